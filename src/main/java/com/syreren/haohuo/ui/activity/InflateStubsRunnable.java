/*
 * Wraps MainActivity.inflateStubs() in a Runnable so the inflation can be handed off and run
 * later; the activity stays referenced until then.
 */
package com.syreren.haohuo.ui.activity;

class InflateStubsRunnable implements Runnable {
    final MainActivity activity;

    InflateStubsRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Inflates MainActivity's view stubs when the runnable is run.
        activity.inflateStubs();
    }
}
