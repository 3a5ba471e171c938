package com.syreren.haohuo.ui.group.banner;

import com.syreren.haohuo.model.OrderInfo;

/**
 * The shown callers pass the section title as position, the item index as layoutFrom, the
 * section index as itemCount, and the section's name as groupId.
 */
public class ShopItemHolder {
	
	private OrderInfo shopItem;
	private String position;
	private int layoutFrom;
	private int itemCount;
	private String groupId;
	
	public ShopItemHolder(OrderInfo shopItem, String position, int layoutFrom, int itemCount, String groupId) {
		this.shopItem = shopItem;
		this.position = position;
		this.layoutFrom = layoutFrom;
		this.itemCount = itemCount;
		this.groupId = groupId;
	}
	
	/**
	 * Leaves shopItem null.
	 */
	public ShopItemHolder() {
	}

	public OrderInfo getShopItem() {
		return shopItem;
	}

	public int getLayoutFrom() {
		return layoutFrom;
	}
	
	public String getPosition() {
		return position;
	}

	public int getItemCount() {
		return itemCount;
	}

	public String getGroupId() {
		return groupId;
	}
}
