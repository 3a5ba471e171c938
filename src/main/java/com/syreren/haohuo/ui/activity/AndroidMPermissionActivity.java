/*
 * Runs a runtime permission request for the names in the "permissions" extra and reports whether
 * they were granted. When PermissionUtils reports missing permissions, it opens an external
 * revoke-hint screen, or a rationale dialog if that screen can't be started; otherwise it makes
 * the system request with code 1. The outcome reaches the caller as a local broadcast carrying the
 * "code" extra when the "callBack" extra is true, and as a toast otherwise.
 * onRequestPermissionsResult supplies the outcome for the system request, and onResume supplies it
 * for the hint-screen and dialog paths.
 */
package com.syreren.haohuo.ui.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.syreren.haohuo.R;
import com.syreren.haohuo.ui.view.CustomToast;
import com.syreren.haohuo.ui.view.DialogBuilders;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.PermissionUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AndroidMPermissionActivity extends BaseActivity {
    /**
     * From the "callBack" extra: true sends the outcome as a local broadcast instead of a toast.
     */
    boolean callBack;
    /**
     * Caller's id from the "code" extra (default 0), echoed back in the broadcast's "code" extra.
     */
    int requestCode;
    /**
     * Set only on the dialog fallback path. onResume treats a dialog that was created but is no
     * longer showing as finished.
     */
    Dialog rationaleDialog = null;
    String[] permissions;
    boolean pendingFlag;
    /**
     * Set when the hint screen returns RESULT_OK, so the next onResume re-checks the grants.
     */
    boolean returnedFromSettings = false;

    @Override
    @TargetApi(23)
    protected void setupViews() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }
        permissions = getIntent().getStringArrayExtra("permissions");
        callBack = getIntent().getBooleanExtra("callBack", false);
        requestCode = getIntent().getIntExtra("code", 0);
        // When hasMissingPermissions reports true, the system request is skipped. The revoke-hint
        // screen is tried first, with the in-app rationale dialog as the fallback.
        if (PermissionUtils.hasMissingPermissions(this, permissions)) {
            FileLogger.logDebug("AndroidMPermissionActivity", "hasNotShowRequestPermissionRationale");
            if (!launchRevokeHint(permissions)) {
                rationaleDialog = showRationaleDialog(permissions);
                rationaleDialog.show();
            }
        } else {
            requestPermissions(permissions, 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In either end state the live grants are checked with allGranted, not any result from the
        // dialog or hint screen, and then the activity closes.
        if ((rationaleDialog != null && !rationaleDialog.isShowing()) || returnedFromSettings) {
            finishWithResult(PermissionUtils.allGranted(this, permissions));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int code, String[] requestedPermissions, int[] grantResults) {
        // Code 1 matches the requestPermissions call in setupViews. The requested names go to
        // markPermissionsRequested, and the outcome comes from verifyPermissions over
        // grantResults. Other codes are only passed to the superclass.
        if (1 == code) {
            PermissionUtils.markPermissionsRequested(getApplicationContext(), requestedPermissions);
            finishWithResult(PermissionUtils.verifyPermissions(grantResults));
        }
        super.onRequestPermissionsResult(code, requestedPermissions, grantResults);
    }

    private void finishWithResult(boolean granted) {
        // The broadcast's "sucess" extra holds the outcome and "code" holds the caller's request
        // code. Without a callback the user gets a long success or failure toast instead.
        if (callBack) {
            Intent intent = new Intent("security_result_action");
            intent.putExtra("sucess", granted);
            intent.putExtra("code", requestCode);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        } else if (granted) {
            CustomToast.makeText(this, "权限设置成功，请重新执行前面的操作", Toast.LENGTH_LONG).show();
        } else {
            CustomToast.makeText(this, "权限设置失败", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    private Dialog showRationaleDialog(String[] requestedPermissions) {
        AlertDialog.Builder builder = DialogBuilders.createDialogBuilder(this);
        // The message is built by buildMessage from the permissions field, not from the
        // requestedPermissions parameter.
        builder.setTitle(R.string.permission_dialog_title).setMessage(buildMessage()).setPositiveButton(R.string.permission_go_setting, new MPermissionDialogClickListener(this));
        Dialog dialog = builder.create();
        dialog.setOnDismissListener(new FinishOnDismissListener(this));
        return dialog;
    }

    @TargetApi(23)
    private boolean launchRevokeHint(String[] requestedPermissions) {
        boolean launched = false;
        Intent intent = new Intent("lenovo.security.action.SHOW_REVOKE_PERMISSIONS_HINT");
        intent.putExtra("lenovo.extra.REQUEST_PERMISSIONS_NAMES", requestedPermissions);
        // resolveActivity is checked first, so a device with no handler for this action falls
        // straight back to the dialog. Any exception while starting is swallowed and also returns
        // false.
        if (getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                // Request code 1234 is matched in onActivityResult.
                startActivityForResult(intent, 1234, null);
                launched = true;
            } catch (Exception e) {
            }
        }
        return launched;
    }

    @Override
    protected void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        // RESULT_OK leaves the grant check to onResume. Any other result closes the screen
        // without reporting anything.
        if (code == 1234) {
            if (RESULT_OK == resultCode) {
                this.returnedFromSettings = true;
            } else {
                finish();
            }
        }
    }

    @Override
    protected String getReferer() {
        return null;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    private String buildMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        Map hashMap = new HashMap();
        // Permissions with no label are skipped. The map is keyed on the label, so permissions
        // that share one collapse into one entry: ACCESS_FINE_LOCATION plus ACCESS_COARSE_LOCATION
        // give a single location block. Entries come out in HashMap order, not request order.
        for (int i = 0; i <= permissions.length - 1; i++) {
            if (!TextUtils.isEmpty(getPermissionLabel(permissions[i]))) {
                hashMap.put(getPermissionLabel(permissions[i]), getPermissionDescription(permissions[i]));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            stringBuilder.append((String) entry.getKey());
            stringBuilder.append("\n");
            stringBuilder.append((String) entry.getValue());
            stringBuilder.append("\n\n");
        }
        return stringBuilder.toString();
    }

    /**
     * Maps a permission name to a title string resource. The location permissions share one title,
     * and so do the SMS permissions; any other name gives an empty string, which buildMessage
     * skips.
     */
    private String getPermissionLabel(String permission) {
        if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permission)) {
            return getString(R.string.permission_storage_title);
        }
        if ("android.permission.GET_ACCOUNTS".equals(permission)) {
            return getString(R.string.permission_accounts_title);
        }
        if ("android.permission.ACCESS_FINE_LOCATION".equals(permission) || "android.permission.ACCESS_COARSE_LOCATION".equals(permission)) {
            return getString(R.string.permission_location_title);
        }
        if ("android.permission.READ_SMS".equals(permission) || "android.permission.RECEIVE_SMS".equals(permission) || "android.permission.SEND_SMS".equals(permission)) {
            return getString(R.string.permission_sms_title);
        }
        if ("android.permission.CAMERA".equals(permission)) {
            return getString(R.string.permission_camera_title);
        }
        return "";
    }

    /**
     * Uses the same grouping as getPermissionLabel to give the matching description, and an empty
     * string for unknown names.
     */
    private String getPermissionDescription(String permission) {
        if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permission)) {
            return getString(R.string.permission_storage_description);
        }
        if ("android.permission.GET_ACCOUNTS".equals(permission)) {
            return getString(R.string.permission_accounts_description);
        }
        if ("android.permission.ACCESS_FINE_LOCATION".equals(permission) || "android.permission.ACCESS_COARSE_LOCATION".equals(permission)) {
            return getString(R.string.permission_location_description);
        }
        if ("android.permission.READ_SMS".equals(permission) || "android.permission.RECEIVE_SMS".equals(permission) || "android.permission.SEND_SMS".equals(permission)) {
            return getString(R.string.permission_sms_description);
        }
        if ("android.permission.CAMERA".equals(permission)) {
            return getString(R.string.permission_camera_description);
        }
        return "";
    }

    /**
     * Opens the system app-details page for packageName. From API 9 this uses the
     * APPLICATION_DETAILS_SETTINGS action with a package: URI. Older releases start the
     * InstalledAppDetails activity directly, passing the package under "pkg" on API 8 and under
     * "com.android.settings.ApplicationPkgName" before that. The new-task flag is set only on the
     * legacy branch.
     */
    static void openAppSettings(Context context, String packageName) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", packageName, null));
        } else {
            String extraKey = "com.android.settings.ApplicationPkgName";
            if (Build.VERSION.SDK_INT == 8) {
                extraKey = "pkg";
            }
            intent.setAction("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra(extraKey, packageName);
        }
        context.startActivity(intent);
    }
}
