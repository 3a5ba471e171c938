/*
 * Base for the app's fragment activities. onCreate asks the subclass to build its views through
 * setupViews, then looks up view_container as contentView, which applyWindowFlags later uses for
 * status bar styling. Each onResume records the subclass's referer and page name in AppState and
 * reports a page resume to Tracker with the URL stack string and the referer. onPause reports the
 * matching pause before the superclass pauses, and the resumed flag follows these two callbacks.
 * The back key is routed to handleBack, which finishes the activity unless a subclass overrides
 * it.
 */
package com.syreren.haohuo.ui.activity;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.util.DeviceUtils;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * When true, applyWindowFlags applies full-screen flags and skips status bar styling entirely.
     */
    protected boolean fullScreen;
    protected boolean resumed = false;
    protected View contentView;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        // setupViews must set a layout containing view_container. Otherwise contentView is
        // null and status bar styling is skipped.
        setupViews();
        contentView = findViewById(R.id.view_container);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;

        // Runs on every resume, not only on create, so the window flags are applied again each
        // time the activity returns to the foreground.
        applyWindowFlags();

        AppState.setReferer(getReferer());
        AppState.setTargetUrl(getPageName());
        // The URL stack string is read only after setReferer and setTargetUrl have run for this
        // page.
        ContentValues trackData = new ContentValues();
        trackData.put("prevReferer", AppState.getUrlStackString());
        trackData.put("referer", getReferer());
        Tracker.resumePageWithValues(getPageName(), trackData);
    }

    @Override
    protected void onPause() {
        Tracker.pausePage(getPageName());
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected abstract void setupViews();

    protected abstract String getReferer();

    protected abstract String getPageName();

    /**
     * Full screen wins over status bar styling; with fullScreen false and no view_container found,
     * the window is left unchanged.
     */
    protected void applyWindowFlags() {
        if (fullScreen) {
            DeviceUtils.applyFullScreen(getWindow());
        } else if (contentView != null) {
            DeviceUtils.applyStatusBar(getWindow(), contentView, useImmersiveMode());
        }
    }

    /**
     * Hook for subclasses, passed as the immersive argument of status bar styling and not used in
     * full-screen mode.
     */
    protected boolean useImmersiveMode() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled; other keys return false, so they are reported as not
        // consumed and the superclass handler is not called for them.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return handleBack();
        } else {
            return false;
        }
    }

    /**
     * Returns true so the back key counts as consumed after the activity is finished.
     */
    public boolean handleBack() {
        finish();
        return true;
    }

}
