/*
 * Runs one postData request on DataRequester's pool: it fetches from the network and calls back
 * with the result, without reading or writing the cache.
 */
package com.syreren.haohuo.update;

import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.util.FileLogger;
import com.lenovo.leos.ams.base.AmsExpiredResponse;
import com.lenovo.leos.ams.base.BaseRequest;

class PostTask implements Runnable {

    private final long requestId;
    private final BaseRequest request;
    private final AmsExpiredResponse response;
    private final ResultCallback callback;

    PostTask(long requestId, BaseRequest request, AmsExpiredResponse response, ResultCallback callback) {
        this.requestId = requestId;
        this.request = request;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public void run() {
        FileLogger.logInfo(DataRequester.TAG, "postData.execute(cacheId: @" + Tracker.getSessionTime());
        // The empty cache id makes fetchFromNetwork skip saving, so the false write flag has no
        // effect.
        DataRequester.fetchAndCache(requestId, request, response, "", callback, false);

    }
}
