/*
 * Handles the ignore choice of the update dialog: it ends the dialog's Tracker page record, stores
 * this update's version code as ignored in Settings, and clears the update held by AppUpdater.
 */
package com.syreren.haohuo.ui.activity;

import android.content.DialogInterface;

import com.syreren.haohuo.core.Settings;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.update.AppUpdater;
import com.syreren.haohuo.update.UpdateInfo;

class IgnoreUpdateClickListener implements DialogInterface.OnClickListener {
    private final UpdateInfo updateInfo;

    IgnoreUpdateClickListener(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Tracker.trackPageEnd("ignoreUpdateDialog");
        Settings.setIgnoredUpdateVersion(updateInfo.versionCode);
        AppUpdater.setUpdateInfo(null);
    }
}
