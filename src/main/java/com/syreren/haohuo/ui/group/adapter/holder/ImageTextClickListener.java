/*
 * Handles a click on a banner row: it stores the holder's ref as the app-wide referer, records a
 * tracking event with position fixed at 0, then opens the banner's target with its biz id.
 */
package com.syreren.haohuo.ui.group.adapter.holder;

import android.view.View;

import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.IntentRouter;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.ui.group.banner.BannerItem;
import com.syreren.haohuo.util.AnalyticsParams;

class ImageTextClickListener implements View.OnClickListener {
    final ImageTextViewHolder holder;
    private final BannerItem item;


    ImageTextClickListener(ImageTextViewHolder holder, BannerItem item) {
        this.holder = holder;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        // Set before openTarget, so the referer is in place when the target opens.
        AppState.setReferer(holder.getRef());
        AnalyticsParams params = new AnalyticsParams();
        params.putExtra("cnt", item.getTargetUri());
        params.putExtra("pgn", AppState.getTargetUrl());
        params.putExtra("ref", holder.getRef());
        params.putExtra("pos", String.valueOf(0));
        params.putExtra("groupid", item.getGroupId());
        params.putExtra("biz_info", item.getBizInfo());
        params.putExtra("grouppos", String.valueOf(item.getGroupPos()));
        Tracker.trackRecord("H", "cA", params);
        IntentRouter.openTarget(holder.context, item.getTargetUri(), item.getBizId());
    }


}
