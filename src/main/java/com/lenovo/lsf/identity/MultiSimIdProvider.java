/*
 * Reads a slot's device id by calling getDeviceId(int) through reflection on a helper object. The
 * helper is looked up once in the constructor. If it is null, every read returns null and getId
 * defers to the next provider.
 */
package com.lenovo.lsf.identity;

import android.content.Context;

import com.lenovo.lsf.device.Reflection;

/**
 * MultiSim Device Id Provider
 * 
 * 
 */
public class MultiSimIdProvider extends AbstractSlotIdProvider {
    
    /** MultiSIMUtils object */
    private Object multiSimUtils = null;
    
    /**
     * @param context
     * @param next
     */
    public MultiSimIdProvider(Context context, IdProvider next) {
        super(next);
        // Calls the static getDefault(Context) on the class named here; the returned object is
        // kept for all later reads.
        multiSimUtils = Reflection.invokeStatic("android.provider.MultiSIMUtils", "getDefault",
                new Class[] { Context.class
        }, new Object[] { context });
        
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.lenovo.lsf.identity.AbstractSlotIdProvider#readId(int)
     */
    @Override
    public String readId(int simIndex) {
        return (String) callSimMethod("getDeviceId", simIndex);
    }
    
    /**
     * call sim method
     * 
     * @param methodName
     * @param simIndex
     */
    private Object callSimMethod(String methodName, int simIndex) {
        Object ret = null;
        if (null != this.multiSimUtils) {
            try {
                // Exceptions from the reflective call are ignored, leaving null as the result.
                ret = Reflection.invoke(multiSimUtils, methodName, new Class[] { int.class
                }, simIndex);
            } catch (Exception e) {
                // ignore
            }
        }
        return ret;
    }
}
