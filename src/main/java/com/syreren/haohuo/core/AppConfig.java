/*
 * Reads the comma-separated system param urlWhiteList into a list of trimmed, non-empty prefixes,
 * and returns a number derived from the raw text.
 */
package com.syreren.haohuo.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Web white list: address prefixes the in-app browser neither loads nor hands on, from the system
 * param "urlWhiteList" (comma separated).
 */
public final class AppConfig {

    public static List<String> getUrlWhiteList() {
        List<String> list = new ArrayList<String>();
        // A missing param comes back as an empty string, which splits into one empty entry and
        // yields an empty list; " a, ,b" gives [a, b].
        for (String prefix : SystemParams.get("urlWhiteList").split(",")) {
            if (prefix.trim().length() > 0) {
                list.add(prefix.trim());
            }
        }
        return list;
    }

    /** Changes whenever the list changes. */
    public static long getWhiteListVersion() {
        return SystemParams.get("urlWhiteList").hashCode();
    }
}
