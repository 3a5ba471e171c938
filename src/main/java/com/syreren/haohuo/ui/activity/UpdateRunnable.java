package com.syreren.haohuo.ui.activity;

class UpdateRunnable implements Runnable {
    final MainActivity activity;

    UpdateRunnable(MainActivity argMainActivity) {
        activity = argMainActivity;
    }

    public void run() {
        // Only shows the loading state.
        activity.showLoading();
    }
}
