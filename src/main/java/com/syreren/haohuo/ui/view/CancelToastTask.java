package com.syreren.haohuo.ui.view;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs on the Timer's thread, cancels the toast and then ends the Timer's thread.
 */
class CancelToastTask extends TimerTask {
	final CustomToast toast;
	final Timer timer;

	CancelToastTask(CustomToast toast, Timer timer) {
		this.toast = toast;
		this.timer = timer;
	}

	@Override
	public void run() {
		toast.cancel();
		timer.cancel();
	}
}
