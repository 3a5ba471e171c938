package com.lenovo.lps.sus;

// Stand-in for the update service SDK: receives SUS events on the main thread.
public interface SUSListener {
    void onUpdateNotification(EventType et, String msg, Object obj, long ts);
}
