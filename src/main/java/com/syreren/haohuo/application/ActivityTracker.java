/*
 * Feeds activity lifecycle events into AppState: the depth counts activities created minus
 * activities destroyed, not visible ones, and the current activity follows each resume.
 */
package com.syreren.haohuo.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.syreren.haohuo.core.AppState;

/**
 * Keeps AppState's activity depth and the activity in front.
 */
class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppState.incrementDepth();
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Nothing here clears it on pause or destroy, so it keeps the last resumed activity.
        AppState.setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppState.decrementDepth();
    }
}
