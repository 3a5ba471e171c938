/*
 * Checks and requests Android runtime permissions. Each check uses checkCallingOrSelfPermission,
 * in all-of and any-of forms. A request for permissions not yet held starts an activity located by
 * an app-defined action. When a callback is given, it also registers a PermissionResultReceiver on
 * LocalBroadcastManager, paired to the request by a random code. A private SharedPreferences file
 * records which permissions were marked as requested. hasMissingPermissions combines these flags
 * with the rationale check.
 */
package com.syreren.haohuo.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;

import com.syreren.haohuo.intent.IntentActions;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PermissionUtils {
    /**
     * When every permission is already held, onGranted is called synchronously and no activity
     * starts. Otherwise only the missing ones are requested. For example, CAMERA granted and
     * RECORD_AUDIO denied sends just RECORD_AUDIO, and the answer arrives later by broadcast.
     */
    public static void requestPermissions(Context context, PermissionCallback callback, String... permissions) {
        if (allGranted(context, permissions)) {
            callback.onGranted();
            return;
        }
        String[] ungrantedPermissions = getUngrantedPermissions(context, permissions);
        startPermissionRequest(context, callback, ungrantedPermissions);
    }

    /**
     * 判断是否缺少某些权限
     */
    public static boolean hasMissingPermissions(Activity context, String... permissions) {
        // A permission counts as missing when it is not granted, was requested before and the
        // system shows no rationale for it now.
        return getDeniedPermissions(context, permissions).length > 0;
    }

    /**
     * True if either fine or coarse location is granted.
     */
    public static boolean hasLocationPermission(Context context) {
        return anyGranted(context, new String[]{"android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"});
    }

    public static boolean hasStoragePermission(Context context) {
        return anyGranted(context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    private static String[] getUngrantedPermissions(Context context, String... permissions) {
        List<String> ungrantedPermissions = new ArrayList<String>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission counts as ungranted only on PERMISSION_DENIED.
            if (context.checkCallingOrSelfPermission(permissions[i]) == PackageManager.PERMISSION_DENIED) {
                ungrantedPermissions.add(permissions[i]);
            }
        }
        return ungrantedPermissions.toArray(new String[ungrantedPermissions.size()]);
    }

    /**
     * Stops at the first granted permission. An empty array yields false.
     */
    private static boolean anyGranted(Context context, String... permissions) {
        boolean granted = false;
        for (int i = 0; i < permissions.length; i++) {
            if (context.checkCallingOrSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED) {
                granted = true;
                break;
            }
        }
        return granted;
    }

    public static boolean hasWriteSettingsPermission(Context context) {
        return context.checkCallingOrSelfPermission("android.permission.WRITE_SETTINGS") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops at the first denied permission. An empty array yields true, since no check fails.
     */
    public static boolean allGranted(Context context, String... permissions) {
        boolean granted = true;
        for (int i = 0; i < permissions.length; i++) {
            if (context.checkCallingOrSelfPermission(permissions[i]) == PackageManager.PERMISSION_DENIED) {
                granted = false;
                break;
            }
        }
        return granted;
    }

    /**
     * Meant for grant result arrays. One denied entry fails the whole set, and an empty array
     * yields true.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private static String[] getDeniedPermissions(Activity context, String... permissions) {
        List<String> deniedPermissions = new ArrayList<String>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission is listed only if it is denied and shouldAskPermission is false, that
            // is, no rationale is shown and it was marked requested before.
            if (context.checkCallingOrSelfPermission(permissions[i]) == PackageManager.PERMISSION_DENIED
                    && !shouldAskPermission(context, permissions[i])) {
                deniedPermissions.add(permissions[i]);
            }
        }
        return deniedPermissions.toArray(new String[deniedPermissions.size()]);
    }

    /**
     * Returns true when the system would show a rationale, or when the permission has never been
     * marked in preferences. An unmarked permission is therefore never reported by
     * hasMissingPermissions.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static boolean shouldAskPermission(Activity context, String permission) {
        return context.shouldShowRequestPermissionRationale(permission) || !isRequested(context, permission);
    }

    /**
     * These flags are the only source for isRequested, so a permission not marked here is never
     * reported by hasMissingPermissions.
     */
    public static void markPermissionsRequested(Context context, String... permissions) {
        for (int i = 0; i <= permissions.length - 1; i++) {
            markRequested(context, permissions[i]);
        }
    }

    private static void markRequested(Context context, String permission) {
        // commit() writes synchronously on the calling thread, once for each permission.
        getPrefs(context).edit().putBoolean(permission, true).commit();
    }

    private static boolean isRequested(Context context, String permission) {
        return getPrefs(context).getBoolean(permission, false);
    }

    private static SharedPreferences getPrefs(Context context) {
        // Each permission name is stored as its own boolean key.
        return context.getSharedPreferences("AndroidMPermission", Context.MODE_PRIVATE);
    }

    /**
     * 申请权限
     *
     * @param context    上下文
     * @param callback   结果回调
     * @param permission 需要申请的权限
     */
    private static void startPermissionRequest(Context context, PermissionCallback callback, String... permission) {
        // The code falls in 0 to 99999. The receiver ignores result broadcasts that carry any
        // other code.
        int requestCode = new Random().nextInt(100000);
        Intent intent = new Intent();
        intent.setAction(IntentActions.permissionAction());
        // The target activity gets only the ungranted permissions. With a callback, it also gets
        // the flag and the code that the receiver matches against.
        intent.putExtra("permissions", permission);
        if (callback != null) {
            intent.putExtra("callBack", true);
            intent.putExtra("code", requestCode);
        }
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        // The receiver is registered before the activity starts, so it is already listening when
        // the result broadcast arrives. Without a callback no result is broadcast, so none listens.
        if (callback != null) {
            manager.registerReceiver(new PermissionResultReceiver(requestCode, callback, manager),
                    new IntentFilter("security_result_action"));
        }

        context.startActivity(intent);
    }
}
