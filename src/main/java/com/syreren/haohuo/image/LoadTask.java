/*
 * Loads one image on a loader pool thread, trying the disk cache first and then loadDrawable,
 * which goes to the network or a local source. The result, null on any failure, is always posted
 * to mainHandler as message 0, so the callback runs on the main thread.
 */
package com.syreren.haohuo.image;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.widget.ImageView;

import com.syreren.haohuo.util.FileLogger;

class LoadTask implements Runnable {

    private final String imageUrl;
    private final Rect rect;
    private final ImageCallback imageCallback;
    private final ImageView imageView;

    LoadTask(String imageUrl, Rect rect, ImageCallback imageCallback, ImageView imageView) {
        this.imageUrl = imageUrl;
        this.rect = rect;
        this.imageCallback = imageCallback;
        this.imageView = imageView;
    }

    public void run() {
        // The lowest priority lets decoding yield to the UI thread. The pool thread keeps this
        // priority for later tasks.
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        Drawable drawable = null;
        // Exceptions and OutOfMemoryError are logged rather than thrown, so the message below is
        // still sent.
        try {
            drawable = AsyncImageLoader.loadCachedDrawable(imageUrl, rect);
            if (drawable == null) {
                drawable = AsyncImageLoader.loadDrawable(imageUrl, rect);
            }
        } catch (Exception e) {
            FileLogger.logErrorWithStack("AsyncImageLoader", "excuteLoadAsync", e);
        } catch (java.lang.OutOfMemoryError e) {
            FileLogger.logErrorWithStack("AsyncImageLoader", "excuteLoadAsync", e);
        }

        // Null is posted too, so a failed load reaches the callback as onImageLoaded with null,
        // not as onImageError.
        Message msg = AsyncImageLoader.mainHandler.obtainMessage(0);
        ImageRequest imageRequest = new ImageRequest(imageCallback, imageUrl, drawable);
        msg.obj = imageRequest;
        AsyncImageLoader.mainHandler.sendMessage(msg);
        // Clears the view's entry, so a later request for this view finds no task to cancel.
        if (imageView != null)
            AsyncImageLoader.pendingTasks.remove(imageView);
    }
}
