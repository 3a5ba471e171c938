package com.syreren.haohuo.ui.view;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread and cancels the toast.
 */
class CancelToastTask extends TimerTask {
	final CustomToast toast;

	CancelToastTask(CustomToast toast) {
		this.toast = toast;
	}

	@Override
	public void run() {
		toast.cancel();
	}
}
