/*
 * Wraps a carousel view built in code rather than inflated, so it replaces inflate and leaves
 * getLayoutId and bindViews unused. bindData passes the block's items and tracking values to the
 * view. The adapter's pause and resume calls set the view's reporting and auto-scroll flags.
 */
package com.syreren.haohuo.ui.group.adapter.holder;

import android.content.Context;
import android.view.View;

import com.syreren.haohuo.ui.group.adapter.callback.LifecycleListener;
import com.syreren.haohuo.ui.group.banner.BannerCarouselBlock;
import com.syreren.haohuo.ui.group.view.BannerTopView;

public class BannerViewHolder extends BaseLineViewHolder implements LifecycleListener {

    private BannerTopView pager;

    /**
     * Overrides the base inflate, which would inflate getLayoutId's value of 0; the view itself
     * becomes rootView.
     */
    @Override
    public void inflate(Context context) {
        this.context=context;

        pager = new BannerTopView(context);
        rootView = pager;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void bindViews(View view) {

    }


    @Override
    public void bindData(Object data) {
        if (data instanceof BannerCarouselBlock) {
            BannerCarouselBlock carouselBlock = (BannerCarouselBlock) data;
            pager.bind(carouselBlock.getItems(), carouselBlock.getLayoutFrom(), carouselBlock.getTrackId(), carouselBlock.getGroupId(), carouselBlock.getGroupPos(), carouselBlock.getReloadable());
        }
    }

    @Override
    public void onIdle() {

    }


    /**
     * Pause passes true to both flags and resume passes false; what the flags mean is defined in
     * BannerTopView.
     */
    @Override
    public void onPause() {
        pager.setReadyReport(true);
        pager.setAutoScrollForPage(true);
    }

    @Override
    public void onResume() {
        pager.setReadyReport(false);
        pager.setAutoScrollForPage(false);
    }
}
