/*
 * Holds a banner cell's image and text views and its bound item, stored as the cell's tag.
 */
package com.syreren.haohuo.ui.group.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.syreren.haohuo.model.GoodsInfo;

public class ViewHolder {


    ImageView image;

    TextView text;

    GoodsInfo item;

    public GoodsInfo getItem() {
        return item;
    }
}
