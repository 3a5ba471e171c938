/*
 * Parses a section's "datalist" into OrderInfo shop items kept in shopItems for the subclasses'
 * createItems. Each item stores the section title as its group title, so the title must be set
 * before parsing. Returns the error code only when "datalist" is absent; an empty array yields no
 * items and an empty string.
 */
package com.syreren.haohuo.ui.group.banner;

import com.syreren.haohuo.model.Category;
import com.syreren.haohuo.model.OrderInfo;
import com.syreren.haohuo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ShopItemListBase extends GroupSectionBase {

	protected List<OrderInfo> shopItems = new ArrayList<OrderInfo>();
	
	@Override
	public String parseJson(JSONObject data) throws JSONException {
		if (!data.has("datalist")) {
			return "GROUP_ERROR_JSON_NO_DATALIST";
		} else {
			JSONArray datalist = data.getJSONArray("datalist");
			for (int i = 0; i < datalist.length(); i++) {
				JSONObject one = datalist.getJSONObject(i);
				OrderInfo orderInfo = new OrderInfo();
				orderInfo.setGroupTitle(getTitle());
				orderInfo.setGoodsId(one.optInt("itemId"));
				orderInfo.setTitle(one.optString("title"));
				orderInfo.setTargetUri(one.optString("targetUri"));
				orderInfo.setTarget(one.optInt("target", 0));
				// The datalist index is used, so dropped entries leave gaps in these positions.
				orderInfo.setPosition(String.valueOf(i));
				// An "img" object with an empty path drops the whole entry, while an entry with no
				// "img" is kept without an image. Width and height are not checked here, unlike in
				// the banner parser.
				JSONObject category = one.optJSONObject("img");
				if (category != null) {
					String imagePath = category.optString("imgPath");
					if (StringUtils.isEmpty(imagePath)) continue;
					int width = category.optInt("width");
					int height = category.optInt("height");
					orderInfo.setImage(new Category(imagePath, width, height));
				}
				orderInfo.setPriceDesc(one.optString("priceDesc"));
				orderInfo.setPrice(one.optDouble("price"));
				orderInfo.setPriceUnit(one.optString("priceUnit"));
				orderInfo.setSource(one.optString("source"));
				orderInfo.setUpdateTime(one.optInt("updateTime"));
				orderInfo.setBizInfo(one.optString("bizinfo"));
				shopItems.add(orderInfo);
			}
		}
		return "";
	}
}
