/*
 * Hides the client's loading view when run; the client posts it to that view after a page finishes
 * or fails.
 */
package com.syreren.haohuo.web;

import android.view.View;

class HideLoadingRunnable implements Runnable {

    final AppWebViewClient client;

    HideLoadingRunnable(AppWebViewClient appWebViewClient) {
        client = appWebViewClient;
    }

    @Override
    public void run() {
        client.loadingView.setVisibility(View.GONE);
    }
}
