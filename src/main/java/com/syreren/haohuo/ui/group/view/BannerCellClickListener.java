/*
 * Handles a tap on a BannerMultiCellViewItem. It sets the app referer from the cell, records a
 * tracking event with the cell's target, page, referer, position, group id, biz info and group
 * position, then opens the target. The item and context are read from the cell at tap time, not
 * captured when the listener is built.
 */
package com.syreren.haohuo.ui.group.view;

import android.view.View;

import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.IntentRouter;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.util.AnalyticsParams;

class BannerCellClickListener implements View.OnClickListener {
    final BannerMultiCellViewItem cell;
    private final int position;
    private final String groupId;
    private final int groupPos;

    /**
     * position, groupId and groupPos are fixed when bind creates the listener, and they only go
     * into the tracking parameters.
     */
    BannerCellClickListener(BannerMultiCellViewItem cell,
            int position, String groupId, int groupPos) {
        this.cell = cell;
        this.position = position;
        this.groupId = groupId;
        this.groupPos = groupPos;
    }

    public void onClick(View v) {
        // The referer is set before tracking and before openTarget runs.
        AppState.setReferer(cell.getRefer());
        AnalyticsParams params = new AnalyticsParams();
        params.putExtra("cnt", cell.item.getTargetUri());
        params.putExtra("pgn", AppState.getTargetUrl());
        params.putExtra("ref", cell.getRefer());
        params.putExtra("pos", String.valueOf(position));
        params.putExtra("groupid", groupId);
        params.putExtra("biz_info", cell.item.getBizInfo());
        params.putExtra("grouppos", String.valueOf(groupPos));

        Tracker.trackRecord("H", "cA", params);

        // The same getTargetUri value is tracked as "cnt" and opened as the target.
        IntentRouter.openTarget(cell.context, cell.item.getTargetUri(), cell.item.getTarget());
    }
}
