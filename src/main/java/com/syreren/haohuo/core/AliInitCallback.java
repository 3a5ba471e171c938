/*
 * Receives the result of AlibabaSDK.asyncInit started by SdkInitializer.initAli and records it in
 * SdkInitializer's static fields. Success sets aliReady, and failure clears it, stores the status,
 * tracks it and logs it.
 */
package com.syreren.haohuo.core;

import com.alibaba.sdk.android.callback.InitResultCallback;
import com.syreren.haohuo.util.FileLogger;

/**
 * AliSDK初始化回调
 */
class AliInitCallback implements InitResultCallback {
    //初始化成功后的回调方法
    @Override
    public void onSuccess() {
        SdkInitializer.aliReady = true;
        FileLogger.logInfo(SdkInitializer.tag, "AliBaichuan init success");
    }

    //初始化失败后的回调方法
    @Override
    public void onFailure(int code, String msg) {
        SdkInitializer.aliReady = false;
        // Joins code and message with a bar, e.g. code 10 and msg "x" give "10|x".
        SdkInitializer.aliStatus = code + "|" + msg;
        Tracker.trackBaichuanOpenMall("asyncInitOnFailure", SdkInitializer.aliStatus);
        FileLogger.logError(SdkInitializer.tag, "AliBaichuan init error，code = " + code + ", info = " + msg);
    }
}
