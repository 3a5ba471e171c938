package com.alibaba.sdk.android.trade;

// Stand-in for the trade SDK's settings.
public final class TradeConfigs {
    public static String defaultTaokePid;

    private TradeConfigs() {
    }
}
