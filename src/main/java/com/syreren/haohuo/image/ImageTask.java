/*
 * Pairs a submitted load's Future with its callback and URL, so cancelTask can cancel the load and
 * still report the error to the right callback.
 */
package com.syreren.haohuo.image;

import java.util.concurrent.Future;

final class ImageTask {
    Future<?> future;
    ImageCallback callback;
    String url;
    ImageTask(Future<?> future, ImageCallback callback, String url) {
        this.future = future;
        this.callback = callback;
        this.url = url;
    }
}
