/*
 * Runs cache-and-network data requests on a pool of five threads and hands the results back on the
 * main thread. requestData queues a RequestTask and postData a PostTask, and both tasks call back
 * into the fetch, cache-load and refreshUi helpers here. A network result fills the caller's
 * response object. When a cache id is given and the response accepts the data, the raw bytes are
 * also saved through DiskCache.
 */
package com.syreren.haohuo.update;

import android.content.Context;
import android.text.TextUtils;

import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.BusinessThreads;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.network.HttpResult;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.TaskThreadFactory;
import com.lenovo.leos.ams.base.AmsExpiredResponse;
import com.lenovo.leos.ams.base.AmsRequest;
import com.lenovo.leos.ams.base.AmsResponse;
import com.lenovo.leos.ams.base.AmsSession;
import com.lenovo.leos.ams.base.BaseRequest;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DataRequester {
    static final String TAG = DataRequester.class.getSimpleName();

    /**
     * Every request shares this pool, so at most five requests fetch or read the cache at once;
     * later ones wait in the queue.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(
            5, new TaskThreadFactory());

    /**
     * Same as requestData with postponeWriteDisc false.
     */
    public static void requestData(long requestId, BaseRequest req, AmsExpiredResponse res, String cacheName,
                                    ResultCallback callback) {
        requestData(requestId, req, res, cacheName, callback, false);
    }

    public static void requestData(long requestId, BaseRequest req, AmsExpiredResponse res, String cacheName,
                                    ResultCallback callback, boolean postponeWriteDisc) {
        FileLogger.logInfo(TAG, "requestData(cacheId:" + cacheName + " @" + Tracker.getSessionTime());
        executor.execute(new RequestTask(cacheName, res, requestId, callback, req, postponeWriteDisc));
    }

    public static void postData(long requestId, BaseRequest req, AmsExpiredResponse res, ResultCallback callback) {
        FileLogger.logInfo(TAG, "postData(cacheId: @" + Tracker.getSessionTime());
        executor.execute(new PostTask(requestId, req, res, callback));
    }

    /**
     * Fetch content from network and then refresh the UI.
     */
    static void fetchAndCache(long requestId, BaseRequest req, AmsExpiredResponse res, String cacheId,
                              ResultCallback callback, boolean postponeWriteDisc) {
        // The status is passed on whatever it is, so a failed fetch still calls back, with the
        // non-200 code and a response the fetch left unchanged.
        int status = fetchFromNetwork(req, res, cacheId, postponeWriteDisc);

        refreshUi(requestId, cacheId, status, res, callback);
    }

    /**
     * Fetch content from network and then update response object.
     *
     * @return the status code of the network result.
     */
    static int fetchFromNetwork(AmsRequest req, AmsExpiredResponse response, String cacheId, boolean postponeWriteDisc) {
        Context context = AppState.getAppContext();
        HttpResult result = AmsSession.execute(context, req);

        // Only a 200 touches the response or the cache. Any other code is returned as is, and the
        // response keeps what it held before, such as data loadFromCache parsed earlier.
        if (result.code == 200) {
            response.parseFrom(result.data);
            response.setExpireDate(new Date(result.expires));
            response.setPriorityCache(result.priorityCache);
            response.setIsCachedData(false);
            // An empty cache id, as PostTask passes, skips saving. The bytes saved are the raw
            // network bytes, not the parsed response.
            if (!TextUtils.isEmpty(cacheId) && response.isDataValidToCache()) {
                DiskCache.saveCache(cacheId, result.expires, result.priorityCache, result.data,
                        postponeWriteDisc);
            }
        }

        return result.code;
    }

    static void refreshUi(long requestId, String cacheId, int status, AmsResponse response, ResultCallback callback) {
        FileLogger.logInfo(TAG, "refreshUi(cacheId:" + cacheId + " @" + Tracker.getSessionTime());
        // Posting at the front of the queue makes the callback run ahead of messages already
        // waiting on the main thread.
        BusinessThreads.getMainHandler().postAtFrontOfQueue(new UiCallbackTask(callback, requestId, status, response));
    }

    static boolean loadFromCache(String cacheId, AmsExpiredResponse response) {
        boolean hasCache = false;

        // A null entry means there is no memory copy and no readable disk file; the response is
        // then only marked as not cached.
        CacheEntry cacheEntry = DiskCache.readCacheEntry(cacheId);
        if (cacheEntry != null) {
            hasCache = true;
            long rawCacheExpireTime = cacheEntry.expireTime;

            response.setPriorityCache(cacheEntry.priorityCache);

            byte[] data = cacheEntry.data;
            response.parseFrom(data);

            response.setExpireDate(new Date(rawCacheExpireTime));
            response.setIsCachedData(true);
        } else {
            response.setIsCachedData(false);
        }
        return hasCache;
    }
}
