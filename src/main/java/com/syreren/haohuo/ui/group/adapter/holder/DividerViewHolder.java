/*
 * Row that draws a horizontal separator, sized from a GroupHeaderSection's index and hasMore flag
 * and coloured by its index.
 */
package com.syreren.haohuo.ui.group.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.ui.group.banner.GroupHeaderSection;

public class DividerViewHolder extends EmptyViewHolder {

    View divider;

    public int getLayoutId() {
        return R.layout.group_divider_view;
    }


    /**
     * The whole inflated root is the divider, so its layout params are replaced directly in
     * bindData.
     */
    public void bindViews(View divider) {
        this.divider = divider;
    }


    /**
     * Data of any other type leaves the height and colour from the view's previous bind.
     */
    public void bindData(Object data) {
        if (data instanceof GroupHeaderSection) {
            GroupHeaderSection section = (GroupHeaderSection) data;
            // The params are AbsListView.LayoutParams because the view is a direct child of the
            // list.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getDividerHeight(divider.getContext(), section));
            divider.setLayoutParams(lp);
            divider.setBackgroundResource(getBackgroundRes(section));
        }
    }

    /**
     * Both helpers give 0 for index 1 and 2 and the default dimension otherwise, so the hasMore
     * flag does not change the height with the helpers shown.
     */
    private int getDividerHeight(Context context, GroupHeaderSection section) {
        return section.isHasMore() ? getCompactHeight(context, section) : getDefaultHeight(context, section);
    }

    private int getDefaultHeight(Context context, GroupHeaderSection section) {
        switch (section.getIndex()) {
            case 1:
            case 2:
                return 0;
            default:
                // getDimension returns pixels as a float, and the cast truncates it, so 1.5 px
                // becomes 1.
                return (int) context.getResources().getDimension(R.dimen.group_divider_line_default);
        }
    }

    private int getCompactHeight(Context context, GroupHeaderSection section) {
        switch (section.getIndex()) {
            case 1:
            case 2:
                return 0;
            default:
                return (int) context.getResources().getDimension(R.dimen.group_divider_line_default);
        }
    }

    /**
     * Every index gets the same colour.
     */
    private int getBackgroundRes(GroupHeaderSection section) {
        switch (section.getIndex()) {
            default:
                return R.color.group_divider_line_color_defult;

        }
    }
}
