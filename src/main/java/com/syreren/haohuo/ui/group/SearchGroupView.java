/*
 * Search-result list that requests pages for a fixed keyword from loadOffset, passes no cache id
 * and reports as the "Search" page. The keyword is URL-encoded once for the referer, and a
 * factory-made view replaces the base empty view.
 */
package com.syreren.haohuo.ui.group;

import android.content.Context;
import android.view.View;

import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.intent.IntentActions;
import com.syreren.haohuo.model.ItemList;
import com.syreren.haohuo.ui.view.StateViewFactory;
import com.syreren.haohuo.update.DataRequester;
import com.syreren.haohuo.update.ResultCallback;
import com.syreren.haohuo.util.StringUtils;
import com.lenovo.leos.ams.SearchRequest;
import com.lenovo.leos.ams.SearchRequest.SearchResponse;

/**
 * 用于搜索界面的列表视图，重载部分方法，加入关键字
 */
public class SearchGroupView extends GroupListView {
    private View searchEmptyView;
    private final String keyword;
    private String encodedKeyword;

    public SearchGroupView(Context context, final ItemList conf, final String keyword) {
        super(context, conf);
        this.keyword = keyword;
        // The base constructor called getReferer while encodedKeyword was still null, so the
        // referer is pushed to the adapter again here.
        encodedKeyword = StringUtils.urlEncode(keyword);
        updateReferer();
    }

    @Override
    protected void fetchData(ResultCallback callback, long requestTime) {
        DataRequester.requestData(requestTime, new SearchRequest(AppState.requireApplicationContext(),
                keyword, loadOffset), new SearchResponse(loadOffset), getCacheId(), callback, true);
    }

    @Override
    protected String getCacheId() {
        // Search pages get no cache key.
        return null;
    }

    @Override
    protected String getPageName() {
        return "Search";
    }

    @Override
    protected String getReferer() {
        return IntentActions.searchUrl() + "?keywords=" + encodedKeyword;
    }

    @Override
    protected View getEmptyView() {
        // Created once on first use and then reused, so the base class adds and removes the same
        // view.
        if (searchEmptyView == null) {
            searchEmptyView = StateViewFactory.create(getContext(), 0);
        }
        return searchEmptyView;
    }
}
