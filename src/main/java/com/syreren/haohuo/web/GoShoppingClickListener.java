/*
 * Buy-button handler for WebDetailActivity. It first records a "GoShopping" tracking event, then
 * opens jumpUri through IntentRouter with the activity's jumpType.
 */
package com.syreren.haohuo.web;

import android.content.ContentValues;
import android.view.View;

import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.IntentRouter;
import com.syreren.haohuo.core.Tracker;

class GoShoppingClickListener implements View.OnClickListener {
	final WebDetailActivity activity;
	
	GoShoppingClickListener(WebDetailActivity activity) {
		this.activity = activity;
	}
	
    @Override
	public void onClick(View view) {
    	ContentValues valuesMap = new ContentValues();

    	valuesMap.put("cnt", activity.jumpUri);
    	// The ref field joins the referer and AppState.peekUrl() with "^", for example "a" and "b"
    	// give "a^b". A null referer becomes "null" through String.valueOf.
    	valuesMap.put("ref", 
    			new StringBuilder(String.valueOf(activity.getReferer()))
    					.append("^")
    					.append(AppState.peekUrl())
    					.toString());
    	valuesMap.put("goodsid", activity.goodsId);
    	valuesMap.put("biz_info", activity.bizInfo);
    	Tracker.trackPageInfo("GoShopping", valuesMap);
    	
		IntentRouter.openTarget(activity, activity.jumpUri, activity.jumpType);
	}
}
