/*
 * Base for the objects exposed to pages as JavaScript interfaces. It runs scripts in the WebView
 * on the main thread and asks the page whether it wants a back press. A reply arrives through the
 * stored backPressCallback, either from the page or as a default 0 posted by BackPressRunnable.
 */
package com.syreren.haohuo.web;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.syreren.haohuo.core.BusinessThreads;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
* Base JavaScript bridge for implementing hybrid interactions
*/
public abstract class JsBridge {

	private Context context;
	
	/* package */ WebView webView;
	private String bridgeName;
	
	/* package */ BackPressCallback backPressCallback = null;
	
	private int backPressState = 0;
	/**
	 * Name of a page function that decides back presses; while it is null every check replies 0.
	 */
	private String backPressScript = null;
	
	/**
	 * Page function that receives lifecycle notifications; while it is null, callJsCallback does
	 * nothing.
	 */
	private String callbackName = null;
	
	private WebChromeClient chromeClient;
	private PullToRefreshBase.OnRefreshListener<WebView> refreshListener;
	
	public JsBridge(Context context, WebView webView,
			WebChromeClient chromeClient,
			String bridgeName,
			PullToRefreshBase.OnRefreshListener<WebView> pullToRefreshListener) {
		this.context = context;
		this.webView = webView;
		this.chromeClient = chromeClient;
		this.bridgeName = bridgeName;
		this.refreshListener = pullToRefreshListener;
	}
	
	/**
	 * Executes the given JavaScript code
	 * 
	 * @param script
	 *            the JavaScript code to execute
	 */
	protected void runJavaScript(final String script) {
		// Posting puts loadUrl on the main thread whatever thread calls this.
		BusinessThreads.getMainHandler().post(new JsCallRunnable(this, script));
	}
	
	/**
	 * Replaces any earlier handler, so only the latest check's callback gets the reply. callback
	 * is the page-side object name whose processResultOfBackPress receives the result.
	 */
	public void checkBackPress(String callback, BackPressCallback handler) {
		this.backPressCallback = handler;
		
		// The script calls the named function only if it evaluates to a function, and reports 0 if
		// it is missing or throws. For example, "onBack" with callback "Detail" ends in
		// Detail.processResultOfBackPress(ret).
		if (backPressScript != null) {
			String expression = String.format(
				"javascript:var ret = 0; try{if(typeof(eval(%s))==\"function\"){ret=%s();}}" +
					"catch(e){}; %s.processResultOfBackPress(ret)",
				backPressScript, backPressScript, callback);
			webView.loadUrl(expression);
		} else if (backPressCallback != null) {
			// With no script the handler still gets a reply, always 0, posted to the main thread.
			BusinessThreads.getMainHandler().post(new BackPressRunnable(this));
		}
	}
	
	/**
	 * Sends a notification to the JavaScript layer
	 * 
	 * @param key the name of the message
	 */
	public void callJsCallback(String key) {
		// For example, callbackName "cb" with key "event_resume" builds "cb('event_resume');",
		// which JsCallRunnable loads as a javascript: URL.
		if (callbackName != null) {
			runJavaScript(new StringBuilder(callbackName).append("('").append(key).append("');").toString());
		}
	}
	
}
