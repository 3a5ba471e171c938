/*
 * Main-thread task that runs one script in the bridge's WebView as a javascript: URL. Any
 * exception, such as from a null WebView, is logged.
 */
package com.syreren.haohuo.web;

import com.syreren.haohuo.util.FileLogger;

class JsCallRunnable implements Runnable {
	final JsBridge bridge;
	
	private final String script;
	
	JsCallRunnable(JsBridge bridge, String script) {
		this.bridge = bridge;
		this.script = script;
	}
	
    @Override
	public void run() {
    	try {
        	bridge.webView.loadUrl("javascript:" + script + ";");
    	} catch (Exception e) {
			FileLogger.logErrorWithStack("", "", e);
    	}
	}
}
