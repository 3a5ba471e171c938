/*
 * Runs AmsSession.initAms once on whatever thread executes it, logs the returned code, and always
 * tells AppStarter that start-up is finished.
 */
package com.syreren.haohuo.application;

import android.content.Context;

import com.lenovo.leos.ams.base.AmsSession;
import com.syreren.haohuo.util.FileLogger;

/**
 * Registers the client and refreshes addresses and system params off the main thread.
 */
class AmsInitTask implements Runnable {
    private final Context context;

    AmsInitTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            int code = AmsSession.initAms(context);
            FileLogger.logInfo("AppStarter", "initAms:" + code);
        } finally {
            // Called in finally so that runnables queued by postAfterInit still run when initAms
            // throws.
            AppStarter.finishInit();
        }
    }
}
