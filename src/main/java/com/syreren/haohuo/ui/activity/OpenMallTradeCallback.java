package com.syreren.haohuo.ui.activity;

import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TradeResult;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.util.FileLogger;

/**
 * 商城页面，显示交易页面的回调函数
 */
class OpenMallTradeCallback implements TradeProcessCallback {
    final OpenMallActivity openMallActivity;
    private final String itemId;

    OpenMallTradeCallback(OpenMallActivity openMallActivity, String itemId) {
        this.openMallActivity = openMallActivity;
        this.itemId = itemId;
    }

    /**
     * Every failure goes to the file log, but codes 10003, 805 and 806 are kept out of the Tracker
     * event. The payload joins code, message and item id with '|': code 42, message "x", item id
     * "7" gives "42|x|7".
     */
    @Override
    public void onFailure(final int errCode, final String msg) {
        FileLogger.logError(OpenMallActivity.TAG, "购买取消 " + errCode + msg);
        if (errCode != 10003 &&
                errCode != 805 &&
                errCode != 806) {
            Tracker.trackBaichuanOpenMall("OdOnFailure", errCode + "|" + msg + "|" + itemId);
        }
    }

    /**
     * Success is only logged, not tracked.
     */
    @Override
    public void onPaySuccess(final TradeResult tradeResult) {
        FileLogger.logInfo(OpenMallActivity.TAG, "购买成功");
    }
}
