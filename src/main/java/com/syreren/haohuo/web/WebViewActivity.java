package com.syreren.haohuo.web;

import android.os.Bundle;
import android.view.View;

import com.syreren.haohuo.intent.IntentActions;

/**
 * Web page for displaying hybrid page
 */
public class WebViewActivity extends BaseWebActivity implements View.OnClickListener {
	
	private static final String TAG = WebViewActivity.class.getSimpleName();

	private String title = IntentActions.blankUri();
	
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
		return title;
	}

	@Override
	protected String getLogTag() {
		return TAG;
	}
	
	@Override
	protected void setCurrentTitle(String title) {
		this.title = title;
	}
}
