/*
 * Reports one visit record to the report host. getPost wraps the VisitInfo JSON in a one-element
 * array after stamping it with a device id, gzips it and Base64-encodes the result behind a
 * "GZIP:" prefix. getUrl falls back to a fixed host when the session's report host is empty or
 * starts with "null". The device id is held in a static field shared by all instances, and the
 * response parses nothing and always reports success.
 */
package com.lenovo.leos.ams;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.syreren.haohuo.model.VisitInfo;
import com.syreren.haohuo.network.NetworkHttpRequest;
import com.lenovo.leos.ams.base.AmsResponse;
import com.lenovo.leos.ams.base.AmsSession;
import com.lenovo.leos.ams.base.BaseRequest;
import com.lenovo.leos.uss.PsDeviceInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportVisitInfoRequest extends BaseRequest {

    private static final String TAG = ReportVisitInfoRequest.class.getSimpleName();

    /**
     * Static, so one lookup serves every instance; it is looked up again only while it is still
     * empty.
     */
    private static String deviceId;

    protected Context mContext;
    protected VisitInfo info;

    public ReportVisitInfoRequest(Context context, VisitInfo info) {
        super();
        mContext = context;
        this.info = info;
    }

    @Override
    public String getUrl() {
        String url = AmsSession.getAmsReportHost();
        if (TextUtils.isEmpty(url)) {
            url = "http://report.example/";
        } else {
            // A host string that begins with "null" is handled the same as an empty one.
            if (url.startsWith("null")) {
                url = "http://report.example/";
            }
        }
        return new StringBuilder(url)
                .append("goodsReport/api/viewreport")
                .toString();
    }

    @Override
    public String getPost() {
        JSONArray array = new JSONArray();
        // getPost changes the VisitInfo it was given, setting its device id before it is
        // serialized.
        info.setDeviceId(this.getDeviceId());
        array.put(info.toJson());
        String originJson = array.toString();
        byte[] temp = NetworkHttpRequest.gzip(originJson, "");
        String result = originJson;
        // If gzip returns null, the uncompressed JSON is sent behind the same prefix; NO_WRAP
        // keeps the Base64 text on a single line.
        if (temp != null) {
            result = Base64.encodeToString(temp, Base64.NO_WRAP);
        }
        return "GZIP:" + result;
    }

    private String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = PsDeviceInfo.getDeviceId(mContext);
        }
        return deviceId;
    }

    @Override
    public int getHttpMode() {
        return 1;
    }

    @Override
    public String getPriority() {
        return "high";
    }

    public static final class ReportVisitInfoResponse extends AmsResponse {

        @Override
        public void parseFrom(JSONObject json) {
        }

        @Override
        public boolean isSuccess() {
            // Always true, so any reply counts as success; parseFrom reads nothing from it.
            return true;
        }
    }

}
