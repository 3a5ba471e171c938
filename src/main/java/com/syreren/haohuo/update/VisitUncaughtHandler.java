package com.syreren.haohuo.update;

import android.os.HandlerThread;

import com.syreren.haohuo.util.AnalyticsHelper;
import com.syreren.haohuo.util.FileLogger;

/**
 * Installed only outside debug mode. It logs the failure locally and reports it to analytics with
 * the stack trace, then has VisitReporter start a new thread in place of the dead one.
 */
class VisitUncaughtHandler implements
        Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        FileLogger.logErrorWithStack(VisitReporter.TAG, "uncaughtException:" + thread.toString(), ex);
        AnalyticsHelper.reportError(ex.getClass().getName(), ex
                .getMessage(), FileLogger.stackTraceToString(ex));
        if (thread instanceof HandlerThread) {
            ((HandlerThread) thread).quit();
            VisitReporter.replaceThread();
        }
    }

}
