/*
 * Looks up a preloaded image in the disk cache only, with no network fallback, and reports it
 * straight to the callback on the calling thread. If the first read finds nothing, a second read
 * follows, using a key with nt=2 added when the network is slow.
 */
package com.syreren.haohuo.image;

import android.graphics.drawable.Drawable;

import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.NetworkUtils;

/**
 * 加载图片任务类
 */

class CacheLoadTask implements Runnable {
    private final String imageUrl;
    private final ImageCallback imageCallback;

    CacheLoadTask(String imageUrl, ImageCallback imageCallback) {
        this.imageUrl = imageUrl;
        this.imageCallback = imageCallback;
    }

    public void run() {
        Drawable drawable = null;
        try {
            drawable = AsyncImageLoader.loadCachedDrawable(imageUrl, null);
        } catch (Exception e) {
            FileLogger.logErrorWithStack("AsyncImageLoader", "loadCachedDrawable", e);
        } catch (java.lang.OutOfMemoryError e) {
            FileLogger.logErrorWithStack("AsyncImageLoader", "loadCachedDrawable", e);
        }

        if (drawable == null) {
            String loadImageUrl = imageUrl;
            if (NetworkUtils.isSlowNetwork()) {
                // The parameter is joined with & if the URL already has a query: a.jpg becomes
                // a.jpg?nt=2, and a.jpg?w=1 becomes a.jpg?w=1&nt=2.
                loadImageUrl = imageUrl.contains("?")? imageUrl + "&nt=2" : imageUrl + "?nt=2";
            }
            try {
                drawable = AsyncImageLoader.loadCachedDrawable(loadImageUrl, null);
            } catch (Exception e) {
                FileLogger.logErrorWithStack("AsyncImageLoader", "loadCachedDrawable", e);
            } catch (java.lang.OutOfMemoryError e) {
                FileLogger.logErrorWithStack("AsyncImageLoader", "loadCachedDrawable", e);
            }
        }
        // Always called, with null when both reads fail, and with the original URL rather than the
        // nt=2 key.
        imageCallback.onImageLoaded(drawable, imageUrl);
    }
}
