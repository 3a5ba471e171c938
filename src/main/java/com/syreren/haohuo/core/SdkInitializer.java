/*
 * Starts the two SDK initialisations and holds their outcome in public static fields that
 * AliInitCallback and JdInitCallback write. The ready flags start false, and the status strings
 * hold a "-1|..." text until a failure callback replaces them.
 */
package com.syreren.haohuo.core;

import android.content.Context;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.trade.TradeConfigs;

/**
 * 初始化各个SDK
 *
 */
public class SdkInitializer {

    static final String tag = SdkInitializer.class.getSimpleName();
    public static boolean aliReady = false;
    /**
     * AliInitCallback.onFailure overwrites this with code|msg; onSuccess leaves it unchanged.
     */
    public static String aliStatus = "-1|Init not called";
    public static boolean jdReady = false;
    public static String jdStatus = "-1|Init not called";

    /**
     * alibc sdk 初始化
     * @param context Context
     */
    public static void initAli(final Context context) {
        // 设置淘客pid
        TradeConfigs.defaultTaokePid = SystemParams.getTaokePid();
        // The pid comes from SystemParams and is assigned before asyncInit is called.
        AlibabaSDK.asyncInit(context, new AliInitCallback());
    }

    public static void initJd(final Context context) {
        com.kepler.jd.login.a_2.a(context,SystemParams.getKeplerKey(), SystemParams.getKeplerSecret(),new JdInitCallback());
    }
    
}
