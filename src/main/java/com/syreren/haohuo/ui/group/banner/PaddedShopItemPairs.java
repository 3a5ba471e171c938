/*
 * Groups parsed shop items two per row. When the count is odd, the last row holds one item.
 * Returns null when there are no items.
 */
package com.syreren.haohuo.ui.group.banner;

import java.util.ArrayList;
import java.util.List;

public class PaddedShopItemPairs extends ShopItemListBase {

	@Override
	public List<GroupItemBase> createItems() {
		int size = shopItems.size();
		if (size < 1) {
			return null;
		}
		
		List<GroupItemBase> list = new ArrayList<GroupItemBase>();
		// (size + 1) / 2 rounds up: 5 items give three rows, and the last row holds only index 4.
		for (int i = 0; i < (size + 1) / 2; i++) {
			ShopItemPairBlock shopItemBlock = new ShopItemPairBlock();
			List<ShopItemHolder> shopItems = new ArrayList<ShopItemHolder>(2);
			for (int k = 0; k < 2; k++) {
				shopItems.add(new ShopItemHolder(this.shopItems.get(i * 2 + k), 
													title, 
													i * 2 + k,
													sectionIndex,
													name));
				// Breaking after index size - 1 keeps an odd count from reading past the list.
				if (i * 2  + k + 1 >= size) break;
			}
			shopItemBlock.setItems(shopItems);
			shopItemBlock.setLayoutFrom(title);
			shopItemBlock.setGroupPos(getSectionIndex());
			shopItemBlock.setGroupId(name);
			list.add(shopItemBlock);
			
			int layoutColumns = getLayoutColumns();
			if (layoutColumns > 0 && i >= layoutColumns - 1) {
				break;
			}
		}
		return list;
	}
}
