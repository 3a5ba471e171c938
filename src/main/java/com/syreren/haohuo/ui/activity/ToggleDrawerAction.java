/*
 * Adapts MainActivity.toggleDrawer() to the Action interface, so any code that performs an Action
 * can open or close the drawer.
 */
package com.syreren.haohuo.ui.activity;

import com.syreren.haohuo.ui.view.Action;

/**
 * Only toggles the activity's drawer; nothing is reloaded here.
 */
class ToggleDrawerAction implements Action {
    final MainActivity mainActivity;

    ToggleDrawerAction(final MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void perform() {
        mainActivity.toggleDrawer();
    }
}
