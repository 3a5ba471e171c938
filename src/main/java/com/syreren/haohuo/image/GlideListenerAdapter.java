/*
 * Bridges Glide's request listener to the app's LoadListener, forwarding success and failure
 * without arguments; a null listener is allowed.
 */
package com.syreren.haohuo.image;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GlideListenerAdapter implements RequestListener<String, GlideDrawable> {
    private final LoadListener listener;
    GlideListenerAdapter(LoadListener listener) {
        this.listener = listener;
    }
    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        if (listener != null) {
            listener.onLoadFailed();
        }
        // Returning false lets Glide go on with its own failure handling, such as showing the
        // error drawable.
        return false;
    }
    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        if (listener != null) {
            listener.onLoadSucceeded();
        }
        // Returning false lets Glide still put the resource into the target.
        return false;
    }
}
