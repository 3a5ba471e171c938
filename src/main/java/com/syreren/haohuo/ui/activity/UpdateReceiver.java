/*
 * Broadcast receiver for MainActivity that reacts only to AppUpdater's upgrade-changed action,
 * posting a RefreshRunnable to the main handler so the sliding settings refresh and update check
 * run on the main thread.
 */
package com.syreren.haohuo.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syreren.haohuo.core.BusinessThreads;
import com.syreren.haohuo.update.AppUpdater;

class UpdateReceiver extends BroadcastReceiver {
    final MainActivity activity;

    UpdateReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant means an intent with no action simply fails the test
        // instead of throwing.
        if (AppUpdater.upgradeChangedAction.equals(intent.getAction())) {
            BusinessThreads.getMainHandler().post(new RefreshRunnable(this));
        }
    }
}
