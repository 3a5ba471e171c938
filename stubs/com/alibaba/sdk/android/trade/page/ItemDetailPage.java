package com.alibaba.sdk.android.trade.page;

import java.util.Map;

// Stand-in for the trade SDK's item detail page.
public class ItemDetailPage {
    public final String itemId;

    public ItemDetailPage(String itemId, Map<String, String> exParams) {
        this.itemId = itemId;
    }
}
