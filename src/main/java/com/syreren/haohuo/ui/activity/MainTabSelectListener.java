/*
 * Tab-click listener that scrolls the open page back to its top when the tab already selected is
 * clicked again; a click on any other tab does nothing here.
 */
package com.syreren.haohuo.ui.activity;

import com.syreren.haohuo.ui.scroll.ScrollToTop;

class MainTabSelectListener implements com.ogaclejapan.smarttablayout.SmartTabLayout.OnTabClickListener {
    final MainActivity mainActivity;

    MainTabSelectListener(final MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onTabClicked(int position) {
        // The index is range-checked before the lookup, so a currentIndex of -1 or one past the
        // end of menuGroups skips the scroll.
        if (position == mainActivity.currentIndex && mainActivity.currentIndex >= 0 && mainActivity.currentIndex < mainActivity.menuGroups.size()) {
            // The cast works only if each entry in menuGroups implements ScrollToTop.
            ScrollToTop groupView = (ScrollToTop) mainActivity.menuGroups.get(mainActivity.currentIndex);
            if (groupView != null) {
                groupView.scrollToTop();
            }
        }
    }
}
