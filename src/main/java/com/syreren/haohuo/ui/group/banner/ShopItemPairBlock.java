/*
 * A row holding up to two shop items. When reported, it sends one visit per held item, each with
 * the item's own index as position, and logs each title.
 */
package com.syreren.haohuo.ui.group.banner;

import android.content.Context;

import com.syreren.haohuo.model.OrderInfo;
import com.syreren.haohuo.model.VisitInfo;
import com.syreren.haohuo.update.VisitReporter;
import com.syreren.haohuo.util.FileLogger;

import java.util.List;

public class ShopItemPairBlock extends GroupItemBase {

	protected List<ShopItemHolder> items;
	
	public List<ShopItemHolder> getItems() {
		return items;
	}

	public void setItems(List<ShopItemHolder> items) {
		this.items = items;
	}

	@Override
	public void report(Context context) {
		// Nothing is sent when setItems was never called.
		if (items == null) return;
		int reported = 0;
		for (ShopItemHolder shopItemHolder : items) {
			// groupPos, referer and trackId come from the row, so both items in a pair share them.
			OrderInfo shopItem = shopItemHolder.getShopItem();
			// getGoodsId holds the parsed "itemId" and is sent as text.
			VisitInfo visitInfo = new VisitInfo(shopItem.getBizInfo(), 
												groupPos, 
												shopItemHolder.getLayoutFrom(), 
												getReferer(), 
												shopItem.getTitle(),
												getTrackId(),
												String.valueOf(shopItem.getGoodsId()),
												shopItem.getTargetUri());
			VisitReporter.reportVisit(context, visitInfo);
			
			FileLogger.logDebug("Report", "Reporting shop item = " + shopItem.getTitle());
			// a pair block reports at most two items
			if (++reported >= 2) break;
		}
	}
}
