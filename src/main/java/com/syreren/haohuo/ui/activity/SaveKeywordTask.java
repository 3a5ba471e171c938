/*
 * Background task that adds its first parameter to SearchHistory unless it is null or empty, and
 * always returns true.
 */
package com.syreren.haohuo.ui.activity;

import android.text.TextUtils;

import com.syreren.haohuo.search.SearchHistory;
import com.syreren.haohuo.util.BackgroundTask;

final class SaveKeywordTask extends BackgroundTask<String, Void, Boolean> {
    final SearchActivity activity;

    public SaveKeywordTask(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(String... param) {
        // Only param[0] is read, so the caller must pass at least one argument.
        if (!TextUtils.isEmpty(param[0])) {
            SearchHistory.addKeyword(activity.context, param[0]);
        }
        return true;
    }
}
