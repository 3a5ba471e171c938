/*
 * Delayed finish for the back button, run 250 ms after the keyboard is hidden: it opens home when
 * this screen is the task root or the app depth is at most one, then finishes the screen.
 */
package com.syreren.haohuo.ui.activity;

import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.IntentRouter;

class FinishActivityRunnable implements Runnable {
	final BackClickListener parent;

	FinishActivityRunnable(BackClickListener backClickListener) {
		this.parent = backClickListener;
	}

	@Override
	public void run() {
		if ((this.parent.activity.isTaskRoot()) || (AppState.getDepth() <= 1)) {
			IntentRouter.openHome(this.parent.activity);
		}
		this.parent.activity.finish();
	}
}
