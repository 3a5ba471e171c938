package com.syreren.haohuo.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * The pages are the activity's searchResults views themselves, so identity identifies a page.
 */
public final class SearchActivity$SearchPagerAdapter extends PagerAdapter {
	final SearchActivity activity;

	public SearchActivity$SearchPagerAdapter(SearchActivity paramSearchActivity) {
		this.activity = paramSearchActivity;
	}

	@Override
	public int getCount() {
		return this.activity.searchResults.size();
	}

	@Override
	public boolean isViewFromObject(View paramView, Object paramObject) {
		return paramView == paramObject;
	}

	// POSITION_NONE, so pages are rebuilt whenever the results change.
	@Override
	public int getItemPosition(Object paramObject) {
		return -2;
	}

	@Override
	public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject) {
		paramViewGroup.removeView((View)paramObject);
	}

	@Override
	public Object instantiateItem(ViewGroup paramViewGroup, int paramInt) {
		// Adds the view at this position to the container and returns that same view as its key.
		paramViewGroup.addView((View)this.activity.searchResults.get(paramInt));
		return this.activity.searchResults.get(paramInt);
	}
}
