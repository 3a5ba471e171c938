/*
 * Row with two shop cells side by side. bindData fills at most the first two entries of a
 * ShopItemPairBlock and hides any cell without an entry. onIdle asks each visible cell to recycle.
 */
package com.syreren.haohuo.ui.group.adapter.holder;

import android.view.View;

import com.syreren.haohuo.R;
import com.syreren.haohuo.ui.group.banner.ShopItemHolder;
import com.syreren.haohuo.ui.group.banner.ShopItemPairBlock;
import com.syreren.haohuo.ui.group.view.DoubleshopItemView;
import com.syreren.haohuo.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DoubleShopViewHolder extends BaseLineViewHolder {

    private List<DoubleshopItemView> shopItems = new ArrayList<>();
    public View header;

    @Override
    public int getLayoutId() {
        return R.layout.double_shop_item_view_layout;
    }


    public void bindViews(View view) {
        header = view.findViewById(R.id.item_group_header);
        shopItems.add((DoubleshopItemView) view.findViewById(R.id.col3_1));
        shopItems.add((DoubleshopItemView) view.findViewById(R.id.col3_2));
    }


    @Override
    public void bindData(Object data) {
        if (data instanceof ShopItemPairBlock) {
            ShopItemPairBlock pairBlock = (ShopItemPairBlock) data;
            List<ShopItemHolder> items = pairBlock.getItems();//只用前两个
            // Screen width minus three margins (left, middle and right), split in two; a 1080 px
            // screen with 24 px margins gives (1080 - 72) / 2 = 504.
            int itemWidth = (int) ((ScreenUtils.getScreenWidth(context) - 3 * context.getResources().getDimension(R.dimen.group_item_margin)) / 2);

            int count = items.size();
            int i = 0;
            for (; i < count && i < 2; i++) {
                DoubleshopItemView itemView = shopItems.get(i);
                // Each cell gets this holder's ref, which the adapter set to the item's track id
                // before binding.
                itemView.setRefer(getRef());
                itemView.bind(items.get(i), itemWidth);
                itemView.setVisibility(View.VISIBLE);
            }
            // INVISIBLE keeps the empty cell's space, so a single item still takes half the width.
            for (; i < shopItems.size(); i++) {
                shopItems.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public void onIdle() {
        for (int i = 0; i < shopItems.size(); i++) {
            DoubleshopItemView itemView = shopItems.get(i);
            if (itemView.getVisibility() == View.VISIBLE) {
                itemView.recycle();
            }
        }
    }
}
