/*
 * Gives empty bindViews, bindData and onIdle to holders that only need a layout; subclasses
 * override what they use.
 */
package com.syreren.haohuo.ui.group.adapter.holder;

import android.view.View;

public abstract class EmptyViewHolder extends BaseLineViewHolder {
    @Override
    public void bindViews(View view) {}

    @Override
    public void bindData(Object data) {}

    @Override
    public void onIdle() {}
}
