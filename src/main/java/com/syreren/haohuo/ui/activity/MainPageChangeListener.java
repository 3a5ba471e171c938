package com.syreren.haohuo.ui.activity;

import android.support.v4.view.ViewPager;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity mainActivity;

    MainPageChangeListener(final MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Selects the tab of the new page; the other two callbacks are left empty.
     */
    @Override
    public void onPageSelected(final int position) {
        mainActivity.selectTab(position);
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(final int state) {

    }
}
