package com.lenovo.leos.uss.sdac;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

/**
 * Stand-in for the device data SDK's per-slot SIM info: each slot's active subscription asked through
 * TelephonyManager; null where the slot has none or the value is not readable.
 */
public final class MultiSIMDeviceInfo {
    private static MultiSIMDeviceInfo instance;

    private final Context context;

    private MultiSIMDeviceInfo(Context context) {
        this.context = context;
    }

    public static synchronized MultiSIMDeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new MultiSIMDeviceInfo(context.getApplicationContext());
        }
        return instance;
    }

    public String getSubscriberId(int slot) {
        try {
            TelephonyManager tm = forSlot(slot);
            return tm == null ? null : tm.getSubscriberId();
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getSimOperator(int slot) {
        TelephonyManager tm = forSlot(slot);
        return tm == null ? null : tm.getSimOperator();
    }

    public String getNetworkOperator(int slot) {
        TelephonyManager tm = forSlot(slot);
        return tm == null ? null : tm.getNetworkOperator();
    }

    private TelephonyManager forSlot(int slot) {
        try {
            SubscriptionInfo info = ((SubscriptionManager) context
                    .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE))
                    .getActiveSubscriptionInfoForSimSlotIndex(slot);
            return info == null ? null : ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                    .createForSubscriptionId(info.getSubscriptionId());
        } catch (SecurityException e) {
            return null;
        }
    }
}
