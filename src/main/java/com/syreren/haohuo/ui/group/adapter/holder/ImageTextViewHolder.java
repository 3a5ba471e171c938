/*
 * Banner row that shows the item's image at full screen width when images are enabled and a path
 * exists, and otherwise shows its description as text. Each bind attaches a click listener for
 * that banner.
 */
package com.syreren.haohuo.ui.group.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.image.ImageDisplayer;
import com.syreren.haohuo.ui.group.banner.BannerItem;
import com.syreren.haohuo.util.ScreenUtils;

public class ImageTextViewHolder extends BaseLineViewHolder {
    private TextView title;
    private ImageView image;
    private View container;



    private String imageUrl;
    private boolean imageLoaded;

    @Override
    public int getLayoutId() {
        return R.layout.banner_item_image_text;
    }



    @Override
    public void bindViews(View view) {
        image = (ImageView) view.findViewById(R.id.item_image);
        title = (TextView) view.findViewById(R.id.item_title);
        container = view.findViewById(R.id.item_container);
    }

    @Override
    public void bindData(Object data) {
        if (data instanceof BannerItem) {
            BannerItem bannerItem = (BannerItem) data;
            imageLoaded = false;
            imageUrl = bannerItem.getImagePath();
            if (AppState.isEnabled() && !TextUtils.isEmpty(imageUrl)) {
                // Both views' visibility is set on every bind, because a recycled row may have
                // shown the other mode.
                title.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                int width = ScreenUtils.getScreenWidth(context);
                int origWidth=bannerItem.getWidth();
                int origHeight=bannerItem.getHeight();
                // Keeps the image's aspect ratio with integer math: a 1080 px screen and a 750x300
                // image give 1080 * 300 / 750 = 432. A zero width from the item throws
                // ArithmeticException.
                int height = width * origHeight / origWidth;
                ViewGroup.LayoutParams lp = image.getLayoutParams();
                lp.width=width;
                lp.height=height;
                image.setLayoutParams(lp);
                ImageDisplayer.displayWithoutPlaceholder(image, imageUrl);
            } else {
                // In text mode the image's tag is cleared and the image is hidden.
                image.setTag("");
                image.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
                title.setText(bannerItem.getDescription());
            }

            // The listener gets this banner item directly, while the ref is read from the holder
            // when the click happens.
            container.setOnClickListener(new ImageTextClickListener(this, bannerItem));
        }

    }

    @Override
    public void onIdle() {

    }

}
