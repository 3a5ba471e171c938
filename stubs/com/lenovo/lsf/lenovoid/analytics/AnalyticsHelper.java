package com.lenovo.lsf.lenovoid.analytics;

import android.util.Log;

// Stand-in for the sign-in SDK's analytics: logs the event.
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static void trackEvent(String category, String action) {
        Log.d("lenovoid.analytics", category + "/" + action);
    }

    public static void trackEventWithLabel(String category, String action, String label) {
        Log.d("lenovoid.analytics", category + "/" + action + "/" + label);
    }
}
