/*
 * A header row that holds a section index and a more-flag; reporting it sends nothing.
 */
package com.syreren.haohuo.ui.group.banner;

import android.content.Context;

public class GroupHeaderSection extends GroupItemBase {

	int index;
	boolean hasMore;
	
	public boolean isHasMore() {
		return hasMore;
	}

	public GroupHeaderSection(int index, boolean hasMore) {
		this.index = index;
		this.hasMore = hasMore;
	}
	
	public int getIndex() {
		return index;
	}
	
	@Override
	public void report(Context context) {
	}
}
