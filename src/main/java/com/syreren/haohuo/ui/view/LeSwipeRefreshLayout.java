/*
 * A SwipeRefreshLayout that decides whether a pull may start refreshing by checking a descendant
 * named by the scrollableChildId attribute. The constructor reads the id; canChildScrollUp
 * resolves the view lazily through ensureTargetView and answers true while that view can still
 * scroll toward its top.
 */
package com.syreren.haohuo.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import com.syreren.haohuo.R;

public class LeSwipeRefreshLayout extends SwipeRefreshLayout {

	private static final
	String TAG = LeSwipeRefreshLayout.class.getSimpleName();
	
	private int targetId;
	private View targetView;

	public LeSwipeRefreshLayout(Context context) {
		this(context, null);
	}

	public LeSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray styled = context.obtainStyledAttributes(attrs,
				R.styleable.LeSwipeRefreshLayoutAttrs);
		// The scrollable child's id; 0 when absent.
		targetId = styled.getResourceId(R.styleable.LeSwipeRefreshLayoutAttrs_scrollableChildId, 0);
		// Children are normally added after construction, so this lookup can give null;
		// ensureTargetView retries on later checks.
		targetView = findViewById(targetId);
		styled.recycle();
	}
	
	@Override
	public boolean canChildScrollUp() {
		ensureTargetView();
		// Without the target attribute the layout's own child is checked.
		if (targetView == null) {
			return super.canChildScrollUp();
		}
		
		boolean result;
		if (Build.VERSION.SDK_INT < 14) {
			if (targetView instanceof AbsListView) {
				AbsListView lv = (AbsListView) targetView;
				// Older platforms: a list counts as scrolled if its first visible row is past
				// position 0, or row 0's top sits above the top padding, e.g. top -12 with padding
				// 0.
				result = lv.getChildCount() > 0 &&
						(lv.getFirstVisiblePosition() > 0
								|| lv.getChildAt(0).getTop() < lv.getPaddingTop());
			} else {
				result = targetView.getScrollY() > 0;
			}
		} else {
			result = ViewCompat.canScrollVertically(targetView, -1);
		}
		
		return result;
	}
	
	private void ensureTargetView() {
		if (targetView == null) {
			targetView = findViewById(targetId);
		} 
	}
}
