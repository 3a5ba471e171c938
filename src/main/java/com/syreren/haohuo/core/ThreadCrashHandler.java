package com.syreren.haohuo.core;

import android.os.HandlerThread;

import com.syreren.haohuo.util.FileLogger;

/**
 * Logs the uncaught throwable with its stack, then quits and restarts the thread if it is a
 * HandlerThread.
 */
class ThreadCrashHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        FileLogger.logErrorWithStack(BusinessThreads.tag, "uncaughtException:" + t.toString(), e);
        if (t instanceof HandlerThread) {
            ((HandlerThread) t).quit();
            ((HandlerThread) t).start();
        }
    }

}
