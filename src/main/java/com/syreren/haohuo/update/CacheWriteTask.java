/*
 * Writes one response to the view disk cache as a CacheEntry, on the thread
 * DiskCache.saveCacheAsync starts, but only once the bytes, decoded as UTF-8, parse as JSON.
 */
package com.syreren.haohuo.update;

import android.text.TextUtils;

import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CacheWriteTask implements Runnable {

    private final String key;
    private final byte[] data;
    private final long expireTime;
    private final String priorityCache;

    CacheWriteTask(String key, byte[] data, long expireTime, String priorityCache) {
        this.key = key;
        this.data = data;
        this.expireTime = expireTime;
        this.priorityCache = priorityCache;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(key)) {
            String cacheDataStr = new String(data, Charset.forName("UTF-8"));
            // Bytes that parse as neither a JSON object nor a JSON array are dropped without a
            // write. An empty key skips this check, and writeCacheObject then refuses it anyway.
            try {
                new JSONObject(cacheDataStr);
            } catch (JSONException e) {
                try {
                    new JSONArray(cacheDataStr);
                } catch (JSONException ignored) {
                    return;
                }
            }
        }
        DiskCache.writeCacheObject(key, new CacheEntry(expireTime, priorityCache, data));

    }

}
