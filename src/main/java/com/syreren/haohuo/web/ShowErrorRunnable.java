/*
 * Shows the client's error view and re-enables its refresh button, but only when the view contains
 * a button with R.id.refresh_button.
 */
package com.syreren.haohuo.web;

import android.view.View;

import com.syreren.haohuo.R;

class ShowErrorRunnable implements Runnable {

    final AppWebViewClient client;

    ShowErrorRunnable(AppWebViewClient appWebViewClient) {
        client = appWebViewClient;
    }

    @Override
    public void run() {
        client.errorView.setVisibility(View.VISIBLE);
        View btnRefresh = client.errorView.findViewById(R.id.refresh_button);
        if (btnRefresh != null) {
            btnRefresh.setEnabled(true);
        }
    }
}
