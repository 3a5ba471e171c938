package com.syreren.haohuo.web;

import android.view.View;

class HideErrorRunnable implements Runnable {

    final AppWebViewClient client;

    HideErrorRunnable(AppWebViewClient appWebViewClient) {
        client = appWebViewClient;
    }

    @Override
    public void run() {
        client.loadingView.setVisibility(View.GONE);
    }
}
