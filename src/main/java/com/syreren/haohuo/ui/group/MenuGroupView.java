/*
 * Main-page list that requests menu groups by target URI, menu id and loadOffset through
 * DataRequester. Each page offset gets its own disk-cache key built from code, menu id and offset.
 * Swipe-to-refresh is enabled, and tracking and referer names use the config code.
 */
package com.syreren.haohuo.ui.group;

import android.content.Context;

import com.syreren.haohuo.intent.IntentActions;
import com.syreren.haohuo.model.ItemList;
import com.syreren.haohuo.update.DataRequester;
import com.syreren.haohuo.update.DiskCache;
import com.syreren.haohuo.update.ResultCallback;
import com.lenovo.leos.ams.MenuGroupRequest;
import com.lenovo.leos.ams.MenuGroupRequest.MenuGroupResponse;

/**
 * 主界面分组视图，管理一个ListView和一个adapter
 */
public class MenuGroupView extends GroupListView {

    public MenuGroupView(Context context, final ItemList conf) {
        super(context, conf);
    }

    @Override
    protected void fetchData(ResultCallback callback, long requestTime) {
        // The request and the response are both built from the current loadOffset.
        DataRequester.requestData(requestTime, new MenuGroupRequest(config.getTargetUri(),
                config.getMenuId(), loadOffset), new MenuGroupResponse(loadOffset), getCacheId(), callback, true);

    }

    @Override
    protected String getCacheId() {
        // Read before the response advances loadOffset, so the key names the page being requested.
        return buildCacheId(config, loadOffset);
    }

    /**
     * Example: code "home", menu id 5 and offset 20 give "home:5:20", which is prefixed with the
     * response class name before DiskCache.cacheKeyName builds the key.
     */
    private static String buildCacheId(final ItemList conf, final int gnsi) {
        StringBuilder sb = new StringBuilder();
        sb.append(conf.getCode()).append(":").append(conf.getMenuId()).append(":").append(gnsi);
        return hashCacheKey(sb.toString());
    }

    private static String hashCacheKey(final String key) {
        return DiskCache.cacheKeyName(MenuGroupResponse.class.getName() + "_" + key);
    }

    /**
     * 统计上的唯一名称
     */
    @Override
    protected String getPageName() {
        return "MainPage_" + config.getCode();
    }

    @Override
    protected String getReferer() {
        return IntentActions.mainUrl() + "?menuCode=" + config.getCode();
    }

    /**
     * Returns a constant because the base constructor reads it before this class's fields exist.
     */
    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }
}
