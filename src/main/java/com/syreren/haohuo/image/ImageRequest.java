/*
 * Carries one request or result in msg.obj between the loader, its tasks and the handler. The
 * four-argument constructor serves view loads and cancellations, the three-argument one with a
 * Rect serves loads without a view, and the one with a Drawable serves finished results. Any field
 * a constructor does not set stays null.
 */
package com.syreren.haohuo.image;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 图片请求
 */

class ImageRequest {
    ImageView view = null;
    ImageCallback callback = null;
    String url = null;
    Drawable drawable = null;
    Rect rect = null;

    public ImageRequest(ImageView view, ImageCallback callback, String url, Rect rect) {
        this.view = view;
        this.callback = callback;
        this.url = url;
        this.rect = rect;
    }

    public ImageRequest(ImageCallback callback, String url, Rect rect) {
        this.callback = callback;
        this.url = url;
        this.rect = rect;
    }

    public ImageRequest(ImageCallback callback, String url, Drawable drawable) {
        this.callback = callback;
        this.url = url;
        this.drawable = drawable;
    }

    public ImageView getView() {
        return view;
    }

    public ImageCallback getCallback() {
        return callback;
    }

    public String getUrl() {
        return url;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public Rect getRect() {
        return rect;
    }
}
