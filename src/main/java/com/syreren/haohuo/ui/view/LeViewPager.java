/*
 * ViewPager whose swiping can be switched off: while scrollEnabled is false both touch handling
 * and interception return false, so drags neither change pages nor are taken from child views.
 */
package com.syreren.haohuo.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class LeViewPager extends ViewPager {
    boolean scrollEnabled = true;

    public LeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LeViewPager(Context context) {
        super(context);
        init();
    }

    /**
     * Empty hook run by both constructors after the parent is built.
     */
    protected void init() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollEnabled ? super.onTouchEvent(event) : false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return scrollEnabled ? super.onInterceptTouchEvent(event) : false;
    }

    public void setEnableScroll(boolean enable) {
        this.scrollEnabled = enable;
    }
}
