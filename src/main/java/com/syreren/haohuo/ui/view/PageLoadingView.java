/*
 * Loading placeholder that inflates the page_loading layout into itself and controls an optional
 * tip text in it; the tip starts hidden and callers show it with setDisplayTips or hide it with
 * setUndisplayTips.
 */
package com.syreren.haohuo.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syreren.haohuo.R;

public class PageLoadingView extends RelativeLayout {

    public PageLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public PageLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PageLoadingView(Context context) {
        super(context);
        initView(context);
    }

    TextView      tipView;

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached directly to this view, so the tips TextView is looked up inside
        // it; every constructor runs this before any tip method can be called.
        View contentView = inflater.inflate(R.layout.page_loading, this, true);
        tipView = (TextView) contentView
                .findViewById(R.id.tips);
        tipView.setVisibility(View.GONE);
    }

    /**
     * Passing false leaves the tip as it is; only true hides it.
     */
    public void setUndisplayTips(boolean hide) {
        if (hide) {
            tipView.setVisibility(View.GONE);
        }
    }

    public void setDisplayTips(CharSequence tip) {
        // Null or empty text hides the tip instead of showing a blank line.
        if (TextUtils.isEmpty(tip)) {
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setText(tip);
            tipView.setVisibility(View.VISIBLE);
        }
    }

}
