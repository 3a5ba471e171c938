/*
 * Feeds MenuGroupResponse.parseFrom a page of groups typed 1 to 7 plus three malformed ones, and
 * checks that only the seven become sections, in page order, of the expected classes, numbered on
 * from the index given to the response, and each able to build rows. It also checks the page's
 * gnsi value, that the group list is not reported finished, and that the result may be cached.
 */
package com.lenovo.leos.ams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lenovo.leos.ams.MenuGroupRequest.MenuGroupResponse;
import com.syreren.haohuo.ui.group.banner.GroupSectionBase;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A group page from the server becomes one section per known group, each with its rows. */
@RunWith(RobolectricTestRunner.class)
public class GroupPageParseTest {
    /**
     * org.json accepts single-quoted strings, which keeps these fixtures free of escaped quotes;
     * types 1, 2 and 6 take the banner shape and the others the goods shape.
     */
    private static final String BANNER = "{'img':{'imgPath':'http://h/i.png','width':720,'height':270},"
            + "'title':'b','desc':'d','target':0,'targetUri':'http://h/b','bizinfo':'z'}";
    private static final String GOODS = "{'itemId':7,'title':'g','targetUri':'http://h/g','target':0,"
            + "'priceDesc':'p','price':9.9,'priceUnit':'u','source':'s','updateTime':1,'bizinfo':'z'}";

    private static JSONObject group(int typeId, String item) throws Exception {
        // Three copies of the item give every section rows to build.
        JSONArray list = new JSONArray();
        for (int i = 0; i < 3; i++) {
            list.put(new JSONObject(item));
        }
        return new JSONObject().put("typeId", typeId).put("title", "t" + typeId)
                .put("content", new JSONObject().put("datalist", list));
    }

    @Test
    public void eachGroupTypeBecomesItsSectionWithRows() throws Exception {
        JSONArray groups = new JSONArray();
        String[] expected = {"BannerSingleList", "BannerCompact", "ShopItemList", "ShopItemPairs",
                "PaddedShopItemPairs", "BannerCarousel", "ShopItemList"};
        for (int type = 1; type <= 7; type++) {
            groups.put(group(type, type == 1 || type == 2 || type == 6 ? BANNER : GOODS));
        }
        groups.put(group(9, GOODS));                                    // unknown type
        groups.put(new JSONObject().put("typeId", 3));                  // no content
        groups.put(group(3, GOODS).put("actionType", 1));               // "more" without its target
        // 10 is the index of the first section, so the seventh, typeId 7, must report 16; the
        // three malformed groups take no index.
        MenuGroupResponse response = new MenuGroupResponse(10);
        response.parseFrom(new JSONObject().put("groups", groups).put("gnsi", 11).put("", 0));

        List<GroupSectionBase> sections = response.getGroupList();
        assertEquals(expected.length, sections.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], sections.get(i).getClass().getSimpleName());
            assertEquals(10 + i, sections.get(i).getSectionIndex());
            assertFalse(expected[i], sections.get(i).createItems().isEmpty());
        }
        assertEquals(11, response.getGnsi());
        assertFalse(response.getGroupFinished());
        assertTrue(response.isDataValidToCache());
    }
}
