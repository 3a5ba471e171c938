/*
 * Told by GlideListenerAdapter whether a Glide load succeeded or failed.
 */
package com.syreren.haohuo.image;

public interface LoadListener {
    void onLoadSucceeded();
    void onLoadFailed();
}
