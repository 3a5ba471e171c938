/*
 * ViewPager adapter that shows MainActivity's prebuilt menuGroups views as pages, with menuItems'
 * titles on the tabs; the page count comes from menuItems, so both lists must hold the same number
 * of entries in the same order.
 */
package com.syreren.haohuo.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class MainPagerAdapter extends PagerAdapter {
    final MainActivity mainActivity;

    public MainPagerAdapter(MainActivity mainActivity) {
        super();
        this.mainActivity = mainActivity;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.mainActivity.menuItems.get(position).getTitle();
    }

    @Override
    public int getCount() {
        return this.mainActivity.menuItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object item) {
        return view == item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object item) {
        container.removeView((View) item);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(this.mainActivity.menuGroups.get(position));
        return this.mainActivity.menuGroups.get(position);
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged drop every page and instantiate each again from the
     * current lists.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
