/*
 * Serves one requestData call on DataRequester's pool. It loads any cached entry into the
 * response, then uses the response's cacheFirst and needReload answers to decide whether to call
 * back with cached data, fetch from the network, or both.
 */
package com.syreren.haohuo.update;

import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.util.FileLogger;
import com.lenovo.leos.ams.base.AmsExpiredResponse;
import com.lenovo.leos.ams.base.BaseRequest;

class RequestTask implements Runnable {

    private final String cacheId;
    private final AmsExpiredResponse response;
    private final long requestId;
    private final ResultCallback callback;
    private final BaseRequest request;
    private final boolean postponeWriteDisc;

    RequestTask(String cacheId,
                AmsExpiredResponse response,
                long requestId,
                ResultCallback callback,
                BaseRequest request,
                boolean postponeWriteDisc) {
        this.cacheId = cacheId;
        this.response = response;
        this.requestId = requestId;
        this.callback = callback;
        this.request = request;
        this.postponeWriteDisc = postponeWriteDisc;
    }

    @Override
    public void run() {
        FileLogger.logInfo(DataRequester.TAG, "requestData.execute(cacheId:" + cacheId + " @" + Tracker.getSessionTime());

        // cacheFirst and needReload are asked of the response only after this call has filled it
        // from the cache.
        boolean hasCache = DataRequester.loadFromCache(cacheId, response);

        boolean cacheFirst = response.cacheFirst();
        boolean needReload = response.needReload();

        // 200 is used for every callback that delivers cached data, since no network call produced
        // a code.
        int status = 200;
        FileLogger.logDebug(DataRequester.TAG, "hasCache:" + hasCache
                + ",cacheFirst:" + cacheFirst + ",needReload:" + needReload);
        if (hasCache) {
            // refresh local data first BEFORE check if data expired. If data
            // expired, refresh ui after network fetch.
            if (cacheFirst) {
                // The callback gets the cache first. If the reload then succeeds with cacheable
                // data, a second callback follows with a new response holding the network data.
                // A failed reload sends no second callback.
                DataRequester.refreshUi(requestId, cacheId, 200, response, callback);

                if (needReload) {
                    // The reload parses into the response newResponse returns, not into the one
                    // already posted for the main thread to read.
                    AmsExpiredResponse reloaded = response.newResponse();
                    status = DataRequester.fetchFromNetwork(request, reloaded, cacheId, postponeWriteDisc);
                    boolean successToFetch = status == 200;
                    if (successToFetch && reloaded.isDataValidToCache()) {
                        DataRequester.refreshUi(requestId, cacheId, 200, reloaded, callback);
                    }
                }
            } else if (needReload) {
                // The response already holds cached data here, so if the fetch fails, the callback
                // gets the failure code along with that cached content.
                DataRequester.fetchAndCache(requestId, request, response, cacheId,
                        callback, postponeWriteDisc);
            } else {
                DataRequester.refreshUi(requestId, cacheId, 200, response, callback);
            }
        } else {
            // With no cache, the flags are ignored and the network is always tried.
            DataRequester.fetchAndCache(requestId, request, response,
                    cacheId, callback, postponeWriteDisc);
        }
    }
}
