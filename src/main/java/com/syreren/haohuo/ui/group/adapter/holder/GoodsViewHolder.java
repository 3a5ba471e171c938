/*
 * Binds a ShopItemBlock to a goods row: it renders title, price and source as HTML, loads the
 * image and attaches a click listener that reads the holder's fields.
 */
package com.syreren.haohuo.ui.group.adapter.holder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.image.ImageDisplayer;
import com.syreren.haohuo.image.ImageUtil;
import com.syreren.haohuo.model.OrderInfo;
import com.syreren.haohuo.ui.group.banner.ShopItemBlock;
import com.syreren.haohuo.ui.group.banner.ShopItemHolder;

/**
 * Row for a single goods entry: image, title, price and source.
 */
public class GoodsViewHolder extends BaseLineViewHolder {


    private ImageView imageView;
    private TextView titleView, priceView, sourceView;


    /**
     * Package-visible so GoodsClickListener can read them when a click happens.
     */
    ShopItemHolder item;
    OrderInfo goods;


    private String imageUrl;
    private boolean imageLoaded;



    public int getLayoutId() {
        return R.layout.single_shop_item_view_layout;
    }


    public void bindViews(View view) {
        // rootView is used here instead of view. This works because inflate assigns rootView
        // before calling bindViews.
        imageView = (ImageView) rootView.findViewById(R.id.ushop_item_icon);
        titleView = (TextView) rootView.findViewById(R.id.ushop_item_name);
        priceView = (TextView) rootView.findViewById(R.id.ushop_item_price);
        sourceView = (TextView) rootView.findViewById(R.id.ushop_item_source);
    }


    @SuppressWarnings("ResourceType")
    public void bindData(Object data) {
        if (data instanceof ShopItemBlock) {
            ShopItemBlock block = (ShopItemBlock) data;
            item = block.getShopItem();

            goods = item.getShopItem();
            // A new listener is attached on every bind, replacing the one from the view's previous
            // item.
            rootView.setOnClickListener(new GoodsClickListener(this));
            // Html.fromHtml turns markup in these strings into styled text.
            titleView.setText(Html.fromHtml(goods.getTitle()));
            priceView.setText(Html.fromHtml(goods.getPriceDesc()));
            sourceView.setText(Html.fromHtml(goods.getSource()));
            // Reset on every bind so image state from a recycled row does not carry over.
            imageLoaded = false;
            imageUrl = goods.getImage().imagePath;

            switch (2) {
                case 1:
                    if (AppState.isEnabled() && !TextUtils.isEmpty(imageUrl)) {
                        imageView.setTag(imageUrl);
                        Drawable drawable = ImageUtil.getCachedDrawable(imageUrl);
                        if (drawable == null) {
                            imageView.setImageResource(R.drawable.icon_default_thumbnail);
                            imageLoaded = true;
                        } else {
                            imageView.setImageDrawable(drawable);
                        }
                    } else {
                        imageView.setTag("");
                        imageView.setImageResource(R.drawable.icon_default_thumbnail);
                    }
                    break;
                case 2:
                    // The image is handed to ImageDisplayer during the bind rather than waiting
                    // for onIdle.
                    ImageDisplayer.displayWithAltPlaceholder(imageView, imageUrl);
                    break;
            }
        }

    }


    @SuppressWarnings("ResourceType")
    @Override
    public void onIdle() {
        switch (2) {
            case 1:
                if (AppState.isEnabled() && imageLoaded && !TextUtils.isEmpty(imageUrl)) {
                    ImageUtil.showImage(imageView, imageUrl, 0);
                }
                break;
        }
    }


}
