/*
 * Runnable that completes MainActivity setup in order: refresh the sliding settings, load the
 * current page, then check the network and prompt.
 */
package com.syreren.haohuo.ui.activity;

class InitViewsRunnable implements Runnable {
    final MainActivity activity;

    InitViewsRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshSlidingSettings();
        activity.loadCurrentPage();
        activity.checkNetworkAndPrompt();
    }
}
