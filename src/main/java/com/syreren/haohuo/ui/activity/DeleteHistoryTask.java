/*
 * Background task that removes one keyword from SearchHistory and then starts a LoadHistoryTask so
 * the search activity's history grid shows the new list. doInBackground returns false only when
 * removal throws, after logging the error.
 */
package com.syreren.haohuo.ui.activity;

import android.content.Context;

import com.syreren.haohuo.search.SearchHistory;
import com.syreren.haohuo.util.BackgroundTask;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.StringUtils;

class DeleteHistoryTask extends BackgroundTask<String, Void, Boolean> {
    final SearchActivity activity;
    private String keyword = "";
    private Context context;

    public DeleteHistoryTask(SearchActivity activity, Context context, String keyword) {
        this.activity = activity;
        this.context = context;
        this.keyword = keyword;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        boolean res = true;
        try {
            // An empty keyword skips removal and still returns true.
            if (!StringUtils.isEmpty(keyword)) {
                SearchHistory.removeKeyword(context, keyword);
            }
        } catch (Exception e) {
            FileLogger.logError(SearchActivity.TAG, e.toString());
            res = false;
        }
        return res;
    }

    @Override
    protected void onPostExecute(Boolean res) {
        // res is not checked here, so any non-empty keyword triggers the reload, whether removal
        // succeeded or failed.
        if (!StringUtils.isEmpty(keyword)) {
            new LoadHistoryTask(activity, context).execute(new String[0]);
        }
        super.onPostExecute(res);
    }
}
