/*
 * ListView that shows search suggestions: each showSuggestions call replaces the adapter with a
 * new SearchHintAdapter built from this list, the results and the click listener.
 */
package com.syreren.haohuo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.syreren.haohuo.model.SearchFilter;
import com.syreren.haohuo.ui.scroll.ListMarker;

import java.util.List;

public class SearchAutoCompleteListView extends ListView {

    private static final String TAG = SearchAutoCompleteListView.class
            .getSimpleName();
    LayoutInflater              inflater;

    public SearchAutoCompleteListView(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
        initInflater(context);
    }

    public SearchAutoCompleteListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflater(context);
    }

    public SearchAutoCompleteListView(Context context) {
        super(context);
        initInflater(context);
    }

    private void initInflater(Context context) {
        // Every constructor fetches the inflater from the context's system services.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A fresh adapter is built per call, so earlier results are dropped; its keyword is always the
     * fixed string "search", and the list's own item-click listener is cleared.
     */
    public void showSuggestions(List<SearchFilter> results, View.OnClickListener listener) {

        SearchHintAdapter adapter = new SearchHintAdapter(this, results,listener);
        adapter.setKeyword("search");
        setAdapter(adapter);

        setOnItemClickListener(null);
    }

    public void setGetInputCallback(ListMarker sscb) {
    }

}
