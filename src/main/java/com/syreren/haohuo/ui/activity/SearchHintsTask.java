/*
 * Builds autocomplete suggestions for a typed keyword off the main thread and shows them in the
 * search activity. doInBackground fetches AutoComplete keywords, searches history using the titles
 * of those with a non-zero word type, and merges the two lists. onPostExecute shows the merged
 * list with a HintWordClickListener and sets its visibility from the current input and page name.
 * A failure while fetching is logged and yields null, which leaves the list as it was.
 */
package com.syreren.haohuo.ui.activity;

import android.view.View;

import com.syreren.haohuo.search.AutoComplete;
import com.syreren.haohuo.search.SearchHistory;
import com.syreren.haohuo.model.SearchFilter;
import com.syreren.haohuo.util.BackgroundTask;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

class SearchHintsTask extends
        BackgroundTask<String, Void, List<SearchFilter>> {
    final SearchActivity activity;
    private String keyword = "";

    public SearchHintsTask(SearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    protected List<SearchFilter> doInBackground(String... params) {
        List<SearchFilter> hints;
        try {
            List<SearchFilter> keywords = AutoComplete.getKeywords(activity.context, keyword);
            List<SearchFilter> historyKeywords = SearchHistory.search(activity.context, keyword,
                    getNonZeroKeywords(keywords));
            hints = mergeResults(keywords, historyKeywords);
            
        } catch (Exception e) {
            FileLogger.logErrorWithStack(SearchActivity.TAG, "", e);
            hints = null;
        }
        return hints;
    }

    /**
     * Collects lowercased, normalized titles of hints whose word type is non-zero, the form
     * history matching works on.
     */
    private List<String> getNonZeroKeywords(List<SearchFilter> results) {
        List<String> keywords = new ArrayList<String>();

        for (int i = 0; i < results.size(); i++) {
            SearchFilter hint = results.get(i);
            if (hint.getWordType() != 0)
                keywords.add(StringUtils.normalize(hint.getTitle().toLowerCase()));
        }
        return keywords;
    }

    /**
     * Same normalization as getNonZeroKeywords but for every hint, used to tell whether an
     * autocomplete title already appears among the history results.
     */
    private List<String> getKeywords(List<SearchFilter> results) {
        List<String> keywords = new ArrayList<String>();

        for (int i = 0; i < results.size(); i++) {
            SearchFilter hint = results.get(i);
            keywords.add(StringUtils.normalize(hint.getTitle().toLowerCase()));
        }
        return keywords;
    }

    private List<SearchFilter> mergeResults(
            List<SearchFilter> keyResults,
            List<SearchFilter> hsyResults) {
        List<SearchFilter> ret;
        // If either list is null or empty the other is returned as it is, which can itself be null
        // or empty.
        if (keyResults == null || keyResults.isEmpty() || hsyResults == null
                || hsyResults.isEmpty()) {
            ret = keyResults == null || keyResults.isEmpty() ? hsyResults : keyResults;
        } else {
            ret = new ArrayList<SearchFilter>();
            // Merge order is the leading run of non-zero types from keyResults, then all history
            // results, then the remaining autocomplete hints not already in history; keys [A type
            // 2, B type 0, C type 0] with history [c] give [A, c, B].
            int i = 0;
            for (i = 0; i < keyResults.size(); i++) {
                SearchFilter hint = keyResults.get(i);
                // The first type-0 hint ends the leading run, so any non-zero hints after it go
                // behind the history results and may be dropped as duplicates.
                if (hint.getWordType() == 0)
                    break;
                ret.add(hint);
            }
            ret.addAll(hsyResults);
            List<String> hsyKeywords = getKeywords(hsyResults);
            for (; i < keyResults.size(); i++) {
                SearchFilter hint = keyResults.get(i);

                if (!hsyKeywords.contains(StringUtils.normalize(hint.getTitle().toLowerCase())))
                    ret.add(hint);
            }
        }

        return ret;
    }

    @Override
    protected void onPostExecute(List<SearchFilter> result) {
        // A cancelled or failed task leaves the current suggestion list unchanged.
        if (isCancelled())
            return;
        if (result == null)
            return;
        try {
            // An empty result also leaves the list unchanged.
            if (!result.isEmpty()) {

                HintWordClickListener clickListener = new HintWordClickListener(activity);
                activity.autoCompleteList.showSuggestions(result, clickListener);
                String textString = activity.searchInput.getText().length() > 0 ? activity.searchInput
                        .getText().toString() : "";
                // An empty input hides the list even though suggestions were just set; the list is
                // made visible only when the page name is "Search", otherwise its visibility is
                // left as it was.
                if (textString.length() < 1) {
                    activity.autoCompleteList.setVisibility(View.GONE);
                } else if ("Search".equals(activity.pageName)) {
                    activity.autoCompleteList.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }
}
