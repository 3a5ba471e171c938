/*
 * Stores string tokens and a user id in one private SharedPreferences file, using commit so each
 * write finishes before its setter returns. Setting a non-empty user id also reports it to
 * Tracker, and clearing the tokens wipes the user id too.
 */
package com.lenovo.leos.uss;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.util.FileLogger;

public class StDataUtil {

    private final static String STDATA_PREF = "st_info_pref";

    private final static String USERID = "userid";

    private static final String TAG = "StDataUtil";

    /**
     * A null stdata removes the key, as Editor.putString does with null.
     */
    public static void setStToPreference(Context ctx, final String key,
                                         final String stdata) {
        SharedPreferences prefs = ctx
                .getSharedPreferences(STDATA_PREF, Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(key, stdata);
        editor.commit();
    }

    public static void clearStFromPreference(Context ctx) {
        SharedPreferences prefs = ctx
                .getSharedPreferences(STDATA_PREF, Context.MODE_PRIVATE);
        prefs.edit().clear().commit();
    }

    /**
     * Returns null for an absent key.
     */
    public static String getLocalSt(final Context context, final String key) {
        SharedPreferences prefs = context.getSharedPreferences(STDATA_PREF,
                Context.MODE_PRIVATE);
        return prefs.getString(key, null);
    }

    /**
     * The id is stored even when null or empty; only a non-empty id reaches Tracker.
     */
    public static void setUserIdToPreference(Context ctx, final String userId) {
        FileLogger.logDebug(TAG, "set userid:" + userId);
        SharedPreferences prefs = ctx
                .getSharedPreferences(STDATA_PREF, Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(USERID, userId);
        editor.commit();
        if (!TextUtils.isEmpty(userId)) {
            Tracker.traceUserId(userId);
        }
    }

    /**
     * Returns "" when unset, and clearUserIdFromPreference also stores "", so the two cases read
     * the same.
     */
    public static String getLocalUserID(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(STDATA_PREF,
                Context.MODE_PRIVATE);
        String ret = prefs.getString(USERID, "");
        FileLogger.logDebug(TAG, "getLocalUserID:" + ret);

        return ret;
    }

    /**
     * Stores "" instead of removing the key, and does not notify Tracker.
     */
    public static void clearUserIdFromPreference(Context ctx) {
        FileLogger.logDebug(TAG, "clearUserIdFromPreference");

        SharedPreferences prefs = ctx
                .getSharedPreferences(STDATA_PREF, Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(USERID, "");
        editor.commit();
    }

}
