/*
 * Runs on the loader's single cache thread and stores a downloaded image's raw bytes on disk under
 * its URL.
 */
package com.syreren.haohuo.image;

import android.graphics.drawable.Drawable;

import com.syreren.haohuo.network.HttpResult;
import com.syreren.haohuo.update.DiskCache;

/**
 * 缓存图片
 */

class CacheSaveTask implements Runnable {
    private final String url;
    private final HttpResult result;
    private final Drawable drawable;

    CacheSaveTask(String url, HttpResult result, Drawable drawable) {
        this.url = url;
        this.result = result;
        this.drawable = drawable;
    }

    public void run() {
        // Only when the disk write reports failure is the decoded drawable kept in ImageUtil's
        // in-memory cache instead.
        if (!DiskCache.writeCacheBytes(url, result.data)) {
            ImageUtil.putCachedDrawable(url, drawable);
        }
    }
}
