package com.lenovo.lsf.lenovoid.utility;

import android.util.Log;

// Stand-in for the sign-in SDK's logger.
public final class LogUtil {
    private LogUtil() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
