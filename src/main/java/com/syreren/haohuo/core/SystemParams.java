/*
 * Keeps server key/value params in a volatile in-memory map, loaded from and saved to the
 * SystemParams preferences as one JSON string together with an expiry time. Readers never lock:
 * load and save build a new map and swap the reference, so a getter sees either the old map or the
 * new one whole. The typed getters pass the raw value and a default to TypeParser.
 */
package com.syreren.haohuo.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.TypeParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 服务端系统参数（sysparams 的 key/value），连同过期时间保存在 SharedPreferences 中。
 */
public final class SystemParams {
    private static final String TAG = SystemParams.class.getSimpleName();
    private static final String PREF_NAME = "SystemParams";

    private static volatile Map<String, String> params = new HashMap<String, String>();
    /**
     * Stays 0 until params are loaded or saved, so isExpired is true before the first save.
     */
    private static volatile long expireAt = 0;

    public static void loadParams(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<String, String>();
        try {
            JSONObject json = new JSONObject(sp.getString("params", "{}"));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
        } catch (JSONException e) {
            FileLogger.logErrorWithStack(TAG, "loadParams", e);
        }
        params = map;
        expireAt = sp.getLong("expireAt", 0);
    }

    public static void saveParams(Context context, Map<String, String> newParams, long expire) {
        // Copied so that later changes to the caller's map do not reach the params; commit writes
        // synchronously.
        params = new HashMap<String, String>(newParams);
        expireAt = expire;
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString("params", new JSONObject(newParams).toString())
                .putLong("expireAt", expire)
                .commit();
    }

    public static boolean isExpired() {
        return System.currentTimeMillis() >= expireAt;
    }

    /** Milliseconds between refreshes of the server addresses; one day by default. */
    public static long getRefreshInterval() {
        // The default is 24 * 60 * 60 * 1000 = 86,400,000 ms.
        return TypeParser.parseLongOrDefault(params.get("refreshInterval"), 24L * 60 * 60 * 1000);
    }

    /** Whether visits are reported. */
    public static boolean isRvEnabled() {
        return TypeParser.parseBooleanOrDefault(params.get("rvEnabled"), true);
    }

    public static String getTaokePid() {
        return get("taokePid");
    }

    public static String getKeplerKey() {
        return get("keplerKey");
    }

    public static String getKeplerSecret() {
        return get("keplerSecret");
    }

    public static String getFailUrl() {
        return get("failUrl");
    }

    public static boolean isFailUrlEnabled() {
        return TypeParser.parseBooleanOrDefault(params.get("failUrlEnabled"), false);
    }

    static String get(String key) {
        // Missing keys read as an empty string, never null.
        String value = params.get(key);
        return value == null ? "" : value;
    }
}
