/*
 * Global layout listener that queues a redraw of the activity's WebView after every layout pass.
 */
package com.syreren.haohuo.web;

import android.view.ViewTreeObserver;

class LayoutInvalidateListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final BaseWebActivity activity;
	
	LayoutInvalidateListener(BaseWebActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void onGlobalLayout() {
    	activity.webView.postInvalidate();
    }
}
