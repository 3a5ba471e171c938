/*
 * Callback for network image loads: a loaded drawable is cached when enabled and delivered to
 * every view waiting on its URL. A null result retries the load up to three times as long as a
 * waiting view still shows that URL. When retries run out or no view still wants the URL, its wait
 * set is dropped; on error the set is removed and each matching view's own listener is told.
 */
package com.syreren.haohuo.image;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.util.FileLogger;

import java.util.Set;

/**
 * retryCount belongs to the instance, and loadImage gets this same instance, so retries are
 * counted per load.
 */
public class RetryingImageCallback implements ImageCallback {
	private static final String LOG_TAG = "ImageUtil";

	private boolean withTransition = false;
	private boolean cacheEnabled = false;
	private int retryCount = 0;
	
	public RetryingImageCallback(boolean withTransition, boolean cache) {
		this.withTransition = withTransition;
		this.cacheEnabled = cache;
	}

	@Override
	public void onImageLoaded(Drawable drawable, String url) {
		if (TextUtils.isEmpty(url)) return;
		
		if (drawable == null) {
			FileLogger.logWarn(LOG_TAG, "get image fail from " + url + " at retryCnt:" + retryCount);
			Set<ImageView> pendingSet = ImageUtil.pendingViews.get(url);
			if (pendingSet != null) {
				// retryCount++ < 3 passes at counts 0, 1 and 2, so three retries follow the first
				// failure and the fourth null result drops the wait set.
				if (retryCount++ < 3) {
		        	for (ImageView v: pendingSet)
		        	    if (url.equals(v.getTag())) {
		        	    	// Retry with last listener
		        	    	AsyncImageLoader.loadImage(url, this);
		        	    	return;
		        	    }
				}
				// Removing the entry lets the next request for this URL start a new load.
				ImageUtil.pendingViews.remove(url);
			}
		} else {
			if (cacheEnabled)
				ImageUtil.putCachedDrawable(url, drawable);
			ImageUtil.deliverDrawable(url, drawable, withTransition);
		}
	}

	@Override
	public void onImageError(String url) {
		if (TextUtils.isEmpty(url)) return;
		
		FileLogger.logDebug(LOG_TAG, "image task cancel: " + url);
		// The set is removed before the listeners run, so a request made from one of them starts a
		// fresh load.
		Set<ImageView> holders = ImageUtil.pendingViews.remove(url);
        if (holders != null) {
            for (ImageView v: holders)
                if (url.equals(v.getTag())) {
                	ImageCallback listener = (ImageCallback)v.getTag(R.id.image_callback_tag);
                    if(listener != null){
                    	listener.onImageError(url);
                    }
                }
        }
	}
}
