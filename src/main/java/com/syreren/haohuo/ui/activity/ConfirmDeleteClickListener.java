/*
 * Positive-button callback of the delete-history dialog built by HistoryItemLongClickListener. It
 * records the deletion against the search page in Tracker, then starts a DeleteHistoryTask for the
 * long-pressed entry's title, which removes that keyword in the background and reloads the history
 * grid.
 */
package com.syreren.haohuo.ui.activity;

import android.content.Context;
import android.content.DialogInterface;

import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.model.SearchFilter;

class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
    final HistoryItemLongClickListener listener;
    private final Context context;
    private final SearchFilter tag;

    ConfirmDeleteClickListener(HistoryItemLongClickListener listener, Context context, SearchFilter tag) {
        this.listener = listener;
        this.context = context;
        this.tag = tag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Tracker.trackPageRelation("deleteSearchHistory", listener.activity.getPageName());
        // The empty array only fills the varargs parameter; the task takes its keyword from the
        // constructor.
        new DeleteHistoryTask(listener.activity, context, tag.getTitle()).execute(new String[0]);
    }
}
