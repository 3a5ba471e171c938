/*
 * Callback for cache-preload results that shows a non-null drawable in its one view only while the
 * view's tag still equals the loaded URL; errors are ignored.
 */
package com.syreren.haohuo.image;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

class ImageViewCallback implements ImageCallback {
	private final ImageView imageView;

	ImageViewCallback(ImageView imageView) {
		this.imageView = imageView;
	}
	
	@Override
	public void onImageLoaded(Drawable drawable, String url) {
		if (TextUtils.isEmpty(url) || drawable == null) return;
		
		// The tag check drops an image for a URL the view no longer shows, such as after
		// setDrawable retagged it.
		if (url == null || !url.equals(imageView.getTag()))
			return;
		imageView.setImageDrawable(drawable);
	}
	
	@Override
	public void onImageError(String url) {}
}
