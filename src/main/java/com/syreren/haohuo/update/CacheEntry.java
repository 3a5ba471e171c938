/*
 * One cached response as DiskCache serializes it: the raw bytes, the expiry time in milliseconds
 * and the priorityCache string.
 */
package com.syreren.haohuo.update;

import java.io.Serializable;

public class CacheEntry implements
        Serializable {
    public long expireTime = 0;
    public String priorityCache;
    public byte[] data;

    CacheEntry(long expireTime, String priorityCache, byte[] data) {
        this.expireTime = expireTime;
        this.priorityCache = priorityCache;
        this.data = data;
    }

}
