/*
 * Records one visit of a shown item: eight fields fixed at construction plus a device id set
 * later. getSignature builds a key from the fixed fields, and toJson turns all nine fields into
 * the object that is sent; toString returns that JSON text.
 */
package com.syreren.haohuo.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One visit of a shown item, sent by ReportVisitInfoRequest.
 */
public class VisitInfo {

    private final String bizInfo;
    private final int groupPos;
    private final int position;
    private final String referer;
    private final String title;
    private final String pageName;
    private final String goodsId;
    private final String targetUri;
    /**
     * Not final and left out of the signature, so a visit keeps the same key whatever device id is
     * set.
     */
    private String deviceId;

    public VisitInfo(String bizInfo, int groupPos, int position, String referer, String title,
            String pageName, String goodsId, String targetUri) {
        this.bizInfo = bizInfo;
        this.groupPos = groupPos;
        this.position = position;
        this.referer = referer;
        this.title = title;
        this.pageName = pageName;
        this.goodsId = goodsId;
        this.targetUri = targetUri;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean hasBizInfo() {
        return !TextUtils.isEmpty(bizInfo);
    }

    /**
     * Visits of the same item at the same place of the same page share this key.
     */
    public String getSignature() {
        // title and deviceId are left out, and null fields appear as the text null; e.g. pageName
        // "home", a null referer, positions 0 and 3, bizInfo "b", goodsId "g1" and targetUri "u"
        // give "home|null|0|3|b|g1|u".
        return pageName + "|" + referer + "|" + groupPos + "|" + position + "|" + bizInfo + "|"
                + goodsId + "|" + targetUri;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("bizInfo", bizInfo);
            json.put("groupPos", groupPos);
            json.put("position", position);
            json.put("referer", referer);
            json.put("title", title);
            json.put("pageName", pageName);
            json.put("goodsId", goodsId);
            json.put("targetUri", targetUri);
            // org.json removes a key whose put value is null, so an unset deviceId, or any other
            // null field, is simply absent from the JSON.
            json.put("deviceId", deviceId);
        } catch (JSONException e) {
            // put fails only on a non-finite number, which no field holds
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
