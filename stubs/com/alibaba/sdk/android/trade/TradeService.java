package com.alibaba.sdk.android.trade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TaokeParams;
import com.alibaba.sdk.android.trade.page.ItemDetailPage;

// Stand-in for the trade SDK's trade service: opens nothing and makes no trade; show always answers onFailure.
public class TradeService {
    public void show(ItemDetailPage page, TaokeParams taokeParams, Activity activity, Object extra,
            final TradeProcessCallback callback) {
        Log.d("TradeService", "show item " + page.itemId + " pid " + taokeParams.pid + ": no trade in the stand-in");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(-1, "trade stand-in: no trade");
            }
        });
    }
}
