package com.syreren.haohuo.ui.activity;

import android.support.v4.view.cz;

class MainPageChangeListener implements cz {
    final MainActivity mainActivity;

    MainPageChangeListener(final MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Forwards the position straight to showError; the other two callbacks are left empty.
     */
    @Override
    public void a(final int position) {
        mainActivity.showError(position);
    }

    @Override
    public void a(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public void b(final int state) {

    }
}
