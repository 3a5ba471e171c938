/*
 * Handles taps on the top banner gallery by finding the tapped GoodsInfo, setting the referer,
 * recording a tracking event and opening the item's target. The item comes from the view's
 * ViewHolder when there is one, with the adapter's wrapped lookup as the fallback. BannerAdapter
 * leaves the holder's item null when the link is empty, so such taps do nothing.
 */
package com.syreren.haohuo.ui.group.view;

import android.view.View;
import android.widget.AdapterView;

import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.IntentRouter;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.model.GoodsInfo;
import com.syreren.haohuo.util.AnalyticsParams;

class BannerItemClickListener implements AdapterView.OnItemClickListener {
    final BannerTopView banner;
    private final BannerAdapter adapter;

    BannerItemClickListener(BannerTopView banner,
            BannerAdapter adapter) {
        this.banner = banner;
        this.adapter = adapter;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Uses the real data count; when there is no data the tap is ignored.
        if (!adapter.isEmpty()) {
            ViewHolder holder = (ViewHolder) view.getTag();

            GoodsInfo item = null;
            if(holder!=null) {
                item = holder.getItem();
            }else {
                // getItem applies the modulo, so the raw gallery position never indexes past the
                // list.
                item = (GoodsInfo) adapter.getItem(position);
            }


            if (item != null) {

                String link = item.getTargetUri();
                AppState.setReferer(banner.getRefer());
                AnalyticsParams params = new AnalyticsParams();
                params.putExtra("cnt", link);
                params.putExtra("pgn", AppState.getTargetUrl());
                params.putExtra("ref", banner.getRefer());
                // The raw gallery position is tracked here, not the data index; since bind starts
                // near Integer.MAX_VALUE / 2, this value is about a billion.
                params.putExtra("pos", String.valueOf(position));
                params.putExtra("groupid", banner.groupId);
                params.putExtra("biz_info",item.getBizInfo());
                params.putExtra("grouppos", String.valueOf(banner.groupPos));

                Tracker.trackRecord("H", "cA", params);

                IntentRouter.openTarget(banner.getContext(), link,
                     item.getTarget());
            }
        }
    }
}
