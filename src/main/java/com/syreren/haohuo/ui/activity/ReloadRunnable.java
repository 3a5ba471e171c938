package com.syreren.haohuo.ui.activity;

class ReloadRunnable implements Runnable {
    final MainActivity activity;

    ReloadRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Inflates MainActivity's view stubs when the runnable is run.
        activity.inflateStubs();
    }
}
