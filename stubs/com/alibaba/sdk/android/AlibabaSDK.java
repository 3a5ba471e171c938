package com.alibaba.sdk.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.callback.InitResultCallback;
import com.alibaba.sdk.android.trade.TradeService;

// Stand-in for the trade SDK's entry point: init succeeds on the main thread; the only service is TradeService.
public final class AlibabaSDK {
    private AlibabaSDK() {
    }

    /**
     * Never calls onFailure here, unlike the real SDK, whose init can fail.
     */
    public static void asyncInit(Context context, final InitResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public static <T> T getService(Class<T> type) {
        return type == TradeService.class ? type.cast(new TradeService()) : null;
    }
}
