/*
 * Wraps a preference-backed SettingStorage behind static getters and putters. On init it records
 * whether the installed version code differs from the one stored last time. init must run first,
 * because every other method reads the static storage it creates.
 */
package com.syreren.haohuo.core;

import android.content.Context;

import com.syreren.haohuo.util.AppInfo;

/**
 * Settings
 *
 */
public final class Settings {
    private static Context appContext;

    /**
     * Created once by init and shared by all methods; null before init.
     */
    private static SettingStorage storage;

    /**
     * Must run before any getter or putter, since storage is null until then. The stored code
     * defaults to 0, so a first run reports versionChanged unless the installed code is 0.
     */
    public static void init(Context context) {
        appContext = context;
        storage = SettingStorageFactory.createStorage(StorageType.Preference, appContext);
        // 是否有版本更新

        int versionCode = AppInfo.getVersionCode(appContext);
        // Example: installed code 5 with nothing stored gives 0 != 5, so versionChanged is true
        // and 5 is stored; the next launch reads 5 and sets it false.
        if (versionCode != getAppVersionCode()) {
            versionChanged = true;
            putAppVersionCode(versionCode);
        } else {
            versionChanged = false;
        }
    }

    /**
     * This initializer runs at class load, before init() can be called, so it never overwrites
     * init's result.
     */
    private static boolean versionChanged = false;

    public static String getString(String name, String defaultValue) {
        return storage.getString(name, defaultValue);
    }

    public static void putString(String name, String val) {
        storage.putString(name, val);
    }

    public static long getLong(String name, long defaultValue) {
        return storage.getLong(name, defaultValue);
    }

    public static void putLong(String name, long val) {
        storage.putLong(name, val);
    }

    public static int getAppVersionCode() {
        return storage.getInt("appVersionCode", 0);
    }

    private static void putAppVersionCode(int code) {
        storage.putInt("appVersionCode", code);
    }

    public static void setIgnoredUpdateVersion(int vc) {
        // Stored under its own key, separate from the app's own version code.
        storage.putInt("sus_update_ignore_vc", vc);
    }

    public static int getIgnoredUpdateVersion() {
        // -1 means no version is ignored.
        return storage.getInt("sus_update_ignore_vc", -1);
    }


}
