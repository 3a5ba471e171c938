/*
 * Groups parsed shop items into full pairs only and returns null when fewer than two were parsed.
 */
package com.syreren.haohuo.ui.group.banner;

import java.util.ArrayList;
import java.util.List;

public class ShopItemPairs extends ShopItemListBase {

	@Override
	public List<GroupItemBase> createItems() {
		if (shopItems.size() < 2) {
			return null;
		}
		
		List<GroupItemBase> list = new ArrayList<GroupItemBase>();
		// Integer division drops an odd last item: 5 items give two rows covering indices 0 to 3,
		// and index 4 is not shown.
		for (int i = 0; i < shopItems.size() / 2; i++) {
			ShopItemPairBlock shopItemBlock = new ShopItemPairBlock();
			List<ShopItemHolder> shopItems = new ArrayList<ShopItemHolder>(2);
			for (int k = 0; k < 2; k++) {
				shopItems.add(new ShopItemHolder(this.shopItems.get(i * 2 + k), 
													title, 
													i * 2 + k,
													sectionIndex,
													name));
			}
			shopItemBlock.setItems(shopItems);
			shopItemBlock.setLayoutFrom(title);
			shopItemBlock.setGroupPos(getSectionIndex());
			shopItemBlock.setGroupId(name);
			list.add(shopItemBlock);
			
			// Same cap as the other shop-item sections: a positive layoutColumns limits the number
			// of pair rows.
			int layoutColumns = getLayoutColumns();
			if (layoutColumns > 0 && i >= layoutColumns - 1) {
				break;
			}
		}
		return list;
	}
}
