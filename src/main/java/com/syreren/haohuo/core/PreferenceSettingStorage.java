/*
 * Backs SettingStorage with two SharedPreferences files, "preferences" and "Ams", held in static
 * fields that the singleton's constructor sets. Typed reads and writes use only "preferences";
 * "Ams" is read only by readAll, which DbSettingStorage's migration copies from. Construction also
 * checks the preferences XML file's read and write bits on disk and reports any result other than
 * full access through Tracker.
 */
package com.syreren.haohuo.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.syreren.haohuo.util.FileLogger;

import java.io.File;
import java.util.Map;

/**
 * PreferenceSettingStorage
 *
 */
public final class PreferenceSettingStorage extends SettingStorage {
    private static SharedPreferences prefs;
    private static SharedPreferences amsPrefs;

    private static PreferenceSettingStorage instance = null;
    private static final Object lock = new Object();

    /**
     * The context from the first call is kept; later contexts are ignored. With a null context the
     * preference fields are not opened.
     */
    public static PreferenceSettingStorage getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new PreferenceSettingStorage(context);
            }
            return instance;
        }
    }

    private PreferenceSettingStorage(Context context) {
        //TODO NEED to monitor prefs change, notify cache to update when flush() it
        if (context != null) {
            // MODE_MULTI_PROCESS is requested only from HONEYCOMB on; earlier versions open both
            // files in private mode.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                amsPrefs = context.getSharedPreferences("Ams", Context.MODE_PRIVATE);
            } else {
                prefs = context.getSharedPreferences("preferences", Context.MODE_MULTI_PROCESS);
                amsPrefs = context.getSharedPreferences("Ams", Context.MODE_MULTI_PROCESS);
            }
            // 统计一下这个文件的读写权限
            int accessFlag = checkPrefsFileAccess("preferences");
            FileLogger.logInfo("setting", "isSharePreferenceFileCanRead:" + accessFlag + " in oprocessName");

            // 只要有读写权限就返回ok，否则统计一下
            if (accessFlag != 3) {
                Tracker.traceFileCheck("preferences", accessFlag, "processName");
            }
        }
    }


    /**
     * 检查某个SharedPreference文件缓存是否有读写权限
     * 原理：getFilesDir().getParentFile()获取程序主目录，在其中有shared_prefs的目录，里面有保存的xxx.xml文件
     * 检查其是否有读写权限
     * @param objectName 要查看的SP文件名
     * @return -1表示没有Context或没有shared_prefs目录，4表示没有该文件，0~3为读(1)写(2)权限之和，-2表示检查出错
     */
    private int checkPrefsFileAccess(String objectName) {
        int checkResult = -1;
        Context mContext = AppState.getAppContext();
        if (mContext == null) {
            mContext = AppState.requireApplicationContext();
        }
        if (mContext != null) {
            try {
                // The folder is the parent of the files directory plus shared_prefs, where the
                // file objectName.xml is looked up.
                File mSharedPreFolder = new File(mContext.getFilesDir().getParentFile(), "shared_prefs");
                if (mSharedPreFolder.exists()) {
                    checkResult = 4;
                    File mSharedPreFile = new File(mSharedPreFolder, objectName + ".xml");
                    if (mSharedPreFile.exists()) {
                        // Missing folder leaves -1 and a missing file leaves 4. An existing file
                        // starts from 0 and adds 1 if readable and 2 if writable.
                        checkResult = 0;
                        if (mSharedPreFile.canRead()) {
                            checkResult += 1;
                        }
                        if (mSharedPreFile.canWrite()) {
                            checkResult += 2;
                        }
                    }
                }
            } catch (Exception e) {
                FileLogger.logErrorWithStack("SharePreferenceCheckUtil", "isSharePreferenceFileCanRead", e);
                checkResult = -2;
            }
        }
        return checkResult;
    }

    @Override
    protected int readInt(String name, int defaultValue) {
        return prefs.getInt(name, defaultValue);
    }

    @Override
    protected long readLong(String name, long defaultValue) {
        return prefs.getLong(name, defaultValue);
    }

    @Override
    protected String readString(String name, String defaultValue) {
        return prefs.getString(name, defaultValue);
    }

    @Override
    protected boolean readBoolean(String name, boolean defaultValue) {
        return prefs.getBoolean(name, defaultValue);
    }

    @Override
    protected void writeInt(String name, int val) {
        // commit writes synchronously; its boolean result is ignored here and in the other
        // writers.
        prefs.edit().putInt(name, val).commit();
    }

    @Override
    protected void writeLong(String name, long val) {
        prefs.edit().putLong(name, val).commit();
    }

    @Override
    protected void writeString(String name, String val) {
        prefs.edit().putString(name, val).commit();
    }

    @Override
    protected void writeBoolean(String name, boolean val) {
        prefs.edit().putBoolean(name, val).commit();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Object> readAll() {
        Map<String, Object> src = (Map<String, Object>) prefs.getAll();
        // Keys from "Ams" replace same-named keys from "preferences" in the returned map.
        src.putAll(amsPrefs.getAll());
        return src;
    }


}
