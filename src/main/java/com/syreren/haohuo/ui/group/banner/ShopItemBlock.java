/*
 * A shop-item row that, when reported, sends one visit for the item its holder carries and logs
 * the item's title. It sends nothing when no holder has been set.
 */
package com.syreren.haohuo.ui.group.banner;

import android.content.Context;

import com.syreren.haohuo.model.OrderInfo;
import com.syreren.haohuo.model.VisitInfo;
import com.syreren.haohuo.update.VisitReporter;
import com.syreren.haohuo.util.FileLogger;

public class ShopItemBlock extends GroupItemBase {
	
	private ShopItemHolder shopItem;
	
	public ShopItemHolder getShopItem() {
		return shopItem;
	}

	public void setShopItem(ShopItemHolder shopItem) {
		this.shopItem = shopItem;
	}

	@Override
	public void report(Context context) {
		if (shopItem == null) return;
		// The visit's position comes from the holder. Its groupPos, referer and trackId come from
		// this row, so setReferer must run before report for the referer to be present.
		OrderInfo item = shopItem.getShopItem();
		// shopItem.getLayoutFrom() is the item index set by ShopItemList. getGoodsId is the parsed
		// "itemId", sent as text.
		VisitInfo visitInfo = new VisitInfo(item.getBizInfo(), 
											groupPos, 
											shopItem.getLayoutFrom(), 
											getReferer(), 
											item.getTitle(),
											getTrackId(),
											String.valueOf(item.getGoodsId()),
											item.getTargetUri());
		VisitReporter.reportVisit(context, visitInfo);
		
		FileLogger.logDebug("Report", "Reporting shop item = " + item.getTitle());
	}
}
