/*
 * Carries one result to the main thread, where refreshUi posts it, and passes it to the callback.
 */
package com.syreren.haohuo.update;

import com.lenovo.leos.ams.base.AmsResponse;

class UiCallbackTask implements Runnable {

    private final ResultCallback callback;
    private final long requestId;
    private final int resultCode;
    private final AmsResponse response;

    UiCallbackTask(ResultCallback callback, long requestId, int resultCode, AmsResponse response) {
        this.callback = callback;
        this.requestId = requestId;
        this.resultCode = resultCode;
        this.response = response;
    }

    @Override
    public void run() {
        // A null callback is allowed: the result is then dropped, though the work behind it still
        // ran.
        if (callback != null) {
            callback.onResult(requestId, resultCode, response);
        }
    }

}
