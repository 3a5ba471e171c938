/*
 * Turns each parsed banner into its own BannerItem row, numbered by its place in items, and
 * returns null when no banners were parsed.
 */
package com.syreren.haohuo.ui.group.banner;

import com.syreren.haohuo.model.GoodsInfo;

import java.util.ArrayList;
import java.util.List;

public class BannerSingleList extends BannerListBase {

	@Override
	public List<GroupItemBase> createItems() {
		List<GroupItemBase> list = new ArrayList<GroupItemBase>();
		if (!items.isEmpty()) {
			int i = 0;
			for (GoodsInfo one : items) {
				BannerItem item = new BannerItem(one);
				// This is set before any referer, so a later setReferer appends the section title
				// as layoutFrom.
				item.setLayoutFrom(getTitle());
				item.setGroupPos(getSectionIndex());
				item.setGroupId(name);
				item.setPosition(i++);
				list.add(item);
			}
			
		} else {
			list = null;
		}
		return list;
	}
}
