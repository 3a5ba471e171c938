/*
 * Static front for analytics: each method forwards to AnalyticsHelper. The page-less calls fill in
 * the page from AppState.getTargetUrl(), and the named events pack fixed keys into ContentValues.
 * values turns alternating key/value arguments into text entries, and toMap turns ContentValues
 * into a string map for the page calls. Nothing is kept here between calls.
 */
package com.syreren.haohuo.core;

import android.content.ContentValues;

import com.syreren.haohuo.util.AnalyticsHelper;
import com.syreren.haohuo.util.AnalyticsParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计入口：转到 AnalyticsHelper。当前页面为 AppState.getTargetUrl()。
 */
public final class Tracker {

    public static long getSessionTime() {
        return AnalyticsHelper.getCpuTime();
    }

    public static boolean isSourceSet() {
        return AnalyticsHelper.isSourceSet();
    }

    public static void setSource(String source) {
        AnalyticsHelper.setSource(source);
    }

    public static String getSource() {
        return AnalyticsHelper.getSource();
    }

    public static void traceUserId(String userId) {
        AnalyticsHelper.setUserId(userId);
    }

    public static void resumePage(String pageName) {
        AnalyticsHelper.resumePage(pageName);
    }

    public static void pausePage(String pageName) {
        AnalyticsHelper.pausePage(pageName);
    }

    public static void resumePageWithValues(String pageName, ContentValues values) {
        // The page calls take a plain map, so the ContentValues are converted first.
        AnalyticsHelper.resumePageWithParams(pageName, toMap(values));
    }

    public static void pausePageWithValues(String pageName, ContentValues values) {
        AnalyticsHelper.pausePageWithParams(pageName, toMap(values));
    }

    public static void trackCurrentPage(ContentValues values) {
        resumePageWithValues(AppState.getTargetUrl(), values);
    }

    public static void pauseCurrentPage() {
        pausePage(AppState.getTargetUrl());
    }

    /**
     * Only pauses the current page; resuming the next one is a separate call such as
     * trackCurrentPage or resumePage.
     */
    public static void onPageChanged() {
        pauseCurrentPage();
    }

    /**
     * Same as trackCurrentPage: the target URL is used as the page name.
     */
    public static void trackPage(ContentValues values) {
        trackCurrentPage(values);
    }

    public static void trackPageEnd(String action) {
        // Reports the action against the current target URL rather than against a given page.
        AnalyticsHelper.trackUserActionByPage(action, AppState.getTargetUrl());
    }

    public static void trackPageInfo(String action, ContentValues values) {
        AnalyticsHelper.trackUserActionValues(action, AppState.getTargetUrl(), values);
    }

    public static void trackPageRelation(String action, String pageName) {
        AnalyticsHelper.trackUserActionByPage(action, pageName);
    }

    public static void trackRelation(String action, String pageName, ContentValues values) {
        AnalyticsHelper.trackUserActionValues(action, pageName, values);
    }

    public static void trackRecord(String category, String action, AnalyticsParams params) {
        AnalyticsHelper.reportEvent(category, action, params);
    }

    public static void trackError(String where, Throwable e) {
        AnalyticsHelper.trackException(where, AppState.getTargetUrl(), e);
    }

    public static void trackDebugAction(String action, ContentValues values) {
        AnalyticsHelper.trackAction(action, values);
    }

    /**
     * trackLaunch and trackLeave send the same category and differ only in the action.
     */
    public static void trackLaunch() {
        AnalyticsHelper.trackEvent("T", "launch");
    }

    public static void trackLeave() {
        AnalyticsHelper.trackEvent("T", "leave");
    }

    public static void trackLoadTime(String url, long seconds) {
        AnalyticsHelper.trackAction("loadTime", values("url", url, "len", seconds));
    }

    public static void trackNetError(String id, String path, String query, int code, String msg) {
        // url joins path and query with '?', e.g. "/api" and "a=1" give "/api?a=1".
        AnalyticsHelper.trackAction("netError", values("inf", id, "url", path + "?" + query, "ret", code, "msg", msg));
    }

    public static void trackHttpGet(String id, String path, String host, String query, int code, long bytes,
            long cost, String clientId, String lpsust, int ussStatus) {
        // Unlike netError, the host is put in front: "h" + "/p" + "?" + "q" gives "h/p?q".
        AnalyticsHelper.trackAction("httpGet", values("inf", id, "url", host + path + "?" + query, "ret", code,
                "len", bytes, "lop", cost, "cid", clientId, "uss", ussStatus));
    }

    public static void trackHttpPost(String id, String path, String host, int code, long bytes, long cost,
            String clientId, String lpsust) {
        // There is no query part here; url is the host followed by the path.
        AnalyticsHelper.trackAction("httpPost", values("inf", id, "url", host + path, "ret", code,
                "len", bytes, "lop", cost, "cid", clientId));
    }

    public static void trackInvalidClientInfo(String savedMd5, String postMd5, long expired) {
        AnalyticsHelper.trackAction("invalidClientInfo", values("old", savedMd5, "new", postMd5, "exp", expired));
    }

    public static void traceFileCheck(String file, int flag, String process) {
        AnalyticsHelper.trackAction("fileCheck", values("file", file, "ret", flag, "process", process));
    }

    public static void trackBaichuanOpenMall(String action, String info) {
        AnalyticsHelper.trackAction("baichuan", values("act", action, "inf", info));
    }

    public static void trackKeplerOpenMall(String action, String info) {
        AnalyticsHelper.trackAction("kepler", values("act", action, "inf", info));
    }

    /**
     * Reads the arguments as (key, value) pairs. An odd last argument has no partner and is
     * dropped by the i + 1 < length test. Keys must be Strings or the cast throws. Values go
     * through String.valueOf, so values("len", 5L, "cid", null) stores "5" and "null".
     */
    private static ContentValues values(Object... keyValues) {
        ContentValues cv = new ContentValues();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            cv.put((String) keyValues[i], String.valueOf(keyValues[i + 1]));
        }
        return cv;
    }

    private static HashMap<String, String> toMap(ContentValues values) {
        HashMap<String, String> map = new HashMap<String, String>();
        // Every value becomes text with String.valueOf, so a null value is stored as "null".
        for (Map.Entry<String, Object> entry : values.valueSet()) {
            map.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return map;
    }
}
