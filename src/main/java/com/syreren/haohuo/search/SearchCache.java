/*
 * Holds a process-wide search history list, a hint map and a revision number behind static
 * getters. The getters hand out the shared collections themselves, so changes made through them
 * are seen by every caller. The hint map keeps entries in insertion order.
 */
package com.syreren.haohuo.search;

import com.syreren.haohuo.model.PickerConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchCache {

    private static volatile List<PickerConfig> history = new ArrayList<PickerConfig>();
    private static volatile Map<String, String> hints = new LinkedHashMap<String, String>();
    private static volatile int revision;

    public static List<PickerConfig> getHistory() {
        return history;
    }

    public static Map<String, String> getHints() {
        return hints;
    }

    public static int getRevision() {
        return revision;
    }
}
