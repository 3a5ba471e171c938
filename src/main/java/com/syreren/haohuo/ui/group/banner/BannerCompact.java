/*
 * Banner section that caps parsing at five banners and shows them all as one compact row, or
 * nothing when fewer than two were parsed.
 */
package com.syreren.haohuo.ui.group.banner;

import java.util.ArrayList;
import java.util.List;

public class BannerCompact extends BannerListBase {

	@Override
	protected int getLimit() {
		// parseJson compares this cap with the datalist index, so skipped entries can leave fewer
		// than five banners.
		return 5;
	}
	
	@Override
	public List<GroupItemBase> createItems() {
		List<GroupItemBase> list = new ArrayList<GroupItemBase>();
		if (items.size() < 2) {
			list = null;
		} else {
			BannerCompactBlock block = new BannerCompactBlock(items);
			block.setLayoutFrom(getTitle());
			block.setGroupPos(getSectionIndex());
			block.setGroupId(name);
			list.add(block);
		}
		return list;
	}
}
