/*
 * Holds one grid row for SearchTagAdapter. A header row carries two text lines, each with its own
 * color and visibility. A pair row carries a left and a right item.
 */
package com.syreren.haohuo.ui.view;

import com.syreren.haohuo.model.Item;

final class SearchTagData {
	/**
	 * Zero, the default, makes the adapter render this row as a header. Any other value renders it
	 * as an item pair.
	 */
	public int type = 0;
	
	/** 第一行 */
	public String text = "";
	public int textColor;
	public boolean visible = true;
	public Item leftItem = null;
	
	/** 第二行 */
	public String subText = "";
	public int subTextColor;
	public boolean subVisible = true;
	public Item rightItem = null;
	
	public SearchTagData(int type) {
		setType(type);
	}
	
	public void setType(int type)
	{
		this.type = type;
	}
	
	public void setFirstLine(String text, int color, boolean visible)
	{
		this.text = text;
		this.textColor = color;
		this.visible = visible;
	}
	
	public void setLeftItem(Item leftItem)
	{
		this.leftItem = leftItem;
	}
	
	public void setSecondLine(String text, int color, boolean visible)
	{
		this.subText = text;
		this.subTextColor = color;
		this.subVisible = visible;
	}
	
	public void setRightItem(Item rightItem)
	{
		this.rightItem = rightItem;
	}
}
