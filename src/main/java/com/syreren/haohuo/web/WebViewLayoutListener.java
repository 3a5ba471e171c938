package com.syreren.haohuo.web;

import android.view.ViewTreeObserver;

class WebViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final WebViewHelper activityHolder;
	
	WebViewLayoutListener(WebViewHelper activityHolder) {
		this.activityHolder = activityHolder;
	}
	
    @Override
    public void onGlobalLayout() {
		activityHolder.adjustViewHeight();
    }
}
