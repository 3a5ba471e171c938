package com.lenovo.lsf.lenovoid.utility;

import android.content.Context;

// Stand-in for the sign-in SDK's service check: there is no system sign-in service.
public final class ServiceUtil {
    private ServiceUtil() {
    }

    public static boolean isSystemAuthAvailable(Context context) {
        return false;
    }
}
