/*
 * Click handler for a search tag view: it hides the soft keyboard, reads the tagged Item, tracks
 * the click with the item's keyword and category, and stores a search URL built from the
 * URL-encoded keyword as the referer. If the item has a link it opens that link; otherwise it
 * opens the search URL with a bundle asking to switch to the item's category tab. Exceptions are
 * logged as warnings.
 */
package com.syreren.haohuo.ui.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.IntentRouter;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.intent.IntentActions;
import com.syreren.haohuo.model.Item;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class SearchTagClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchTagClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);


            Item item = (Item) v.getTag(R.id.hotword_textview_hotword_tag);
            String keyword = "";
            try {
                // Encoding lets spaces and non-ASCII text sit in the query string, e.g. "red
                // shoes" becomes "red+shoes"; if encoding fails the keyword stays empty.
                keyword = URLEncoder.encode(item.getKeyword(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }

            ContentValues trackData = new ContentValues();
            trackData.put("skw", item.getKeyword());
            trackData.put("category", item.getCategory());
            Tracker.trackRelation("clickSearchTag", activity.getPageName(), trackData);

            String url = IntentActions.searchUrl() + "?keywords=" + keyword;
            // The referer is set to the search URL even when the item's own link is the one
            // opened.
            AppState.setReferer(url);
            if (!StringUtils.isEmpty(item.getLink())) {
                IntentRouter.openTarget(activity.context, item.getLink(), 0);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("switchToTabCode", item.getCategory());
                IntentRouter.openTarget(activity.context, url, 0, bundle);
            }
        } catch (Exception e) {
            FileLogger.logWarnWithStack(SearchActivity.TAG, "", e);
        }
    }
}
