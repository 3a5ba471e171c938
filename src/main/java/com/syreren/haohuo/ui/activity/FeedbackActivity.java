/*
 * Collects feedback text and an optional contact from two fields and posts them with DataRequester
 * when the submit button is tapped. A submit is rejected while the content is empty, while a post
 * is in flight, when there is no network, or when the converted pair equals the last one sent;
 * each case shows its own toast. The submitting flag and last-sent values are package-private, so
 * same-package classes can reach them, such as the FeedbackResponseListener passed to the post.
 */
package com.syreren.haohuo.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.syreren.haohuo.R;
import com.syreren.haohuo.intent.IntentActions;
import com.syreren.haohuo.update.DataRequester;
import com.syreren.haohuo.ui.util.ToastHelper;
import com.syreren.haohuo.ui.view.HeaderViewCommon;
import com.syreren.haohuo.util.NetworkUtils;
import com.lenovo.leos.ams.FeedbackRequest;
import com.lenovo.leos.ams.FeedbackRequest.FeedbackResponse;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = FeedbackActivity.class.getSimpleName();
    private String lastContact;
    String lastContent;
    private String pageUrl = IntentActions.feedbackUrl();
    private View submitButton;
    /**
     * True from the moment a post starts. While it is set, further submits only get the wait
     * toast.
     */
    boolean submitting;
    EditText contentInput;
    private EditText contactInput;

    @Override
    protected String getPageName() {
        return "Feedback";
    }

    @Override
    protected String getReferer() {
        return this.pageUrl;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == this.submitButton.getId()) {
            submitFeedback();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideKeyboard(this.contentInput);
    }

    // Package-level access to hideKeyboard for helper classes.
    static void hideKeyboardOf(FeedbackActivity activity, View view) {
        activity.hideKeyboard(view);
    }

    private void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active, using the given view's
        // window token.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void setupViews() {
        setContentView(R.layout.activity_feedback);
        this.contentInput = (EditText) findViewById(R.id.edit_content);
        this.contactInput = (EditText) findViewById(R.id.edit_contact);
        this.submitButton = findViewById(R.id.btn_submit);
        this.submitButton.setOnClickListener(this);
        HeaderViewCommon headerViewCommon = (HeaderViewCommon) findViewById(R.id.header_view);
        headerViewCommon.setHeaderText(R.string.activity_title_feedback);
        headerViewCommon.setOnBackClickListener(new FeedbackFinishCallback(this));
    }

    private void submitFeedback() {
        // Content is trimmed before the empty check, so whitespace-only input counts as empty. The
        // contact has no check and may be blank.
        String content = this.contentInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastHelper.showResToast(this, R.string.feedback_toast_msg_content_cant_empty);
            return;
        }
        // Html.fromHtml reduces markup and entities to plain text, e.g. "a &amp; b" becomes "a &
        // b".
        sendFeedback(Html.fromHtml(content).toString(), Html.fromHtml(this.contactInput.getText().toString().trim()).toString());
    }

    private void sendFeedback(String content, String contact) {
        if (this.submitting) {
            ToastHelper.showResToast(this, R.string.feedback_toast_msg_wait_result);
        } else if (NetworkUtils.isNetworkConnectedOrConnecting(this)) {
            // An exact repeat of the last sent pair only gets the done toast. The last values are
            // stored before the post and cleared when it fails, so a retry is sent.
            if (TextUtils.equals(this.lastContent, content) && TextUtils.equals(this.lastContact, contact)) {
                ToastHelper.showResToast(this, R.string.feedback_toast_msg_duplicate);
                return;
            }
            this.lastContent = content;
            this.lastContact = contact;
            ToastHelper.showResToast(this, R.string.feedback_toast_msg_start_commit);
            // Set before postData, so a tap during the request is caught by the first branch
            // above.
            this.submitting = true;
            DataRequester.postData(0L, new FeedbackRequest(content, contact), new FeedbackResponse(), new FeedbackResponseListener(this));
        } else {
            ToastHelper.showResToast(this, R.string.toast_error_network);
        }
    }
}
