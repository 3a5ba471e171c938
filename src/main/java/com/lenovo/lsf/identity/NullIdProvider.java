/*
 * Provider that never finds an id itself. readId always returns null, so getId forwards every slot
 * to the next provider, or returns null when there is none.
 */
package com.lenovo.lsf.identity;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * null device id provider
 * 
 */
public class NullIdProvider extends AbstractSlotIdProvider {
    /** telephone manager */
    private TelephonyManager telephonyManager = null;
    
    /**
     * @param context
     * @param next
     */
    public NullIdProvider(Context context, IdProvider next) {
        super(next);
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
    
    @Override
    protected String readId(int simIndex) {
        return IdConstants.NO_VALUE;
    }
    
}
