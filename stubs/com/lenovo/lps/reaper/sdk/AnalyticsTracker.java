package com.lenovo.lps.reaper.sdk;

import android.content.Context;
import android.util.Log;

import com.lenovo.lps.reaper.sdk.api.ParamMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the analytics SDK's tracker: sends nothing; it keeps one line per call it is given
 * (read through getRecords) and logs it.
 */
public class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private final List<String> records = Collections.synchronizedList(new ArrayList<String>());

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    /** Every call recorded so far, oldest first, e.g. "trackEvent T/dV/t/12 {1=app=x} {source=}". */
    public List<String> getRecords() {
        return records;
    }

    void record(String line) {
        records.add(line);
        Log.d(TAG, line);
    }

    public void initialize(Context context) {
        record("initialize");
    }

    public void unInitialize(boolean flag) {
        record("unInitialize " + flag);
    }

    public void enableReport() {
        record("enableReport");
    }

    public void disableReport() {
        record("disableReport");
    }

    public void setUserId(String userId) {
        record("setUserId " + userId);
    }

    public void dispatchNow() {
        record("dispatchNow");
    }

    public void trackDomainDetectEvent(String reason) {
        record("trackDomainDetectEvent " + reason);
    }

    public void trackEvent(String category, String action, String label, int value, ParamMap params) {
        record("trackEvent " + category + "/" + action + "/" + label + "/" + value + " " + params);
    }
}
