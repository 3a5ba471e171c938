/*
 * RetryingImageCallback variant that hands loaded images straight to its parent; ImageUtil keeps
 * one instance with transition and caching on.
 */
package com.syreren.haohuo.image;

import android.graphics.drawable.Drawable;

class ForwardingImageCallback extends RetryingImageCallback {
    ForwardingImageCallback(boolean withTransition, boolean cacheEnabled) {
        super(withTransition, cacheEnabled);
    }
    
    @Override
    public void onImageLoaded(Drawable image, String url) {
        super.onImageLoaded(image, url);
    }
}
