/*
 * Makes one ShopItemBlock row per parsed shop item, in order, each holding the item with its index
 * in shopItems.
 */
package com.syreren.haohuo.ui.group.banner;

import java.util.ArrayList;
import java.util.List;

public class ShopItemList extends ShopItemListBase {
	
	@Override
	public List<GroupItemBase> createItems() {
		List<GroupItemBase> list = new ArrayList<GroupItemBase>();
		for (int i = 0; i < shopItems.size(); i++) {
			ShopItemBlock shopItemBlock = new ShopItemBlock();
			shopItemBlock.setShopItem(new ShopItemHolder(shopItems.get(i), 
														title, 
														i,
														sectionIndex,
														name));
			shopItemBlock.setLayoutFrom(title);
			shopItemBlock.setGroupPos(getSectionIndex());
			shopItemBlock.setGroupId(name);
			list.add(shopItemBlock);
			
			// A positive layoutColumns caps the rows: with 3, the loop breaks after i = 2, giving
			// three rows.
			int layoutColumns = getLayoutColumns();
			if (layoutColumns > 0 && i >= layoutColumns - 1) {
				break;
			}
		}
		return list;
	}
}
