/*
 * Runnable posted by UpdateReceiver that refreshes MainActivity's sliding settings and then runs
 * its update check.
 */
package com.syreren.haohuo.ui.activity;

class RefreshRunnable implements Runnable {
    final UpdateReceiver receiver;

    RefreshRunnable(UpdateReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.activity.refreshSlidingSettings();
        receiver.activity.checkUpdate();
    }
}
