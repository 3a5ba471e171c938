/*
 * Retry-button handler that disables the button until showStatus re-enables it, hides the error
 * view, shows the spinner and forces a reload from the current loadOffset.
 */
package com.syreren.haohuo.ui.group;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final GroupListView groupView;

    RetryClickListener(GroupListView groupView) {
        this.groupView = groupView;
    }

    @Override
    public void onClick(final View v) {
        groupView.retryButton.setEnabled(false);
        groupView.errorView.setVisibility(View.GONE);
        groupView.loadingView.setVisibility(View.VISIBLE);
        groupView.loadData(true);
    }
}
