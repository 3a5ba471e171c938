/*
 * Parses a section's "datalist" array into GoodsInfo banners kept in items, which subclasses turn
 * into rows in createItems. An entry is skipped when it has no "img" object, an empty image path,
 * or a width or height that is not positive. Returns the error code when the list is missing or
 * empty, and an empty string otherwise.
 */
package com.syreren.haohuo.ui.group.banner;

import com.syreren.haohuo.model.Category;
import com.syreren.haohuo.model.GoodsInfo;
import com.syreren.haohuo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BannerListBase extends GroupSectionBase {

	protected List<GoodsInfo> items = new ArrayList<GoodsInfo>();

	/**
	 * Zero means no cap; subclasses return a positive cap.
	 */
	protected int getLimit() {
		return 0;
	}
	
	@Override
	public String parseJson(JSONObject data) throws JSONException {
		if (!data.has("datalist")) {
			return "GROUP_ERROR_JSON_NO_DATALIST";
		} else {
			JSONArray datalist = data.getJSONArray("datalist");
			if (datalist.length() == 0) {
				return "GROUP_ERROR_JSON_NO_DATALIST";
			}
			for (int i = 0; i < datalist.length(); i++) {
				JSONObject one = datalist.getJSONObject(i);
				if (one.has("img")) {
					JSONObject category = one.getJSONObject("img");
					String imagePath = category.optString("imgPath");
					if (StringUtils.isEmpty(imagePath)) continue;
					int width = category.optInt("width");
					int height = category.optInt("height");
					if (width <= 0 || height <= 0) continue;
					GoodsInfo goodsInfo = new GoodsInfo();
					goodsInfo.setImage(new Category(imagePath, width, height));
					goodsInfo.setTitle(one.optString("title", null));
					goodsInfo.setSubtitle(one.optString("desc", null));
					goodsInfo.setTarget(one.optInt("target", 0));
					goodsInfo.setTargetUri(one.optString("targetUri", null));
					goodsInfo.setBizInfo(one.optString("bizinfo", null));
					items.add(goodsInfo);
					int limit = getLimit();
					// The cap is checked against the datalist index i, not items.size(): with
					// limit 5 and one skipped entry, parsing stops at i = 4 with only four
					// banners.
					if (limit > 0 && i >= limit - 1) {
						return "";
					}
				}
			}
		}
		return "";
	}
}
