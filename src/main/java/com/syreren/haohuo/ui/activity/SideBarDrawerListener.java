/*
 * Drawer callbacks for MainActivity's side bar: opening resumes the "SideBar" page in Tracker and
 * refreshes the theme icon of the sliding settings view when that view exists, and closing pauses
 * the same page. Slide and state changes are ignored.
 */
package com.syreren.haohuo.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.syreren.haohuo.core.Tracker;

class SideBarDrawerListener implements DrawerLayout.DrawerListener {
    final MainActivity activity;

    SideBarDrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        Tracker.resumePage("SideBar");
        if (activity.slidingSettingView != null) {
            activity.slidingSettingView.refreshThemeIcon();
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        Tracker.pausePage("SideBar");
    }
}
