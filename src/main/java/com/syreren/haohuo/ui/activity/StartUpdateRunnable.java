/*
 * Runnable that ConfirmUpdateClickListener posts to the main handler on a mobile connection; it
 * shows MainActivity's 2G dialog for the given update, whose confirm button is handled by
 * Ensure2GClickListener.
 */
package com.syreren.haohuo.ui.activity;

import android.content.Context;

import com.syreren.haohuo.update.UpdateInfo;

class StartUpdateRunnable implements Runnable {
    final ConfirmUpdateClickListener listener;
    private final Context context;
    private final UpdateInfo updateInfo;

    StartUpdateRunnable(ConfirmUpdateClickListener listener, Context context, UpdateInfo updateInfo) {
        this.listener = listener;
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public void run() {
        MainActivity.show2GDialog(this.context, updateInfo);
    }
}
