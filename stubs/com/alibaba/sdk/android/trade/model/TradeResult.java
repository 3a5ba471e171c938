package com.alibaba.sdk.android.trade.model;

// Stand-in for the trade SDK's trade result (the stand-in never produces one).
public class TradeResult {
}
