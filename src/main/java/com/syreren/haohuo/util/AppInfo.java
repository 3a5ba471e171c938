/*
 * Reads the app's label, version name and version code from PackageManager and caches them in
 * static fields. The version getters load lazily: whenever the cached value is still unset, they
 * call loadPackageInfo, which fills all three fields in one lookup. A failed lookup is logged and
 * leaves the fields unset, so the next getter call tries again.
 */
package com.syreren.haohuo.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 获取 APK 相关信息
 */
@SuppressWarnings("WeakerAccess")
public final class AppInfo {
    private static String appName = null;
    private static String versionName = null;
    private static int versionCode = -1;

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    private static void loadPackageInfo(Context context) {
        try {
            String pkgName = context.getPackageName();
            PackageManager pkgManager = context.getPackageManager();
            PackageInfo pInfo = pkgManager.getPackageInfo(pkgName, 0);
            if (pInfo != null) {
                appName = String.valueOf(pInfo.applicationInfo.loadLabel(pkgManager));
                // Appending an empty string turns a null versionName into the text "null", which
                // is not empty, so getVersionName stops reloading after that.
                versionName = pInfo.versionName + "";
                versionCode = pInfo.versionCode;
            }
        } catch (Exception e) {
            FileLogger.logErrorWithStack("ApkUtils", "retrieveAppPkgInfo", e);
        }
    }

    public static String getVersionName(Context context) {
        if (TextUtils.isEmpty(versionName)) {
            loadPackageInfo(context);
        }
        return versionName;
    }

    public static int getVersionCode(Context context) {
        // -1 means not loaded yet, and it stays -1 after a failed lookup.
        if (AppInfo.versionCode == -1) {
            loadPackageInfo(context);
        }
        return versionCode;
    }
}
