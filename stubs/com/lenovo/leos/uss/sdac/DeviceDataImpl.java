package com.lenovo.leos.uss.sdac;

import android.content.Context;
import android.telephony.TelephonyManager;

// Stand-in for the device data SDK: the IMEI of a SIM slot from TelephonyManager, null if not readable.
public class DeviceDataImpl {
    public String getIMEI(Context context, int slot) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? null : tm.getImei(slot);
        } catch (SecurityException e) {
            return null;
        }
    }
}
