package com.syreren.haohuo.ui.group.banner;

import java.util.ArrayList;
import java.util.List;

public class BannerCarousel extends BannerListBase {

	/**
	 * Returns null, not an empty list, unless at least three banners were parsed.
	 */
	@Override
	public List<GroupItemBase> createItems() {
		List<GroupItemBase> list = new ArrayList<GroupItemBase>();
		if (items.size() > 2) {
			BannerCarouselBlock block = new BannerCarouselBlock(items);
			block.setLayoutFrom(getTitle());
			// The section index goes into groupPos and is later sent with visit reports.
			block.setGroupPos(getSectionIndex());
			block.setGroupId(name);
			list.add(block);
		} else {
			list = null;
		}
		return list;
	}
}
