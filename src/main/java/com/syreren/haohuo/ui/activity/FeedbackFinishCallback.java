/*
 * Refresh callback that hides the keyboard for the feedback activity's content input and then
 * finishes the activity.
 */
package com.syreren.haohuo.ui.activity;

import com.syreren.haohuo.ui.view.Refreshable;

class FeedbackFinishCallback implements Refreshable {
    final FeedbackActivity activity;

    FeedbackFinishCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        FeedbackActivity.hideKeyboardOf(activity, activity.contentInput);
        activity.finish();
    }
}
