/*
 * Reacts to each edit of the search box by switching to the search page and showing or hiding the
 * clear button. For new non-empty text it starts a SearchHintsTask, first cancelling an earlier
 * one that has not finished. Empty text hides the suggestion list and shows the tags again. Every
 * edit also clears a pending hintKeyword and resets lastQuery.
 */
package com.syreren.haohuo.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.syreren.haohuo.R;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.StringUtils;
import com.syreren.haohuo.util.TaskStatus;

class SearchTextWatcher implements TextWatcher {
    final SearchActivity searchActivity;
    private String lastKeyword;

    SearchTextWatcher(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
        // Starts empty, so the first non-empty text always counts as a new keyword.
        lastKeyword = "";
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        searchActivity.switchPage("Search");
        if (s.length() > 0) {// 如果有输入，显示清除按钮
            searchActivity.clearButton.setVisibility(View.VISIBLE);
            // 对搜索关键字做处理
            String keyword = s.toString();
            // 如果小于1个字符，不允许搜索
            if (s.length() < 1 && (s.length() != 1 || !StringUtils.isBlank(keyword)) || searchActivity.ignoreTextChange) {
                // Text is non-empty here, so this branch runs only when ignoreTextChange is set.
                // Clearing lastKeyword lets the same text start a lookup once edits are no longer
                // ignored.
                lastKeyword = "";
                searchActivity.autoCompleteList.setVisibility(View.GONE);// 将下拉列表隐藏
            } else {
                FileLogger.logDebug(SearchActivity.TAG, "LoadKeyWordsTask:  " + keyword);
                // Retyping the current keyword starts no second lookup; for example, "ab" followed
                // again by "ab" runs the task once.
                if (!TextUtils.equals(keyword, lastKeyword)) {
                    lastKeyword = keyword;
                    // An earlier task whose status is not FINISHED is cancelled before the new one
                    // is created.
                    if (searchActivity.hintsTask != null && searchActivity.hintsTask.getStatus() != TaskStatus.FINISHED) {
                        searchActivity.hintsTask.cancel(true);
                    }
                    searchActivity.hintsTask = new SearchHintsTask(searchActivity, keyword);
                    searchActivity.hintsTask.execute("");
                }
            }
        } else {// 如果为空字符串的时候隐藏清除按钮
            searchActivity.clearButton.setVisibility(View.GONE);
            searchActivity.autoCompleteList.setVisibility(View.GONE);
            lastKeyword = "";
            searchActivity.setTagVisibility(View.VISIBLE);
        }
        // A non-empty hintKeyword is dropped on the first edit and the input's hint reverts to the
        // default string.
        if (!searchActivity.hintKeyword.equals("")) {
            searchActivity.searchInput.setHint(R.string.search_hint);
            searchActivity.hintKeyword = "";
        }
        searchActivity.lastQuery = "";
    }
}
