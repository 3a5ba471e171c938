/*
 * End of an id chain, since it is built with no next provider. It returns the TelephonyManager
 * device id for slot 0 only.
 */
package com.lenovo.lsf.identity;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;

/**
 * provide the device id of the telephony manager for slot 0
 * 
 */
public class PhoneIdProvider extends AbstractSlotIdProvider {
    
    /** telephone manager */
    TelephonyManager telephony = null;
    CellLocation cellLocation = null;
    
    /**
     * @param context
     */
    public PhoneIdProvider(Context context) {
        super(null);
        // A null context leaves telephony null, so every read returns null.
        if (null != context) {
            this.telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.lenovo.lsf.identity.AbstractSlotIdProvider#readId(int)
     */
    @Override
    protected String readId(int simIndex) {
        // Any slot other than 0 gives null; for example, readId(1) is always null.
        return simIndex == 0 && telephony != null ? telephony.getDeviceId() : IdConstants.NO_VALUE;
    }
}
