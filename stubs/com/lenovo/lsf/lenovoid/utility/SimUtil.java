package com.lenovo.lsf.lenovoid.utility;

import android.content.Context;
import android.telephony.TelephonyManager;

// Stand-in for the sign-in SDK's SIM checks: ready as TelephonyManager says; never restricted.
public final class SimUtil {
    private SimUtil() {
    }

    public static boolean isSimReady(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static boolean isSimRestricted(Context context) {
        return false;
    }
}
