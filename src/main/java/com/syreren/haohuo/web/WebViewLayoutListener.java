/*
 * Global layout listener that forwards every layout pass to its WebViewHelper's adjustViewHeight.
 */
package com.syreren.haohuo.web;

import android.view.ViewTreeObserver;

class WebViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final WebViewHelper helper;
	
	WebViewLayoutListener(WebViewHelper helper) {
		this.helper = helper;
	}
	
    @Override
    public void onGlobalLayout() {
		helper.adjustViewHeight();
    }
}
