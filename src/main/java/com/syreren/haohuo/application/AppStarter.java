/*
 * Sets up local services in onCreate on the main thread, then hands the network start-up to the
 * business0 handler as an AmsInitTask, so onCreate does not wait for it. Work that must wait for
 * that start-up goes through postAfterInit: it is queued until AmsInitTask calls finishInit, which
 * posts the queue in order to the main handler. Calls made after that post directly.
 */
package com.syreren.haohuo.application;

import android.app.Application;
import android.content.Context;

import com.lenovo.leos.ams.base.AmsSession;
import com.lenovo.leos.uss.PsAuthenServiceL;
import com.lenovo.leos.uss.PsDeviceInfo;
import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.BusinessThreads;
import com.syreren.haohuo.core.SdkInitializer;
import com.syreren.haohuo.core.Settings;
import com.syreren.haohuo.network.NetworkHttpRequest;
import com.syreren.haohuo.util.AnalyticsHelper;
import com.syreren.haohuo.util.FileLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用启动：本地初始化在主线程完成，注册客户端与拉取服务地址/系统参数（AmsSession.initAms）在后台线程进行。
 */
public class AppStarter extends Application {

    /**
     * Read and written only while holding the pending lock, so a runnable is either queued before
     * finishInit drains the list or posted directly after it.
     */
    private static boolean initDone = false;
    private static final List<Runnable> pending = new ArrayList<Runnable>();

    @Override
    public void onCreate() {
        super.onCreate();
        AppState.setAppContext(this);
        FileLogger.loadLogToFilePref(this);
        Settings.init(this);
        PsDeviceInfo.initVirtualDeviceId(this);
        NetworkHttpRequest.init(this);
        AnalyticsHelper.init(this, getPackageName());
        PsAuthenServiceL.init(this);
        AmsSession.initAms0(this);
        SdkInitializer.initAli(this);
        SdkInitializer.initJd(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        BusinessThreads.getBusiness0Handler().post(new AmsInitTask(this));
    }

    /**
     * Runs the runnable on the main thread once the background start-up is done.
     */
    public static void postAfterInit(Context context, Runnable runnable) {
        synchronized (pending) {
            if (!initDone) {
                pending.add(runnable);
                return;
            }
        }
        // Posted outside the lock; once initDone is true, nothing is added to the list again.
        BusinessThreads.getMainHandler().post(runnable);
    }

    static void finishInit() {
        synchronized (pending) {
            initDone = true;
            for (Runnable runnable : pending) {
                BusinessThreads.getMainHandler().post(runnable);
            }
            pending.clear();
        }
    }
}
