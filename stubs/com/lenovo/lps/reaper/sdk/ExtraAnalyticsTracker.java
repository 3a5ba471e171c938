package com.lenovo.lps.reaper.sdk;

import java.util.Map;

// Stand-in for the analytics SDK's user-action and page tracking: records into AnalyticsTracker.
public final class ExtraAnalyticsTracker {
    private ExtraAnalyticsTracker() {
    }

    public static void trackUserAction(String action, String pageName, Map<String, String> params) {
        AnalyticsTracker.getInstance().record("trackUserAction " + action + " " + pageName + " " + params);
    }

    public static void trackPageResume(String pageName, Map<String, String> params) {
        AnalyticsTracker.getInstance().record("trackPageResume " + pageName + " " + params);
    }

    public static void trackPageResume(String pageName, String parentPageName, Map<String, String> params) {
        AnalyticsTracker.getInstance().record("trackPageResume " + pageName + " " + parentPageName + " " + params);
    }

    public static void trackPagePause(String pageName, Map<String, String> params) {
        AnalyticsTracker.getInstance().record("trackPagePause " + pageName + " " + params);
    }

    public static void trackPagePause(String pageName, String parentPageName, Map<String, String> params) {
        AnalyticsTracker.getInstance().record("trackPagePause " + pageName + " " + parentPageName + " " + params);
    }
}
