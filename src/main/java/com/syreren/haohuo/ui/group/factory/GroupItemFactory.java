/*
 * Maps an integer section type code to a GroupSectionBase subclass and creates an instance of it
 * by reflection, using its no-argument constructor. Codes 3 and 7 both map to ShopItemList, and
 * any code not listed makes both methods return null.
 */
package com.syreren.haohuo.ui.group.factory;

import com.syreren.haohuo.ui.group.banner.BannerCarousel;
import com.syreren.haohuo.ui.group.banner.BannerCompact;
import com.syreren.haohuo.ui.group.banner.BannerSingleList;
import com.syreren.haohuo.ui.group.banner.GroupSectionBase;
import com.syreren.haohuo.ui.group.banner.PaddedShopItemPairs;
import com.syreren.haohuo.ui.group.banner.ShopItemList;
import com.syreren.haohuo.ui.group.banner.ShopItemPairs;

public class GroupItemFactory {
    /**
     * Create GroupSection of desired type, or null if the type is unknown
     */
    public static GroupSectionBase createItem(int type) {
        // An unknown type code gives a null class here, so the reflection is skipped and the
        // method returns null.
        Class<? extends GroupSectionBase> cls = getItemClass(type);
        if(cls != null) {
            try {
                // The class needs an accessible no-argument constructor; if either checked
                // exception is thrown, its trace is printed and the method falls through to return
                // null.
                return cls.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Any code outside 1 to 7 reaches the default branch and returns null.
     */
    public static Class<? extends GroupSectionBase> getItemClass(int type) {
        Class<? extends GroupSectionBase> cls = null;
        switch (type) {
        case 1:
            cls = BannerSingleList.class;
            break;
        case 2:
            cls = BannerCompact.class;
            break;
        case 3:
        case 7:
            cls = ShopItemList.class;
            break;
        case 4:
            cls = ShopItemPairs.class;
            break;
        case 5:
            cls = PaddedShopItemPairs.class;
            break;
        case 6:
            cls = BannerCarousel.class;
            break;
        default:
            break;
        }
        return cls;
    }
}
