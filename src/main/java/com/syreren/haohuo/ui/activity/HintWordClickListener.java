/*
 * Click handler for rows of the search autocomplete list that SearchHintsTask fills. Each row view
 * carries its SearchFilter as the plain tag, plus a refer URL and a position under resource ids.
 * On click it tracks the hint with its position and word type, copies the refer URL's jumpMode and
 * the trimmed URL into the activity and AppState, sets the input mode from the word type, and
 * starts a search with the row's displayed text. Exceptions are logged rather than thrown.
 */
package com.syreren.haohuo.ui.activity;

import android.content.ContentValues;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.model.SearchFilter;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class HintWordClickListener implements View.OnClickListener {
    final SearchActivity activity;

    HintWordClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Strips a trailing '#' plus digits, so "s?jumpMode=2#17" becomes "s?jumpMode=2"; null, empty
     * or text without that suffix is returned unchanged.
     */
    private String trimHashSuffix(String keyword, String defaultKeyword) {
        String searchWord = keyword;

        if (!TextUtils.isEmpty(keyword)) {
            // The greedy first group keeps everything before the last '#digits' run, so "a#1#23"
            // yields "a#1".
            Pattern pattern = Pattern.compile("^(.*)(#\\d+)$");
            Matcher matcher = pattern.matcher(keyword);
            if (matcher.find()) {
                searchWord = matcher.group(1);
                String hash = matcher.group(2);
            }
        }
        return searchWord;
    }

    @Override
    public void onClick(View v) {
        try {
            TextView keyWordView = (TextView) v.findViewById(R.id.search_hint_word_text);
            final SearchFilter item = (SearchFilter) v.getTag();
            String word = activity.getQueryText();
            String refer = (String) v.getTag(R.id.adaptor_refer_tag);
            refer = trimHashSuffix(refer, word);
            // Unboxing throws if the position tag is missing; the catch below then logs it and no
            // search starts.
            int position = (Integer) v.getTag(R.id.adaptor_position_tag);

            // A row without a SearchFilter tag does nothing.
            if (item != null) {
                activity.setPendingKeyword(word, false);

                ContentValues trackData = new ContentValues();
                trackData.put("word", StringUtils.normalize(item.getTitle()));
                trackData.put("pos", position);
                trackData.put("word_type", SearchActivity.pageModeName(item.getWordType()));
                Tracker.trackPageInfo("HintWordsClick", trackData);

                // A missing jumpMode parameter resets the activity's jumpMode to empty rather than
                // keeping the previous value.
                String jumpMode = Uri.parse(refer).getQueryParameter("jumpMode");
                if (!TextUtils.isEmpty(jumpMode)) {
                    activity.jumpMode = jumpMode;
                } else {
                    activity.jumpMode = "";
                }
                activity.referUrl = refer;
                AppState.setReferer(refer);
                if (keyWordView != null && keyWordView.getText() != null) {
                    // Word type 1 sets input mode "history" and any other value "associate", while
                    // the search itself is always sent as "associate".
                    if (item.getWordType() == 1) {
                        activity.inputMode = "history";
                    } else {
                        activity.inputMode = "associate";
                    }
                    // The row's displayed text, trimmed, is what gets searched, not the
                    // SearchFilter title.
                    activity.performSearch(keyWordView.getText().toString().trim(), "associate");
                }
            }
        } catch (Exception e) {
            FileLogger.logErrorWithStack(SearchActivity.TAG, "failed to search item", e);
        }
    }
}
