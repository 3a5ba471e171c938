/*
 * Shows URLs in ImageViews through Glide, tied to the application context rather than an activity.
 * display and displayWithAltPlaceholder use one resource for both the placeholder and the error
 * image and skip animation. The listener variant sets no placeholders and cross-fades the image
 * in.
 */
package com.syreren.haohuo.image;

import android.widget.ImageView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.AppState;
import com.bumptech.glide.Glide;

public final class ImageDisplayer {
    public static void display(ImageView view, String url) {
        displayWithPlaceholders(view, url, R.mipmap.ic_image_default, R.mipmap.ic_image_default);
    }
    public static void displayWithAltPlaceholder(ImageView view, String url) {
        displayWithPlaceholders(view, url, R.mipmap.ic_image_replace, R.mipmap.ic_image_replace);
    }
	
	private static void displayWithPlaceholders(ImageView view, String url, int placeholderResId, int errorResId) {
		Glide.with(AppState.requireApplicationContext())
			.load(url)
			.placeholder(placeholderResId)
			.error(errorResId)
			.dontAnimate()
			.into(view);
	}
	public static void displayWithoutPlaceholder(ImageView view, String url) {
		display(view, url, null);
	}
	/**
	 * Success and failure reach the listener through GlideListenerAdapter; a null listener, as
	 * passed by displayWithoutPlaceholder, simply receives nothing.
	 */
	public static void display(ImageView view, String url, LoadListener listener) {
		Glide.with(AppState.requireApplicationContext())
            .load(url)
            .listener(new GlideListenerAdapter(listener))
            .crossFade()
            .into(view);
	}
}
