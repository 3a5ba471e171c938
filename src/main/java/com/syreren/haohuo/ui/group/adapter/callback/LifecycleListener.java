/*
 * Pause and resume callbacks that GeneralListAdapter passes on to itself and to holders that
 * implement them.
 */
package com.syreren.haohuo.ui.group.adapter.callback;

public interface LifecycleListener {
    void onPause();
    void onResume();
}
