/*
 * Wraps MainActivity.showLoading() in a Runnable so the loading state can be shown whenever
 * something else runs it.
 */
package com.syreren.haohuo.ui.activity;

class ShowLoadingRunnable implements Runnable {
    final MainActivity activity;

    ShowLoadingRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Only shows the loading state.
        activity.showLoading();
    }
}
