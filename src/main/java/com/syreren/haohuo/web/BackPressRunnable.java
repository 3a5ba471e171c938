/*
 * Reports flag 0 to the bridge's stored back-press callback; checkBackPress uses it when no page
 * script is registered.
 */
package com.syreren.haohuo.web;

class BackPressRunnable implements Runnable {
	final JsBridge bridge;
	
	BackPressRunnable(JsBridge bridge) {
		this.bridge = bridge;
	}
	
    @Override
	public void run() {
    	bridge.backPressCallback.onBackResult(0);
	}
}
