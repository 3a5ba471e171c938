/*
 * Runnable that asks the main activity to show its loading state, then sets its isRequesting flag
 * back to false.
 */
package com.syreren.haohuo.ui.activity;

class MainDelayedInit implements Runnable {
    final MainActivity mainActivity;

    MainDelayedInit(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        mainActivity.showLoading();
        mainActivity.isRequesting = false;
    }
}
