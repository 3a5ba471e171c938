/*
 * Records the outcome of the initialisation started by SdkInitializer.initJd. a() sets jdReady,
 * and b() clears it, stores a fixed status text, tracks it and logs it.
 */
package com.syreren.haohuo.core;

import com.syreren.haohuo.util.FileLogger;

class JdInitCallback implements com.kepler.jd.a.a_2 {
    @Override
    public void a() {
        //初始化成功后的回调方法
        SdkInitializer.jdReady = true;
        FileLogger.logInfo(SdkInitializer.tag, "JDKepler init success");
    }

    @Override
    public void b() {
        //初始化失败后的回调方法
        SdkInitializer.jdReady = false;
        SdkInitializer.jdStatus = "99999|unknow error";
        Tracker.trackKeplerOpenMall("asyncInitSdkOnFailure", SdkInitializer.jdStatus);
        FileLogger.logError(SdkInitializer.tag, "JDKepler init error");
    }
}
