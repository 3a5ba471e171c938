/*
 * Reads a slot's device id by calling getDeviceIdGemini(int) on the TelephonyManager through
 * reflection, as one link in an AbstractSlotIdProvider chain.
 */
package com.lenovo.lsf.identity;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.lenovo.lsf.device.Reflection;

/**
 * provide the device id through getDeviceIdGemini
 * 
 */
public class GeminiIdProvider extends AbstractSlotIdProvider {
    
    /** telephony manager */
    private TelephonyManager telephonyManager = null;
    
    /**
     * @param context
     * @param next
     */
    public GeminiIdProvider(Context context, IdProvider next) {
        super(next);
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.lenovo.lsf.identity.AbstractSlotIdProvider#readId(int)
     */
    @Override
    protected String readId(int simIndex) {
        String deviceId = IdConstants.NO_VALUE;
        try {
            // Any failure of the reflective call, such as the method being absent on this device,
            // is swallowed and leaves null, so getId falls through to the next provider.
            deviceId = (String) Reflection.invoke(telephonyManager, "getDeviceIdGemini", new Class[] { int.class
            }, simIndex);
        } catch (Exception e) {
            // do nothing
        }
        return deviceId;
    }
    
}
