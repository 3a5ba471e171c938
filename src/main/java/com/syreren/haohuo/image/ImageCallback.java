/*
 * Receives AsyncImageLoader results: a drawable, which may be null, or an error for a cancelled
 * request.
 */
package com.syreren.haohuo.image;

import android.graphics.drawable.Drawable;

/**
 * 图片读取
 */

public interface ImageCallback {
    public void onImageLoaded(Drawable drawable, String imageUrl);
    public void onImageError(String imageUrl);
}
