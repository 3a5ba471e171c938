/*
 * Makes the client's loading view visible; it is posted from onPageStarted unless a
 * pull-to-refresh is already running.
 */
package com.syreren.haohuo.web;

import android.view.View;

class ShowLoadingRunnable implements Runnable {

    final AppWebViewClient client;

    ShowLoadingRunnable(AppWebViewClient appWebViewClient) {
        client = appWebViewClient;
    }

    @Override
    public void run() {
        client.loadingView.setVisibility(View.VISIBLE);
    }
}
