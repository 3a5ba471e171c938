/*
 * Builds a search request whose URL joins the request host, the search path, the device language,
 * the UTF-8 URL-encoded keyword and ngsi in that order; it sends no body and uses HTTP mode 0. The
 * keyword and ngsi come from setData, which the three-argument constructor calls, so an object
 * made with the one-argument constructor needs setData before getUrl. SearchResponse parses like a
 * menu group response but is never cached.
 */
package com.lenovo.leos.ams;

import android.content.Context;

import com.syreren.haohuo.util.StringUtils;
import com.lenovo.leos.ams.base.AmsSession;
import com.lenovo.leos.ams.base.BaseRequest;
import com.lenovo.leos.uss.PsDeviceInfo;

public class SearchRequest extends BaseRequest {

    private static final String TAG = SearchRequest.class.getSimpleName();
    private static final String SEARCH_PATH_API = "goodsSearch/api/search";
    private String keyWord;
    private int ngsi;
    private Context mContext;

    public SearchRequest(Context context) {
        super();
        mContext = context;
    }


    public SearchRequest(Context context, String kw, int ngsi) {
        this(context);
        setData(kw, ngsi);
    }

    /**
     * Can be called again to reuse one request object for a new keyword or start index; getUrl
     * reads the latest values.
     */
    public void setData(String kw, int ngsi) {
        this.keyWord = kw;
        this.ngsi = ngsi;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(AmsSession.getAmsRequestHost())
                .append(SEARCH_PATH_API)
                .append("").append(PsDeviceInfo.getLanguage(mContext))
                .append("").append(StringUtils.urlEncode(keyWord, "UTF-8"))
                .append("").append(ngsi).toString();
    }

    @Override
    public String getPost() {
        return null;
    }

    @Override
    public int getHttpMode() {
        return 0;
    }

    @Override
    public String getPriority() {
        return "high";
    }

    public final static class SearchResponse extends MenuGroupRequest.MenuGroupResponse {

        protected String TAG = SearchResponse.class.getSimpleName();

        public SearchResponse(int si) {
            super(si);
        }

        @Override
        public boolean isDataValidToCache() {
            // Always false, overriding the parent's non-empty check, so search results are never
            // cached whatever they contain.
            return false;
        }

    }

}
