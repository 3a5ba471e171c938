/*
 * Keeps up to twenty recent search keywords, newest first, in memory and mirrors them into a
 * private SharedPreferences file. Every public method takes one shared lock and calls ensureLoaded
 * first. On the first call, ensureLoaded reads the stored entries and drops those older than about
 * three months. Changes move an entry to the front or remove it, and then saveToPrefs rewrites the
 * whole list. search matches entries case-insensitively and wraps the matching part in em tags for
 * highlighting.
 */
package com.syreren.haohuo.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.model.SearchFilter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 搜索历史
 */
public class SearchHistory {

    private static final String TAG = SearchHistory.class.getSimpleName();
    /**
     * This is both the in-memory limit and the number of numbered preference key slots read and
     * written.
     */
    private static final int MAX_COUNT = 20;
    /**
     * The product is 3 × 30 × 24 × 60 × 60 × 1000 = 7,776,000,000 ms, which is 90 days. The long
     * suffix on the last factor makes the final multiplication use long arithmetic.
     */
    private static final long EXPIRE_TIME = 3 * 30 * 24 * 60 * 60 * 1000L;//3个月过期

    /**
     * keywords and timestamps are parallel lists: index i in one matches index i in the other.
     * Every add and remove must touch both lists at the same index.
     */
    private static LinkedList<String> keywords = new LinkedList<String>();
    private static LinkedList<Long> timestamps = new LinkedList<Long>();
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor prefsEditor;
    private static boolean loaded = false;

    private static Object lock = new Object();
    /**
     * Set to the current time on every load and save, so callers of listHistory can tell whether
     * the history has changed since their last read.
     */
    private static long lastModified = 0L;

    /**
     * 搜索历史列表
     */

    public static List<SearchFilter> search(Context context, String params, List<String> omits) {
        // An empty or null query returns an empty list. Matching is a case-insensitive substring
        // test.
        List<SearchFilter> filters = new ArrayList<SearchFilter>();
        synchronized (lock) {
            ensureLoaded(context);
            if (!TextUtils.isEmpty(params)) {
                params = params.toLowerCase();
                int i = 0;
                for (String text : keywords) {
                    String textLC = text.toLowerCase();
                    // omits is checked against the lowercased text, so only lowercase strings in
                    // omits exclude anything.
                    if (textLC.contains(params) && !omits.contains(textLC)) {
                        SearchFilter item = buildItem(text, true, textLC, params);
                        filters.add(item);
                        // Stops after 20 matches, which is the same number as MAX_COUNT.
                        if (++i >= 20) {
                            break;
                        }
                    }
                }
            }
        }
        return filters;
    }

    public static long listHistory(Context context, List<SearchFilter> filters) {
        synchronized (lock) {
            ensureLoaded(context);
            // The caller's list is emptied and refilled in stored order, newest first. The
            // returned value is lastModified, for comparing with a later call.
            filters.clear();
            for (String keyword : keywords) {
                SearchFilter item = buildItem(keyword, false, null, null);
                filters.add(item);
            }
            return lastModified;
        }
    }

    private static SearchFilter buildItem(String text, boolean highlight, String textLC,
            String params) {
        SearchFilter item = new SearchFilter();
        item.setTimestamp(0L);
        item.setSubtitle("");
        item.setWordType(1);
        if (highlight) {
            // params is already lowercase and is found in textLC, but the slices come from the
            // original text, so the case of the original is kept. Example: text "iPhone" with
            // query "ph" gives idx 1 and the title "i<em>Ph</em>one".
            int idx = textLC.indexOf(params);
            if (idx != -1) {
                int paramLen = params.length();
                StringBuffer sb = new StringBuffer().append(text.substring(0, idx)).append("<em>")
                        .append(text.substring(idx, idx + paramLen)).append("</em>")
                        .append(text.substring(idx + paramLen));
                item.setTitle(sb.toString());
            } else {
                item.setTitle(text);
            }
        } else {
            item.setTitle(text);
        }
        return item;
    }

    public static void addKeyword(Context context, String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            synchronized (lock) {
                ensureLoaded(context);
                // Duplicates are found case-insensitively, so "Phone" replaces an existing
                // "phone". The existing entry is removed and the new spelling goes to the front
                // with a fresh timestamp.
                int idx = indexOfKeyword(keyword);
                if (idx != -1) {
                    keywords.remove(idx);
                    timestamps.remove(idx);
                }
                keywords.addFirst(keyword);
                timestamps.addFirst(System.currentTimeMillis());
                // At most one entry is added per call, so dropping a single oldest entry is enough
                // to keep the size at 20.
                if (keywords.size() > MAX_COUNT) {
                    keywords.removeLast();
                    timestamps.removeLast();
                }
                saveToPrefs();
            }
        }
    }

    public static void removeKeyword(Context context, String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            synchronized (lock) {
                ensureLoaded(context);
                int idx = indexOfKeyword(keyword);
                if (idx != -1) {
                    keywords.remove(idx);
                    timestamps.remove(idx);
                }
                // Saves even when the keyword was not found, which also refreshes lastModified.
                saveToPrefs();
            }
        }
    }

    private static int indexOfKeyword(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            keyword = keyword.toLowerCase();
            int sz = keywords.size();
            for (int i = 0; i < sz; ++i) {
                if (keyword.equals(keywords.get(i).toLowerCase())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static void clearHistory() {
        synchronized (lock) {
            // Uses the application context from AppState because this method takes no Context of
            // its own.
            ensureLoaded(AppState.getAppContext());
            keywords.clear();
            timestamps.clear();
            saveToPrefs();
        }
    }

    private static void ensureLoaded(Context context) {
        // The lock is reentrant, so callers that already hold it can enter again without blocking.
        synchronized (lock) {
            if (!loaded) {
                // Loading happens only once per process. Later calls reuse the same prefs and
                // editor.
                prefs = context.getSharedPreferences("searchhistory", Context.MODE_PRIVATE);
                prefsEditor = prefs.edit();
                loadFromPrefs();
                loaded = true;
            }
        }
    }

    // load all keywords from prefs
    private static void loadFromPrefs() {
        synchronized (lock) {
            keywords.clear();
            timestamps.clear();
            touchTimestamp();
            long now = System.currentTimeMillis();
            // Reads keys "h0"/"t0" up to "h19"/"t19". Entries are saved newest first, so the first
            // expired timestamp means every later entry is older and reading stops there.
            for (int i = 0; i < MAX_COUNT; ++i) {
                long timestamp = prefs.getLong("t" + i, 0);
                // A missing timestamp reads as 0, and 0 plus 90 days is always in the past, so a
                // missing slot also ends the load.
                if (timestamp + EXPIRE_TIME < now) {
                    break;
                }
                String keyword = prefs.getString("h" + i, "");
                if (TextUtils.isEmpty(keyword)) {
                    break;
                }
                keywords.add(keyword);
                timestamps.add(Long.valueOf(timestamp));
            }
        }
    }

    private static void touchTimestamp() {
        lastModified = System.currentTimeMillis();
    }

    // save all keywords to prefs
    private static void saveToPrefs() {
        synchronized (lock) {
            int idx = 0;
            for (; idx < keywords.size(); ++idx) {
                prefsEditor.putString("h" + idx, keywords.get(idx));
                prefsEditor.putLong("t" + idx, timestamps.get(idx));
            }
            // Clears the slots past the current size, so entries left over from a longer list do
            // not come back on the next load.
            for (; idx < MAX_COUNT; ++idx) {
                prefsEditor.remove("h" + idx);
                prefsEditor.remove("t" + idx);
            }
            // commit writes synchronously before lastModified is updated.
            prefsEditor.commit();
            touchTimestamp();
        }
    }
}
