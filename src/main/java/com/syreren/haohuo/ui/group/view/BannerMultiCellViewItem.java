/*
 * A reusable banner cell that shows a goods item either as an image of a given size or as its
 * subtitle text, and sends taps on its click area to BannerCellClickListener. initView runs from
 * every constructor and inflates the layout once. The click listener is attached only in bind, and
 * at tap time it reads item, refer and context from the cell. getRefer and setRefer can be
 * overridden by a subclass.
 */
package com.syreren.haohuo.ui.group.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.image.ImageDisplayer;
import com.syreren.haohuo.model.GoodsInfo;

/**
 * Banner cell view: shows an image or a title and tracks clicks
 */
public class BannerMultiCellViewItem extends FrameLayout {

    private static final String TAG = BannerMultiCellViewItem.class
            .getSimpleName();

    private String refer;

    /** Can access from inner class */
    public Context context;

    private ImageView coverImage;

    private TextView titleText;

    /**
     * Package-private so BannerCellClickListener can read it; replaced on every bind.
     */
    GoodsInfo item;

    private boolean loaded;

    private String imageUrl;

    protected View contentView;

    private View clickArea;

    public BannerMultiCellViewItem(Context context) {
        super(context);
        initView(context);
    }

    public BannerMultiCellViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BannerMultiCellViewItem(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflated without a parent, so the layout root's own layout attributes are dropped, and
        // addView then attaches it with this FrameLayout's default parameters.
        contentView = LayoutInflater.from(context).inflate(
                R.layout.banner_multi_cell_view_item, null, false);
        coverImage = (ImageView) contentView
                .findViewById(R.id.banner_image);
        titleText = (TextView) contentView
                .findViewById(R.id.banner_desp);
        clickArea = contentView.findViewById(R.id.banner_area);
        addView(contentView);
    }

    public void bind(int position, GoodsInfo goodsInfo, int imageWidth,
            int imageHeight, String refer, final String groupId,
            final int groupPos) {
        setRefer(refer);
        item = goodsInfo;
        loaded = false;
        // goodsInfo and its image must be non-null; whether this path is empty decides below
        // between image and text.
        imageUrl = item.getImage().imagePath;

        // The image is shown only when AppState.isEnabled is true and the path is non-empty, sized
        // to the caller's width and height; otherwise the subtitle is shown.
        if (AppState.isEnabled() && !TextUtils.isEmpty(imageUrl)) {
            titleText.setVisibility(View.GONE);
            coverImage.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            coverImage.setLayoutParams(layoutParams);
            ImageDisplayer.displayWithoutPlaceholder(coverImage, imageUrl);
        } else {
            coverImage.setTag("");
            coverImage.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(item.getSubtitle());
        }
        // Each bind creates a new listener that replaces the old one and carries this bind's
        // position and group values.
        clickArea.setOnClickListener(new BannerCellClickListener(this, position,
                groupId, groupPos));
    }

    /** Can be overrode by child */
    public void recycle() {
    }

    /** Can be overrode by child */
    public String getRefer() {
        return refer;
    }

    /** Can be overrode by child */
    public void setRefer(String refer) {
        this.refer = refer;
    }

}
