/*
 * Runnable that starts the search list's first load, then resumes it; the activity argument is not
 * stored.
 */
package com.syreren.haohuo.ui.activity;

import com.syreren.haohuo.ui.group.SearchGroupView;

class SearchGroupResumeTask implements Runnable {
    private final SearchGroupView groupView;

    SearchGroupResumeTask(SearchActivity searchActivity, SearchGroupView groupView) {
        this.groupView = groupView;
    }

    @Override
    public void run() {
        groupView.startInitialLoad();
        groupView.resume();
    }
}
