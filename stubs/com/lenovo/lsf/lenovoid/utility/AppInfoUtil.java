package com.lenovo.lsf.lenovoid.utility;

import android.content.Context;

// Stand-in for the sign-in SDK's app info: the source is the package name.
public final class AppInfoUtil {
    private AppInfoUtil() {
    }

    public static String getSource(Context context) {
        return context.getPackageName();
    }
}
