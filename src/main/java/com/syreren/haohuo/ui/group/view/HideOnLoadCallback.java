/*
 * Image load listener that hides a progress view once loading succeeds; on failure the progress
 * view stays as it is.
 */
package com.syreren.haohuo.ui.group.view;

import android.view.View;

import com.syreren.haohuo.image.LoadListener;

class HideOnLoadCallback implements LoadListener {
    final BannerAdapter adapter;
    private final View progress;

    HideOnLoadCallback(BannerAdapter adapter, View progress) {
        this.adapter = adapter;
        this.progress = progress;
    }

    /** Hide progress if load success */
    public void onLoadSucceeded() {

        progress.setVisibility(View.GONE);
    }

    public void onLoadFailed() {
    }


}
