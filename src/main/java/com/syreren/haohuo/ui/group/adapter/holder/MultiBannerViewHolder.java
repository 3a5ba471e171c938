/*
 * Row of up to five equal-width cells for a BannerCompactBlock's goods. bindData splits the screen
 * width among the block's items and gives every cell the height of the tallest scaled image so the
 * row stays even. It binds cells by index and hides the others. onIdle asks each visible cell to
 * recycle.
 */
package com.syreren.haohuo.ui.group.adapter.holder;

import android.view.View;

import com.syreren.haohuo.R;
import com.syreren.haohuo.model.GoodsInfo;
import com.syreren.haohuo.ui.group.banner.BannerCompactBlock;
import com.syreren.haohuo.ui.group.view.BannerMultiCellViewItem;
import com.syreren.haohuo.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiBannerViewHolder extends BaseLineViewHolder {

    /**
     * Filled once by bindViews in layout order, so cell i shows goods entry i.
     */
    private List<BannerMultiCellViewItem> bannerItems;

    /**
     * The list must exist before inflate calls bindViews, which HolderFactory does right after
     * newInstance.
     */
    public MultiBannerViewHolder() {
        bannerItems = new ArrayList<>();
    }



    public int getLayoutId(){
        return R.layout.banner_multi_cell_view;
    }


    public void bindViews(View view){
        bannerItems.add((BannerMultiCellViewItem) view.findViewById(R.id.banner_multi_cell_view_item_0));
        bannerItems.add((BannerMultiCellViewItem) view.findViewById(R.id.banner_multi_cell_view_item_1));
        bannerItems.add((BannerMultiCellViewItem) view.findViewById(R.id.banner_multi_cell_view_item_2));
        bannerItems.add((BannerMultiCellViewItem) view.findViewById(R.id.banner_multi_cell_view_item_3));
        bannerItems.add((BannerMultiCellViewItem) view.findViewById(R.id.banner_multi_cell_view_item_4));
    }


    public void bindData(Object data) {
        if (data instanceof BannerCompactBlock) {
            BannerCompactBlock compactBlock = (BannerCompactBlock) data;
            List<GoodsInfo> goodsInfos = compactBlock.getItems();
            int size = goodsInfos.size();
            if (size > 0) {
                // Screen width minus one margin between each pair of cells, split evenly; with a
                // 1080 px screen, a 12 px margin and 4 items, (1080 - 36) / 4 = 261.
                int cellWidth = (int) ((ScreenUtils.getScreenWidth(context) - (size - 1) * context.getResources().getDimension(R.dimen.banner_multi_cell_view_item_margin)) / size);
                int viewHeight = 0;
                for (GoodsInfo info : goodsInfos) {
                    // The tallest scaled height wins; a 200x300 image in a 261 px cell scales to
                    // 261 * 300 / 200 = 391.
                    int height = scaleHeight(cellWidth, info.getImage().width, info.getImage().height);
                    if (height > viewHeight) {
                        viewHeight = height;
                    }
                }
                // If every scaled height is 0, the cells are made square at cellWidth.
                viewHeight = viewHeight > 0 ? viewHeight : cellWidth;

                for (int i = 0; i < bannerItems.size(); i++) {
                    BannerMultiCellViewItem item = bannerItems.get(i);
                    if (i < size) {
                        item.bind(i, goodsInfos.get(i), cellWidth, viewHeight, getRef(), compactBlock.getGroupId(), compactBlock.getGroupPos());
                        item.setVisibility(View.VISIBLE);
                    } else {
                        // GONE frees the hidden cell's space.
                        item.setVisibility(View.GONE);
                    }
                }
            } else {
                for (BannerMultiCellViewItem item : bannerItems) {
                    item.setVisibility(View.GONE);
                }
            }
        } else {
            for (BannerMultiCellViewItem item : bannerItems) {
                item.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Integer division truncates, and an origWidth of 0 throws ArithmeticException.
     */
    private static int scaleHeight(int toWidth, int origWidth, int origHeight) {
        return toWidth * origHeight / origWidth;
    }

    public void onIdle() {
        for (BannerMultiCellViewItem item : this.bannerItems) {
            if (item.getVisibility() == View.VISIBLE) {
                item.recycle();
            }
        }

    }


}
