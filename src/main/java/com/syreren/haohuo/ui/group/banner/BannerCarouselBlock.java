/*
 * Holds a section's whole banner list as a single carousel row; its report method is empty, so
 * reporting this row sends no visits.
 */
package com.syreren.haohuo.ui.group.banner;

import android.content.Context;

import com.syreren.haohuo.model.GoodsInfo;

import java.util.List;

public class BannerCarouselBlock extends GroupItemBase {
	
	List<GoodsInfo> items;
	
	public BannerCarouselBlock(List<GoodsInfo> items) {
		this.items = items;
	}
	
	public List<GoodsInfo> getItems() {
		return items;
	}
	
	@Override
	public void report(Context context) {
	}
}
