/*
 * Handles a tap on a DoubleshopItemView. It records a tracking event built from the view's bound
 * goods, its ShopItemHolder and its referer, then opens the goods target. An extras bundle
 * carrying the goods id and biz info goes along with it. Every value is read from the view at tap
 * time.
 */
package com.syreren.haohuo.ui.group.view;

import android.os.Bundle;
import android.view.View;

import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.IntentRouter;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.util.AnalyticsParams;

class DoubleshopClickListener implements View.OnClickListener {

    final DoubleshopItemView item;

    DoubleshopClickListener(DoubleshopItemView item) {
        this.item = item;
    }

    public void onClick(View v) {
        AnalyticsParams params = new AnalyticsParams();
        
        params.putExtra("cnt", item.goods.getTargetUri());
        params.putExtra("pgn", AppState.getTargetUrl());
        // refer is set only through setRefer; bind does not touch it.
        params.putExtra("ref",item.refer);
        // Position, group id and group position come from the ShopItemHolder passed to bind.
        params.putExtra("pos", String.valueOf(item.model.getPosition()));
        params.putExtra("groupid", item.model.getGroupId());
        // The same string of getGoodsId() goes into the analytics and, as "goodsId", into the
        // extras.
        params.putExtra("goods_id",String.valueOf(item.goods.getGoodsId()));
        params.putExtra("biz_info",item.goods.getBizInfo());
        params.putExtra("grouppos", String.valueOf(item.model.getGroupPos()));

        Tracker.trackRecord("H", "cI", params);

        Bundle extra = new Bundle();
        extra.putString("goodsId", String.valueOf(item.goods.getGoodsId()));
        extra.putString("bizInfo", item.goods.getBizInfo());
        
        
        // Opens the getTargetUri() target with getTarget() and the extras bundle.
        IntentRouter.openTarget(item.context, item.goods.getTargetUri(), item.goods.getTarget(), extra);
    }
    
    
}
