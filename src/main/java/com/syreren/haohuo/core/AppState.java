/*
 * Holds process-wide static state: the app context, the debug flag, a weak reference to the
 * current activity, an activity depth counter, target and pending URLs, per-name timestamps, and a
 * short URL history of referers. The referer flow runs through stackLock. setReferer pushes the
 * previous referer onto urlStack before replacing it, and pushUrl keeps the newest URL at the
 * head. peekUrl and getUrlStackString read that stack. setAppContext must run before
 * requireApplicationContext or getResources, since both dereference the stored context.
 */
package com.syreren.haohuo.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.syreren.haohuo.util.FileLogger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * App States，全局跟踪一些参数轨迹
 *
 */
public final class AppState {
    private static final String tag = AppState.class.getSimpleName();
    /**
     * Starts true, so FileLogger keeps its current level until setDebugMode is called.
     * BusinessThreads reads this flag to decide whether to attach a crash handler.
     */
    private static boolean debugMode = true;

    private static Context appContext = null;

    private static Map<String, Long> timestamps = new HashMap<String, Long>();
    public static long lastTimestamp = 0;
    private static String targetUrl = "";
    private static String pendingSource = "";
    /**
     * 当前主应用打开activity的层级
     */
    private static int activityDepth = 0;


    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
        if (debugMode) {
            FileLogger.setLogLevel(Log.DEBUG);
        } else {
            FileLogger.setLogLevel(Log.WARN);
        }
    }

    /**
     * Init App states
     * @param context application context
     */
    public static void setAppContext(Context context) {
        appContext = context;

    }

    private static WeakReference<Activity> currentActivity;
    /**
     * Get application context
     * - use Activity context *only when ui related*
     * - use app context otherwise
     * @return application context
     */
    public static Context getAppContext() {
        return appContext;
    }


    /**
     * Unlike getAppContext, this dereferences the stored context, so it needs setAppContext to
     * have run first. It returns the application-level context of whatever context was stored.
     */
    public static Context requireApplicationContext() {
        return appContext.getApplicationContext();
    }

    public static Resources getResources() {
        return appContext.getResources();
    }

    /**
     * App state feature switch
     * @return if enable App state monitor
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Keeps only the latest time per name, so a repeated name overwrites the earlier entry. The
     * map is guarded by synchronizing on itself.
     */
    public static void recordTimestamp(String function) {
        synchronized (timestamps) {
            timestamps.put(function, System.currentTimeMillis());
        }
    }

    public static void setTargetUrl(String url) {
        targetUrl = url;
    }

    public static String getTargetUrl() {
        return targetUrl;
    }

    /**
     * Set pending source url
     * @param url Source url
     */
    public static void setPendingSource(String url) {
        pendingSource = url;
    }

    /**
     * Get pending source url
     * @return Source url
     */
    public static String getPendingSource() {
        return pendingSource;
    }

    /**
     * Increase activity depth
     */
    public static void incrementDepth() {
        activityDepth++;
    }

    /**
     * Get activity depth
     * @return depth
     */
    public static int getDepth() {
        return activityDepth;
    }

    /**
     * Decrease activity depth
     */
    public static void decrementDepth() {
        // Has no lower bound, so the depth goes below zero if decrements outnumber increments.
        activityDepth--;
    }

    public static void setCurrentActivity(Activity activity) {
        // An activity embedded in a parent is stored as that parent, so getCurrentActivity returns
        // the top-level one. The argument must not be null.
        Activity parent = activity.getParent();
        Activity cur = parent != null ? parent : activity;
        //Use weak ref to prevent leak
        currentActivity = new WeakReference<Activity>(cur);

    }

    public static Activity getCurrentActivity() {
        // Returns null both before any activity is set and after the referenced activity has been
        // collected.
        return currentActivity == null ? null : currentActivity.get();
    }

    private static final AtomicInteger sequence = new AtomicInteger();

    private static String currentReferer = "leapp://8jbuy/other.do?param=default";
    private static final Object stackLock = new Object();
    private static LinkedList<String> urlStack = new LinkedList<String>();

    static {
        // Referer and stack start with the same URL. The first setReferer with a new value
        // therefore pushes a URL equal to the head, which pushUrl ignores.
        urlStack.addFirst("leapp://8jbuy/other.do?param=default");
    }

    /**
     * Lists newest first, appending each previous item before advancing so separators fall only
     * between items. For example, a stack of b then a gives "b;a", and an empty stack gives an
     * empty result.
     */
    public static String getUrlStackString() {
        synchronized (stackLock) {
            Iterator<String> iter = urlStack.iterator();
            StringBuilder sb = new StringBuilder();
            String pre = null;
            while (iter.hasNext()) {
                if (pre != null) {
                    sb.append(pre);
                    sb.append(";");
                }
                pre = iter.next();
            }
            if (pre != null) {
                sb.append(pre);
            }
            return sb.toString();
        }
    }

    public static String peekUrl() {
        synchronized (stackLock) {
            if (urlStack.size() > 0) {
                return urlStack.getFirst();
            }
            return "";
        }
    }


    public static void pushUrl(String url) {
        synchronized (stackLock) {
            // Null or empty URLs are dropped, and a URL equal to the current head is ignored
            // below.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (urlStack.size() == 0) {
                urlStack.addFirst(url);
            } else {
                if (!url.equals(urlStack.getFirst())) {
                    boolean matchHome = false;
                    if (url.startsWith(urlStack.getFirst())) {
                        Uri thisUri = Uri.parse(url);
                        String thisPath = thisUri.getEncodedSchemeSpecificPart();
                        Uri lastUri = Uri.parse(urlStack.getFirst());
                        String lastPath = lastUri.getEncodedSchemeSpecificPart();
                        if (TextUtils.isEmpty(lastUri.getFragment())
                                && !TextUtils.isEmpty(thisUri.getFragment())
                                && !TextUtils.isEmpty(thisPath)
                                && thisPath.equals(lastPath)) {
                            urlStack.removeFirst();
                            urlStack.addFirst(url);
                            matchHome = true;
                        }
                    }
                    if (!matchHome) {
                        // The loop trims the stack to one entry before adding, so after any push
                        // other than a head replacement the stack holds at most two URLs: the new
                        // one and the previous head.
                        while (urlStack.size() >= 2) {
                            // remove last one,  the previous last is deleted
                            urlStack.removeLast();
                        }
                        urlStack.addFirst(url);
                    }

                }
            }
        }
    }

    public static String getReferer() {
        synchronized (stackLock) {
            return currentReferer;
        }
    }

    public static void setReferer(String referer) {
        synchronized (stackLock) {
            // The log line includes the caller trace, so each referer change shows where it came
            // from.
            FileLogger.logInfo("referer", referer + FileLogger.getCallerTrace(1, ' '));
            // Only a non-empty previous referer that differs from the new one is pushed. pushUrl
            // takes stackLock again, which works because Java monitors are reentrant.
            if (TextUtils.isEmpty(currentReferer) || currentReferer.equals(referer)) {
                // no need to add into stack.
            } else {
                pushUrl(currentReferer);
            }
            currentReferer = referer;
        }
    }

}
