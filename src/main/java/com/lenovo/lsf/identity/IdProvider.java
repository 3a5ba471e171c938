package com.lenovo.lsf.identity;

/**
 * a provider to provide the device id 
 * 
 */
public interface IdProvider {
    
    /**
     * get the device id of specific device slot
     * 
     * @param  simIndex the device slot 
     * @return   the valid id;<code>NO_VALUE</code> if id can't be found or slot is out of range
     */
    public String getId(int simIndex);
}
