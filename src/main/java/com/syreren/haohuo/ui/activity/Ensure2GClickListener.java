/*
 * Confirms downloading the update from the 2G dialog that StartUpdateRunnable opens. It closes the
 * dialog's Tracker page record, then starts the download when a network is connected or
 * connecting, or shows the no-network toast otherwise.
 */
package com.syreren.haohuo.ui.activity;

import android.content.Context;
import android.content.DialogInterface;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.update.AppUpdater;
import com.syreren.haohuo.update.UpdateInfo;
import com.syreren.haohuo.ui.util.ToastHelper;
import com.syreren.haohuo.util.NetworkUtils;

class Ensure2GClickListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final UpdateInfo info;

    Ensure2GClickListener(Context context, UpdateInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Tracker.trackPageEnd("ensure2GDialog");
        // Connectivity is checked again at click time because the state read when the dialog was
        // opened may no longer hold.
        if (NetworkUtils.isNetworkConnectedOrConnecting(this.context))
            AppUpdater.startDownload(this.context, info);
            else
                ToastHelper.showResToast(this.context, R.string.update_dialog_error_download_no_network);
    }
}
