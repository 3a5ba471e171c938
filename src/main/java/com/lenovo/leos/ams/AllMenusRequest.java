/*
 * Builds a request for the full menu list and parses its JSON reply into ItemList entries. getUrl
 * joins the session's request host with a fixed API path, getPost returns no body and getHttpMode
 * returns 0. AllMenuResponse starts with an empty list and an expiry one day ahead. It may swap
 * the raw bytes for a bundled asset before parsing, then fills the list from the "menus" array,
 * and it offers itself for caching only when that list is non-empty.
 */
package com.lenovo.leos.ams;

import com.syreren.haohuo.model.ItemList;
import com.lenovo.leos.ams.base.AmsExpiredResponse;
import com.lenovo.leos.ams.base.AmsSession;
import com.lenovo.leos.ams.base.BaseRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllMenusRequest extends BaseRequest {

    private static final String API = "api/allmenus";

    @Override
    public String getUrl() {
        return new StringBuilder(AmsSession.getAmsRequestHost())
                .append("goodsAPI/")
                .append(API)
                .toString();
    }

    @Override
    public String getPost() {
        return null;
    }

    @Override
    public int getHttpMode() {
        return 0;
    }

    @Override
    public String getPriority() {
        return "high";
    }

    public static class AllMenuResponse extends AmsExpiredResponse {

        private static final String TAG = AllMenuResponse.class.getSimpleName();

        // parse result errors
        public static final String PARSE_RESULT_ERROR_NO_MENU = "ALLMENUS_ERROR_NO_MENU";

        private Date expireDate;
        private List<ItemList> menuItems;

        public AllMenuResponse() {
            super();
            // 86400000 ms is 24 hours, so a fresh response expires one day after it is built
            // unless setExpireDate replaces the date.
            expireDate = new Date(System.currentTimeMillis() + 86400000L);
            menuItems = new ArrayList<ItemList>();
        }

        @Override
        public void setExpireDate(Date date) {
            expireDate = date;
        }

        public Date getExpireDate() {
            return expireDate;
        }

        @Override
        public AllMenuResponse newResponse() {
            return new AllMenuResponse();
        }

        @Override
        public boolean isDataValidToCache() {
            // Needs both the base class's check and at least one parsed menu, so a reply with no
            // menus is never cached.
            return super.isDataValidToCache() && hasData();
        }

        public boolean hasData() {
            return menuItems != null && menuItems.size() > 0;
        }

        public int getItemCount() {
            return menuItems.size();
        }

        public List<ItemList> getItemList() {
            return menuItems;
        }

        @Override
        protected byte[] injectBytes(byte[] data) {
            // When the asset allmenus.txt can be read, its bytes replace the downloaded data
            // entirely; a null read leaves the network bytes as they were.
            byte[] bytes = readAssets("allmenus.txt");
            if (bytes != null) {
                data = bytes;
            }
            return data;
        }

        @Override
        public void parseFrom(JSONObject json) throws JSONException {
            mParseErrorMsg = "";//set default return value
            // A reply without "menus" sets the error code and leaves menuItems empty, which makes
            // hasData false and blocks caching.
            if (!json.has("menus")) {
                mParseErrorMsg = PARSE_RESULT_ERROR_NO_MENU;
                return;
            }

            ItemList item;
            JSONArray menus = json.getJSONArray("menus");

            // Entries are appended in array order and skipped when isParseOK() reports failure;
            // getJSONObject throws if an element is not an object, which ends the loop with
            // earlier entries kept.
            for (int i = 0; i < menus.length(); i++) {
                item = parseMenu(menus.getJSONObject(i));

                if (!isParseOK()) {
                    continue;
                }
                menuItems.add(item);
            }
        }

        private ItemList parseMenu(JSONObject menu) throws JSONException {

            // Missing fields fall back to defaults: empty strings, 0 for dividerStyle and
            // actionType, 1 for defaultMenu, and "-1" for the id read from "menumpId".
            ItemList item = new ItemList();
            item.setCode(menu.optString("code"));
            item.setTitle(menu.optString("title"));
            item.setDividerStyle(menu.optInt("dividerStyle", 0));
            item.setActionType(menu.optInt("actionType", 0));
            item.setTargetUri(menu.optString("targetUri"));
            item.setDefaultMenu(menu.optInt("defaultMenu", 1));
            item.setMenuId(menu.optString("menumpId", "-1"));

            // searchkeys is optional; each key is trimmed before it is added, so " shoes " is
            // stored as "shoes".
            JSONArray keys = menu.optJSONArray("searchkeys");
            if (keys != null) {
                for (int i = 0; i < keys.length(); i++) {
                    item.addItem(keys.getString(i).trim());//searching keys of this menu
                }
            }

            return item;
        }
    }
}
