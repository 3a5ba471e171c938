/*
 * Applies the result of a feedback request to FeedbackActivity. A 200 status with a successful
 * response shows the success toast; any other outcome shows the failure toast and clears
 * lastContent. In both cases submitting is set back to false.
 */
package com.syreren.haohuo.ui.activity;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.update.ResultCallback;
import com.syreren.haohuo.ui.util.ToastHelper;
import com.lenovo.leos.ams.FeedbackRequest;
import com.lenovo.leos.ams.base.AmsResponse;

class FeedbackResponseListener implements ResultCallback {
    final FeedbackActivity activity;

    FeedbackResponseListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(long requestId, int status, AmsResponse response) {
        // Responses of other types are ignored entirely, so submitting is not reset for them.
        if (response instanceof FeedbackRequest.FeedbackResponse) {
            if (status == 200 && response.isSuccess()) {
                ToastHelper.showResToast(AppState.requireApplicationContext(), R.string.feedback_toast_msg_success);
            } else {
                ToastHelper.showResToast(AppState.requireApplicationContext(), R.string.feedback_toast_msg_fail);
                activity.lastContent = null;
            }
            activity.submitting = false;
        }
    }
}
