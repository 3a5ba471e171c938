/*
 * Draws a horizontal row of dot images, one per page, with the current page highlighted. Dots are
 * created on demand and never removed. When the page count drops, the extra dots are only hidden
 * with GONE. Each change of page count resets the highlight to page 0.
 */
package com.syreren.haohuo.ui.view.newtopad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syreren.haohuo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Indicator View with Dots
 *
 */

public class PageIndicatorView extends LinearLayout{
	
	/**
	 * This is the number of dots created so far. It only grows.
	 */
	private int indicatorCount = 0;
	private int totalPageNum;
	private List<ImageView> indicators;
	
	public PageIndicatorView(Context context) {
		super(context);
		init();
	}
	
	public PageIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private void init() {
		setGravity(Gravity.CENTER_VERTICAL);
		setOrientation(LinearLayout.HORIZONTAL);
		indicators = new ArrayList<ImageView>();
		// Ten dots are created up front as the default page count.
		setTotalPageNum(10);
	}
	
	private ImageView getNewImageView() {
		ImageView imageView = new ImageView(getContext());
		imageView.setVisibility(View.GONE);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// setMargins takes pixels, so the gap is 5 px on each side regardless of screen density.
		params.setMargins(5, 0, 5, 0);
		imageView.setLayoutParams(params);
		return imageView;
	}
	
	public void setTotalPageNum(int num) {
		totalPageNum = num;
		
		if (totalPageNum > indicatorCount) {
			for (int i = 0; i < totalPageNum - indicatorCount; i++) {
				ImageView imageView = getNewImageView();
				indicators.add(imageView);
				addView(imageView);
			}
			indicatorCount = totalPageNum;
		}
		// After 10 dots exist, setTotalPageNum(4) creates none and shows dots 0 to 3. It hides the
		// other six.
		for (int i = 0; i < indicatorCount; i++) {
			if (i < totalPageNum) {
				indicators.get(i).setVisibility(View.VISIBLE);
			} else {
				indicators.get(i).setVisibility(View.GONE);
			}
		}
		
		setCurrentPage(0);
	}
	
	public void setCurrentPage(int pageIndex) {
		// The loop covers only visible dots, so an index outside 0 to totalPageNum - 1 leaves
		// every dot in the normal state.
		for (int i = 0; i < totalPageNum; i++) {
			indicators.get(i).setImageResource(pageIndex == i ? R.drawable.n_pic_yellow_highlight : R.drawable.n_pic_yellow_normal);
		}
	}
}
