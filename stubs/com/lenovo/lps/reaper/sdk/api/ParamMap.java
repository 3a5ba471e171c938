package com.lenovo.lps.reaper.sdk.api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

// Stand-in for the analytics SDK's event parameters: numbered slots of name=value plus named extras.
public class ParamMap {
    private final Map<Integer, String> slots = new TreeMap<Integer, String>();
    private final Map<String, String> extras = new LinkedHashMap<String, String>();

    public boolean put(int key, String name, String value) {
        slots.put(key, name + "=" + value);
        return true;
    }

    public void putExtra(String name, String value) {
        extras.put(name, value);
    }

    @Override
    public String toString() {
        return slots + " " + extras;
    }
}
