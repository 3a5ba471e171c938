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
    private final String source;

    OpenMallTradeCallback(OpenMallActivity openMallActivity, String source) {
        this.openMallActivity = openMallActivity;
        this.source = source;
    }

    /**
     * Every failure goes to the file log, but codes 10003, 805 and 806 are kept out of the Tracker
     * event. The payload joins code, message and source with '|': code 42, message "x", source
     * "mall" gives "42|x|mall".
     */
    @Override
    public void onFailure(final int errCode, final String msg) {
        String tmpmsg = "购买取消 " + errCode + msg;
        FileLogger.logError(OpenMallActivity.TAG, tmpmsg);
        if (errCode != 10003 &&
                errCode != 805 &&
                errCode != 806) {
            Tracker.trackBaichuanOpenMall("OdOnFailure", errCode + "|" + msg + "|" + source);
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
