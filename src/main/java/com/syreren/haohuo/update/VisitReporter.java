/*
 * Reports visits on one background thread of lowest priority, started on first use. It remembers
 * visit signatures so that each is reported once until cleared. If that thread dies from an
 * uncaught exception outside debug mode, replaceThread sets up a fresh thread for the next
 * getHandler.
 */
package com.syreren.haohuo.update;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.model.VisitInfo;

import java.util.HashMap;
import java.util.Map;

public class VisitReporter {
    static final String TAG = VisitReporter.class.getSimpleName();

    private static volatile Handler handler;
    /**
     * Written by isDuplicateVisit from ReportVisitTask on the handler thread; emptied by
     * clearVisits.
     */
    private static Map<String, VisitInfo> visits = new HashMap<String, VisitInfo>();

    private static HandlerThread handlerThread = new HandlerThread("ReportVisits",
            Process.THREAD_PRIORITY_LOWEST);

    public static Handler getHandler() {
        // Double-checked locking: handler is volatile, and the lock is the class, the same one
        // replaceThread holds, so a replacement can't interleave with the start.
        if (handler == null) {
            synchronized (VisitReporter.class) {
                if (handler == null) {
                    setExceptionHandler(handlerThread);
                    handlerThread.start();
                    handler = new Handler(handlerThread.getLooper());
                }
            }
        }

        return handler;
    }

    /**
     * A thread that has died can't be started again: the next getHandler starts a new one.
     */
    static synchronized void replaceThread() {
        handler = null;
        // The new thread is not started here; getHandler starts it once it sees handler is null.
        handlerThread = new HandlerThread(handlerThread.getName(), Process.THREAD_PRIORITY_LOWEST);
    }

    private static void setExceptionHandler(HandlerThread handlerThread) {
        if (!AppState.isDebugMode()) {
            handlerThread.setUncaughtExceptionHandler(new VisitUncaughtHandler());
        }
    }

    public static void reportVisit(Context context, VisitInfo visit) {
        getHandler().post(new ReportVisitTask(context, visit));
    }

    static boolean isDuplicateVisit(VisitInfo visit) {
        boolean isDuplicate = false;
        String key = visit.getSignature();
        if (visits.get(key) == null) {
            visits.put(key, visit);
        } else {
            isDuplicate = true;
        }
        return isDuplicate;
    }

    public static void clearVisits() {
        visits.clear();
    }
}
