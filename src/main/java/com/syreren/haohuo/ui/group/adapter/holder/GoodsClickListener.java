/*
 * Handles a click on a goods row: it records a tracking event with the target, page, ref,
 * position, group and goods values, then opens the goods target with the goods id and biz info as
 * extras.
 */
package com.syreren.haohuo.ui.group.adapter.holder;

import android.os.Bundle;
import android.view.View;

import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.IntentRouter;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.util.AnalyticsParams;

class GoodsClickListener implements View.OnClickListener {
    final GoodsViewHolder holder;

    GoodsClickListener(GoodsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Reads the holder's item and goods at click time, so the event reflects the data from the
        // holder's latest bind.
        AnalyticsParams params = new AnalyticsParams();
        params.putExtra("cnt", holder.goods.getTargetUri());
        params.putExtra("pgn", AppState.getTargetUrl());
        params.putExtra("ref", holder.getRef());
        params.putExtra("pos", String.valueOf(holder.item.getPosition()));
        params.putExtra("groupid", holder.item.getGroupId());
        params.putExtra("goods_id", String.valueOf(holder.goods.getGoodsId()));
        params.putExtra("biz_info", holder.goods.getBizInfo());
        params.putExtra("grouppos", String.valueOf(holder.item.getGroupPos()));
        Tracker.trackRecord("H", "cI", params);
        Bundle extras = new Bundle();
        extras.putString("goodsId", String.valueOf(holder.goods.getGoodsId()));
        extras.putString("bizInfo", holder.goods.getBizInfo());
        IntentRouter.openTarget(holder.context, holder.goods.getTargetUri(), holder.goods.getTarget(), extras);
    }
}
