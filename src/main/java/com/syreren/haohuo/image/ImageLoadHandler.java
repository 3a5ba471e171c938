/*
 * Runs on the main looper and dispatches the loader's messages by what: 0 delivers a finished
 * drawable through onImageLoaded, 2 reports a cancelled request through onImageError, and 1 starts
 * a load. For message 1, a request with a view goes through startLoad, which cancels that view's
 * earlier task, while one without a view is only submitted and not tracked. Any exception,
 * including a failed cast of msg.obj, is logged so the main loop keeps running.
 */
package com.syreren.haohuo.image;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import com.syreren.haohuo.util.FileLogger;

/**
 * 图片加载处理类
 */

class ImageLoadHandler extends Handler {

	ImageLoadHandler(Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			if (msg.what == 0) {
				ImageRequest imageRequest = (ImageRequest) msg.obj;
				ImageCallback imageCallback = imageRequest.getCallback();
				String url = imageRequest.getUrl();
				Drawable drawable = imageRequest.getDrawable();
				// With a null callback, the result is dropped without notice.
				if (imageCallback != null) {
					imageCallback.onImageLoaded(drawable, url);
				}
			} else if (msg.what == 2) {
				ImageRequest imageRequest = (ImageRequest) msg.obj;
				ImageCallback imageCallback = imageRequest.getCallback();
				String url = imageRequest.getUrl();
				if (imageCallback != null) {
					imageCallback.onImageError(url);
				}
			} else if (msg.what == 1) {
				ImageRequest imageRequest = (ImageRequest) msg.obj;
				ImageView imageView = imageRequest.getView();
				ImageCallback imageCallback = imageRequest.getCallback();
				String url = imageRequest.getUrl();
				Rect rect = imageRequest.getRect();
				if (imageView != null) {
					AsyncImageLoader.startLoad(imageView, url, imageCallback, rect);
				} else {
					AsyncImageLoader.submitTask(null, url, imageCallback, rect);
				}
			}
		} catch (Exception e) {
			FileLogger.logErrorWithStack("AsyncImageLoader", "handleMessage", e);
		}
	}
}
