/*
 * Holds a section's banners as one row. When reported, it sends one visit per banner through
 * VisitReporter and writes a debug log line for each.
 */
package com.syreren.haohuo.ui.group.banner;

import android.content.Context;

import com.syreren.haohuo.model.GoodsInfo;
import com.syreren.haohuo.model.VisitInfo;
import com.syreren.haohuo.update.VisitReporter;
import com.syreren.haohuo.util.FileLogger;

import java.util.List;

public class BannerCompactBlock extends GroupItemBase {

	List<GoodsInfo> items;

	public BannerCompactBlock(List<GoodsInfo> items) {
		this.items = items;
	}

	public List<GoodsInfo> getItems() {
		return items;
	}

	/**
	 * Sends one visit per banner, with positions counting from 0. Every visit shares this block's
	 * referer, trackId and groupPos.
	 */
	@Override
	public void report(Context context) {
		// The counter is local, so each report call numbers the banners from 0 again.
		int i = 0;
		for (GoodsInfo one : items) {
			// The shop-id slot is always an empty string for banners; the title and target URI
			// come from each GoodsInfo.
			VisitInfo visitInfo = new VisitInfo(one.getBizInfo(),
					groupPos,
					i++,
					getReferer(),
					one.getTitle(),
					getTrackId(),
					"",
					one.getTargetUri());
			VisitReporter.reportVisit(context, visitInfo);
			
			FileLogger.logDebug("Report", "Reporting Banner = " + one.getTitle());
		}
	}
}
