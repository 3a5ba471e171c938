/*
 * Handles confirmation of the update dialog by choosing the next step from the network state. With
 * no connection it shows a no-network toast; on a mobile connection it posts a StartUpdateRunnable
 * to the main handler, which opens the 2G dialog; on any other connected network it starts the
 * download at once.
 */
package com.syreren.haohuo.ui.activity;

import android.content.Context;
import android.content.DialogInterface;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.BusinessThreads;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.update.AppUpdater;
import com.syreren.haohuo.update.UpdateInfo;
import com.syreren.haohuo.ui.util.ToastHelper;
import com.syreren.haohuo.util.NetworkUtils;

class ConfirmUpdateClickListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final UpdateInfo updateInfo;

    ConfirmUpdateClickListener(Context context, UpdateInfo updateInfo) {
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The page record is closed before branching, so it ends on every path.
        Tracker.trackPageEnd("confirmUpdateDialog");
        if (NetworkUtils.isNetworkConnectedOrConnecting(context)) {
            if (NetworkUtils.isMobileConnected(context)) {
                // Posting queues the 2G dialog on the main thread instead of showing it inside
                // this click callback.
                BusinessThreads.getMainHandler().post(
                        new StartUpdateRunnable(this, context, updateInfo));
            } else {
                AppUpdater.startDownload(context, updateInfo);
            }
        } else {
            ToastHelper.showResToast(context, R.string.update_dialog_error_download_no_network);
        }
    }
}
