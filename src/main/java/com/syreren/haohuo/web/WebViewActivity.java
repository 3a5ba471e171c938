/*
 * Generic hybrid page. onCreate resolves the URL and sets up the WebView under the bridge name
 * "Webview", stopping early if the activity is already finishing. currentUrl starts as
 * IntentActions.blankUri() and is replaced by the resolved URL, which then serves as the referer.
 */
package com.syreren.haohuo.web;

import android.os.Bundle;
import android.view.View;

import com.syreren.haohuo.intent.IntentActions;

/**
 * Web page for displaying hybrid page
 */
public class WebViewActivity extends BaseWebActivity implements View.OnClickListener {
	
	private static final String TAG = WebViewActivity.class.getSimpleName();

	private String currentUrl = IntentActions.blankUri();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (!prepareFromIntent()) {
			return ;
		}
		
		initWebView("Webview");
	}

	@Override
	protected String getPageName() {
		return "Webview";
	}
	
	@Override
	protected String getReferer() {
		return currentUrl;
	}

	@Override
	protected String getLogTag() {
		return TAG;
	}
	
	@Override
	protected void setCurrentUrl(String url) {
		this.currentUrl = url;
	}
}
