/*
 * Sends user feedback text and a contact string as a JSON body behind a "GZIP:" prefix, using HTTP
 * mode 1 and the session's request host. The constructor and setData store both strings, and
 * getPost reads them each time it builds the body. FeedbackResponse ignores both the reply body
 * and any expiry date, so it carries no parsed data.
 */
package com.lenovo.leos.ams;

import com.syreren.haohuo.util.FileLogger;
import com.lenovo.leos.ams.base.AmsExpiredResponse;
import com.lenovo.leos.ams.base.AmsSession;
import com.lenovo.leos.ams.base.BaseRequest;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackRequest extends BaseRequest {

    private static final String TAG = FeedbackRequest.class.getSimpleName();

    private static final String API = "api/feedback";

    private String feedbackContent;

    private String feedbackContact;

    public FeedbackRequest(String content, String contact) {
        super();
        setData(content, contact);
    }

    public void setData(String content, String contact) {
        feedbackContent = content;
        feedbackContact = contact;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(AmsSession.getAmsRequestHost())
                .append("goodsAPI/")
                .append(API).toString();
    }

    @Override
    public String getPost() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("content", feedbackContent);
            obj.put("contact", feedbackContact);
        } catch (JSONException e) {
            // A failed put is only logged; the body is still built from whatever fields were added
            // before the failure.
            FileLogger.logErrorWithStack(TAG, "", e);
        }

        // Unlike ReportVisitInfoRequest, the JSON is not compressed or Base64-encoded here; the
        // prefix is put in front of plain JSON text.
        return "GZIP:" + obj.toString();
    }

    @Override
    public int getHttpMode() {
        return 1;
    }

    @Override
    public String getPriority() {
        return "high";
    }

    public static final class FeedbackResponse extends AmsExpiredResponse {

        @Override
        public void setExpireDate(Date date) {
        }

        @Override
        public void parseFrom(JSONObject json) {
        }

        @Override
        public FeedbackResponse newResponse() {
            return new FeedbackResponse();
        }

    }
}
