/*
 * ViewPager adapter over SearchActivity's searchResults list: the count is the list's size, and
 * the page at each position is that list's own view, added to the container when instantiated and
 * removed again when destroyed.
 */
package com.syreren.haohuo.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * The pages are the activity's searchResults views themselves, so identity identifies a page.
 */
public final class SearchPagerAdapter extends PagerAdapter {
	final SearchActivity activity;

	public SearchPagerAdapter(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return this.activity.searchResults.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	// Pages are rebuilt whenever the results change.
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removing the view lets it be added again when the page comes back, since a View can have
		// only one parent.
		container.removeView((View)object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Adds the view at this position to the container and returns that same view as its key.
		container.addView(this.activity.searchResults.get(position));
		return this.activity.searchResults.get(position);
	}
}
