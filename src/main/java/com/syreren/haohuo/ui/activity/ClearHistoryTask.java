/*
 * Background task that wipes the search history through SearchHistory.clearHistory(), then on the
 * main thread starts a LoadHistoryTask for the same activity and context so the grid is redrawn
 * from storage.
 */
package com.syreren.haohuo.ui.activity;

import android.content.Context;

import com.syreren.haohuo.search.SearchHistory;
import com.syreren.haohuo.util.BackgroundTask;
import com.syreren.haohuo.util.FileLogger;

/**
 * Clears all search history off the main thread, then reloads the history grid.
 */
class ClearHistoryTask extends BackgroundTask<String, Void, Boolean> {
    final SearchActivity activity;
    private Context context;
    public ClearHistoryTask(SearchActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Stays true unless clearing throws; any exception is logged under SearchActivity's tag
        // and turned into false instead of escaping the task.
        boolean res = true;
        try {
            SearchHistory.clearHistory();
            
        } catch (Exception e) {
            FileLogger.logError(SearchActivity.TAG, e.toString());
            res = false;
        }
        return res;
    }

    @Override
    protected void onPostExecute(Boolean res) {
        // Reloads even when clearing failed, so the grid shows whatever history remains.
        new LoadHistoryTask(activity, context).execute(new String[0]);
        super.onPostExecute(res);
    }
}
