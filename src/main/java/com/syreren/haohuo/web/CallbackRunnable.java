/*
 * Runs a caller's callback unchanged, keeping a reference to the CookieUpdateTask that posted it.
 */
package com.syreren.haohuo.web;

class CallbackRunnable implements Runnable {
	private final Runnable callback;
	final CookieUpdateTask owner;
	
	CallbackRunnable(CookieUpdateTask owner,Runnable callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void run() {
		callback.run();
	}
}
