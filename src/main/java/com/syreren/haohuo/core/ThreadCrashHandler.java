package com.syreren.haohuo.core;

import android.os.HandlerThread;

import com.syreren.haohuo.util.FileLogger;

/**
 * Logs the uncaught throwable with its stack, then quits the thread if it is a HandlerThread and
 * has BusinessThreads start a new one in its place.
 */
class ThreadCrashHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        FileLogger.logErrorWithStack(BusinessThreads.tag, "uncaughtException:" + t.toString(), e);
        if (t instanceof HandlerThread) {
            ((HandlerThread) t).quit();
            BusinessThreads.replaceThread((HandlerThread) t);
        }
    }

}
