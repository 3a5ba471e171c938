package com.syreren.haohuo.ui.group.banner;

import com.syreren.haohuo.model.Category;
import com.syreren.haohuo.model.OrderInfo;
import com.syreren.haohuo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for shop item sections. An empty datalist is accepted and leaves shopItems empty.
 */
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
				// The section title is copied at parse time, so setTitle must run before
				// parseJson.
				orderInfo.setName(getTitle());
				orderInfo.setCount(one.optInt("itemId"));
				orderInfo.setImage(one.optString("title"));
				orderInfo.setBrand(one.optString("targetUri"));
				orderInfo.setStock(one.optInt("target", 0));
				// The url slot holds the entry's datalist index as text, for example "3".
				orderInfo.setUrl(String.valueOf(i));
				JSONObject category = one.optJSONObject("img");
				// img is optional here. If img is present but imgPath is empty, the whole entry is
				// dropped. Width and height are not checked.
				if (category != null) {
					String imagePath = category.optString("imgPath");
					if (StringUtils.isEmpty(imagePath)) continue;
					int width = category.optInt("width");
					int height = category.optInt("height");
					orderInfo.setCategory(new Category(imagePath, width, height));
				}
				orderInfo.setSize(one.optString("priceDesc"));
				orderInfo.setPrice(one.optDouble("price"));
				orderInfo.setColor(one.optString("priceUnit"));
				orderInfo.setModel(one.optString("source"));
				orderInfo.setStatus(one.optInt("updateTime"));
				orderInfo.setDescription(one.optString("bizinfo"));
				shopItems.add(orderInfo);
			}
		}
		return "";
	}
}
