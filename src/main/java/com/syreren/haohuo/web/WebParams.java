/*
 * Holds the options for opening a web page screen, built from either the query of a URI or an
 * intent Bundle. Both factories start from the field defaults and overwrite only what the source
 * supplies. Each returns null when the source is missing or when building throws, so callers must
 * check for null.
 */
package com.syreren.haohuo.web;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.syreren.haohuo.util.StringUtils;
import com.syreren.haohuo.util.TypeParser;

public class WebParams {

    /** 登录token */
    public String lpsust = null;

    /** sid参数 */
    public String sessionId = null;

    /** 跳转的目标URL */
    public String targetUrl = null;

    /** 是否需要登录，默认不需要 */
    public boolean needLpsust = false;

    /** 是否显示webview的头部标题栏, 默认显示 */
    public String showHeader = "1";

    /** 是否需要下载按钮显示，默认显示 */
    public boolean showDownload = true;

    /** 是否显示搜索按钮，默认隐藏 */
    public boolean showSearch = false;

    /**
     * Returns null for an empty or invalid string. An absent or empty sh, show_download or
     * show_search keeps its default, so ?sh=0 sets showHeader to 0 and leaves showDownload true.
     */
    public static final WebParams fromUri(String uriStr) {
        WebParams params = null;
        if (!TextUtils.isEmpty(uriStr) && StringUtils.isValidUri(uriStr)) {
            try {
                params = new WebParams();
                Uri uri = Uri.parse(uriStr);
                if (uri != null) {
                    params.targetUrl = uri.getQueryParameter("targetUrl");
                    params.lpsust = uri.getQueryParameter("lpsust");
                    params.sessionId = uri.getQueryParameter("sid");
                    params.needLpsust = TypeParser.parseBooleanOrDefault(uri.getQueryParameter("get_lpsust"), false);
                    String showHeader = uri.getQueryParameter("sh");
                    if (!TextUtils.isEmpty(showHeader)) {
                        params.showHeader = showHeader;
                    }
                    String showDownload = uri.getQueryParameter("show_download");
                    if (!TextUtils.isEmpty(showDownload)) {
                        params.showDownload = TypeParser.parseBooleanOrDefault(showDownload, true);
                    }
                    String showSearch = uri.getQueryParameter("show_search");
                    if (!TextUtils.isEmpty(showSearch)) {
                        params.showSearch = TypeParser.parseBooleanOrDefault(showSearch, false);
                    }
                }
            } catch (Exception e) {
                // Any exception during parsing discards the partly filled object.
                params = null;
            }
        }
        return params;
    }

    public static final WebParams fromBundle(Bundle bundle) {
        WebParams params = null;
        if (bundle != null) {
            try {
                params = new WebParams();
                // The target URL comes from web.uri.key here, not from a targetUrl key as in
                // fromUri.
                params.targetUrl = bundle.getString("web.uri.key");
                params.lpsust = bundle.getString("lpsust");
                params.sessionId = bundle.getString("sid");
                params.needLpsust = bundle.getBoolean("get_lpsust", false);
                String showHeader = bundle.getString("sh");
                if (!TextUtils.isEmpty(showHeader)) {
                    params.showHeader = showHeader;
                }
                // Unlike fromUri, these read typed booleans, so a String stored under one of these
                // keys yields the default.
                params.showDownload = bundle.getBoolean("show_download", true);
                params.showSearch = bundle.getBoolean("show_search", false);
            } catch (Exception e) {
                params = null;
            }
        }
        return params;
    }

    /**
     * Prints sessionId under the label realmId, and the booleans as true or false.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("{");
        sb.append("lpsust:").append(this.lpsust).append(",");
        sb.append("realmId:").append(this.sessionId).append(",");
        sb.append("targetUrl:").append(this.targetUrl).append(",");
        sb.append("needlpsust:").append(this.needLpsust).append(",");
        sb.append("showDownLoad:").append(this.showDownload).append(",");
        sb.append("showSearch:").append(this.showSearch).append(",");
        sb.append("showHeader:").append(this.showHeader);
        sb.append("}");
        return sb.toString();
    }
}
