/*
 * Returns autocomplete suggestions for a query string. A shared cache keyed by the exact query
 * serves the suggestions while its entry is still within its expiry time. Otherwise a fresh entry
 * is fetched for the query. When the fetch yields nothing, an empty list is returned and the cache
 * is left unchanged.
 */
package com.syreren.haohuo.search;

import android.content.Context;

import com.syreren.haohuo.model.SearchFilter;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.LruCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 自动完成
 */
public final class AutoComplete {

    /**
     * Shared by every caller in the process. The synchronized wrapper serializes each single get
     * and put on the LRU map.
     */
    private static final Map<String, CacheEntry> cache = Collections
            .synchronizedMap(new LruCache<String, CacheEntry>(10, 100));

    public static List<SearchFilter> getKeywords(Context context, String params) {
        List<SearchFilter> keywords;
        CacheEntry entry = cache.get(params);
        // Reaching this branch means there is either no cached entry or one whose expiry time has
        // passed, so a new fetch is made.
        if (entry == null || isExpired(entry.expireTime)) {
            FileLogger.logDebug("AutoCompleteUtils", "getKeyWordsFromServer for: " + params);
            entry = fetchFromServer(context, params);
            if (entry != null) {
                // An entry that is already expired when fetched is still returned to the caller
                // but is not stored, so the next call fetches again.
                if (!isExpired(entry.expireTime)) {
                    cache.put(params, entry);
                }
                keywords = entry.keywords;
            } else {
                FileLogger.logInfo("AutoCompleteUtils", "no keywords for :" + params);
                keywords = new ArrayList<SearchFilter>();
            }
        } else {
            FileLogger.logDebug("AutoCompleteUtils", "getKeywordsFromCache");
            keywords = entry.keywords;
        }
        return keywords;
    }

    private static CacheEntry fetchFromServer(Context ctx, String params) {
        return null;
    }

    /**
     * expireTime is an absolute epoch-millisecond value. The comparison is strict, so an entry
     * whose time equals the current moment still counts as valid.
     */
    private static boolean isExpired(long expireTime) {
        return (System.currentTimeMillis() > expireTime);
    }

}
