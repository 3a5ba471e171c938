/*
 * Receives each result on the main thread through UiCallbackTask; one request may call it twice.
 */
package com.syreren.haohuo.update;

import com.lenovo.leos.ams.base.AmsResponse;

public interface ResultCallback {
    void onResult(long requestId, int status, AmsResponse response);
}
