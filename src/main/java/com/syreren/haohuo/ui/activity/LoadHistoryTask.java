package com.syreren.haohuo.ui.activity;

import android.content.Context;

import com.syreren.haohuo.search.SearchHistory;
import com.syreren.haohuo.model.SearchFilter;
import com.syreren.haohuo.util.BackgroundTask;
import com.syreren.haohuo.util.FileLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads search history in the background and shows it in the history grid.
 */
class LoadHistoryTask extends BackgroundTask<String, Void, Boolean> {
    final SearchActivity activity;
    private long startTime = 0;
    private long lastModified = 0;
    private List<SearchFilter> items = new ArrayList<SearchFilter>();
    private Context context;

    public LoadHistoryTask(SearchActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        // Each new load stamps activity.startTime, which makes any earlier load still running
        // stale.
        activity.startTime = System.currentTimeMillis();
        startTime = activity.startTime;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        boolean res = true;
        try {
            items.clear();
            // listHistory returns the history's last change time, which the grid gets with items.
            lastModified = SearchHistory.listHistory(context, items);
            
        } catch (Exception e) {
            FileLogger.logError(SearchActivity.TAG, e.toString());
            res = false;
        }
        return res;
    }

    @Override
    protected void onPostExecute(Boolean res) {
        // only the most recently started load updates the grid
        if (startTime == activity.startTime) {
            // A failed load still reaches the grid when current, with lastModified and items as
            // the exception left them.
            activity.tagGrid.setHistory(lastModified, items);
        }
        super.onPostExecute(res);
    }
}
