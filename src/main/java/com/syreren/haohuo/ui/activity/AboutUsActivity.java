/*
 * Shows the about screen: it sets the header and a version line, and makes a hidden view into a
 * switch for file logging. Quick repeated taps on that view toggle FileLogger's log-to-file
 * setting. The view's background is redrawn from that setting on each resume and after each
 * toggle, so it follows the current state.
 */
package com.syreren.haohuo.ui.activity;

import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.intent.IntentActions;
import com.syreren.haohuo.ui.util.ToastHelper;
import com.syreren.haohuo.ui.view.HeaderViewCommon;
import com.syreren.haohuo.util.AppInfo;
import com.syreren.haohuo.util.AppMetaData;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.PermissionUtils;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = AboutUsActivity.class.getSimpleName();
    /**
     * Uptime in ms of the previous tap on the secret view, from SystemClock.elapsedRealtime; 0
     * until the first tap.
     */
    private long lastTapTime = 0;
    private String pageUrl = IntentActions.aboutUrl();
    private View secretView;
    /**
     * Quick taps counted so far. A slow tap resets it to 0, and so does each toggle.
     */
    private int tapCount = 0;

    @Override
    protected String getPageName() {
        return "About";
    }

    @Override
    protected String getReferer() {
        return this.pageUrl;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.secret) {
            handleSecretTap();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateBackground();
    }

    @Override
    protected void setupViews() {
        // After the layout is set, the version text is built from the version-prefix string, then
        // the version name, then an AppMetaData value in parentheses.
        setContentView(R.layout.activity_aboutus);
        ((HeaderViewCommon) findViewById(R.id.header_view)).setHeaderText(R.string.activity_title_aboutus);
        ((TextView) findViewById(R.id.aboutus_app_version)).setText(new StringBuilder(getResources().getString(R.string.aboutus_version_v)).append(AppInfo.getVersionName(this)).append('(').append(AppMetaData.getLenovoSvn(this)).append(')').toString());
        // updateBackground is called from onResume and dereferences this field, so it must be
        // assigned before the first resume.
        this.secretView = findViewById(R.id.secret);
        this.secretView.setOnClickListener(this);
    }

    // Ten quick taps in a row toggle logging to file.
    private void handleSecretTap() {
        // A tap that comes 1000 ms or more after the last one resets the count to 0. So the toggle
        // fires on the eleventh tap when each tap follows the last within 1000 ms: taps 2 to 11
        // raise the count from 1 to 10.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime - this.lastTapTime < 1000) {
            this.tapCount++;
        } else {
            this.tapCount = 0;
        }
        this.lastTapTime = elapsedRealtime;
        if (this.tapCount >= 10) {
            this.tapCount = 0;
            if (FileLogger.isLogToFileEnabled()) {
                FileLogger.setLogToFile(this, false);
                ToastHelper.showResToast(this, R.string.toast_setting_logToFile_closed);
            } else if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                if (PermissionUtils.hasStoragePermission(this)) {
                    FileLogger.setLogToFile(this, true);
                    ToastHelper.showResToast(this, R.string.toast_setting_logToFile_opened);
                } else {
                    ToastHelper.showResToast(this, R.string.toast_setting_logToFile_no_sdcard_permission);
                }
            } else {
                ToastHelper.showResToast(this, R.string.toast_setting_logToFile_no_sdcard);
            }
            updateBackground();
        }
    }

    private void updateBackground() {
        if (FileLogger.isLogToFileEnabled()) {
            this.secretView.setBackgroundResource(R.drawable.message_flag_none);
        } else {
            this.secretView.setBackgroundResource(R.drawable.message_flag_unread);
        }
    }
}
