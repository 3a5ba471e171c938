package com.syreren.haohuo.ui.group.banner;

import com.syreren.haohuo.model.OrderInfo;

/**
 * The shown callers pass the section title as position, the item index as layoutFrom, the
 * section index as groupPos, and the section's name as groupId.
 */
public class ShopItemHolder {
	
	private OrderInfo shopItem;
	private String position;
	private int layoutFrom;
	private int groupPos;
	private String groupId;
	
	public ShopItemHolder(OrderInfo shopItem, String position, int layoutFrom, int groupPos, String groupId) {
		this.shopItem = shopItem;
		this.position = position;
		this.layoutFrom = layoutFrom;
		this.groupPos = groupPos;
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

	public int getGroupPos() {
		return groupPos;
	}

	public String getGroupId() {
		return groupId;
	}
}
