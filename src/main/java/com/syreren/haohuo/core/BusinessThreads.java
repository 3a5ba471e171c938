/*
 * Lazily starts the business0 and business2 handler threads and hands out Handlers bound to them,
 * plus a shared main-thread Handler. Creation uses double-checked locking on the volatile handler
 * fields, with AppState.class as the monitor. replaceThread holds that same monitor, so a crashed
 * thread that ThreadCrashHandler swaps out is recreated and started by the next getter call.
 * Outside debug mode, each thread gets the crash handler before it starts.
 */
package com.syreren.haohuo.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * 多线程管理
 */
public final class BusinessThreads {
    static final String tag = BusinessThreads.class.getSimpleName();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    //Business handlers
    private static final HandlerThread businessThread = new HandlerThread("Business");
    private static HandlerThread business0Thread = new HandlerThread("Business0");
    private static final HandlerThread business1Thread = new HandlerThread("Business1");
    private static HandlerThread business2Thread = new HandlerThread("Business2");
    private static final HandlerThread business3Thread = new HandlerThread("Business3", -1);
    private static final HandlerThread business4Thread = new HandlerThread("Business4");

    private static final HandlerThread delayImage2gThread = new HandlerThread("DelayImage2G");
    private static final HandlerThread sumAppMd5Thread = new HandlerThread("SumAppMd5");

    private static volatile Handler business0Handler;
    private static volatile Handler business2Handler;

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Get business0 handler
     * @return handler
     */
    public static Handler getBusiness0Handler() {
        if (business0Handler == null) {
            synchronized (AppState.class) {
                if (business0Handler == null) {
                    // Set before start() so an exception on the new thread's first message is
                    // already handled.
                    attachCrashHandler(business0Thread);
                    business0Thread.start();
                    // getLooper waits until the started thread has prepared its looper, which is
                    // why start() must come first.
                    business0Handler = new Handler(business0Thread.getLooper());
                }
            }
        }
        return business0Handler;
    }

    /**
     * Get business2 handler
     * @return handler
     */
    public static Handler getBusiness2Handler() {
        if (business2Handler == null) {
            synchronized (AppState.class) {
                if (business2Handler == null) {
                    attachCrashHandler(business2Thread);
                    business2Thread.start();
                    business2Handler = new Handler(business2Thread.getLooper());
                }
            }
        }
        return business2Handler;
    }

    /**
     * A thread that has died can't be started again: a new one with the same name takes its
     * place, started by the next get call.
     */
    static void replaceThread(HandlerThread t) {
        synchronized (AppState.class) {
            // Compares by identity. A thread other than the current business0 or business2
            // instance matches neither branch and is left as is.
            if (t == business0Thread) {
                business0Thread = new HandlerThread(t.getName());
                business0Handler = null;
            } else if (t == business2Thread) {
                business2Thread = new HandlerThread(t.getName());
                business2Handler = null;
            }
        }
    }

    /**
     * 解决HandlerThread crash后无法重新启动的问题
     */
    private static void attachCrashHandler(HandlerThread t) {
        // In debug mode no handler is attached, so a crash there goes to the default handler and
        // the thread is not replaced.
        if (!AppState.isDebugMode()) {
            t.setUncaughtExceptionHandler(new ThreadCrashHandler());
        }
    }
}
