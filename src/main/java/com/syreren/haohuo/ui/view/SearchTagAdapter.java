/*
 * Adapts the state held by a SearchTagGridView into list rows for tags, a divider, search history
 * and a clear-history footer. Each position maps to one of five view types. The first rows.size()
 * positions are tag rows, either headers or item pairs. The divider follows, then history entries,
 * and the last position is the footer. getView picks a builder by type. Each builder inflates only
 * when it is not given a recycled view, so listeners and cached holders are set up once per view.
 * Every builder then rebinds the data on each call.
 */
package com.syreren.haohuo.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.intent.IntentActions;
import com.syreren.haohuo.model.SearchFilter;
import com.syreren.haohuo.util.StringUtils;

class SearchTagAdapter extends BaseAdapter {

	final SearchTagGridView gridView;
	
	public SearchTagAdapter(SearchTagGridView gridView)
	{
		this.gridView = gridView;
	}
	
	@Override
	public int getCount() {
		// The grid view owns the count, so it must already include the tag rows, the divider, the
		// history entries and the footer.
		return gridView.totalCount;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getItemViewType(int position)
	{
		if (gridView.hasRows()) {
			if (position < gridView.rows.size()) {
				// A row type of 0 marks a header, and any other value is treated as an item pair.
				return gridView.rows.get(position).type == 0 ? 0 : 1;
			} else if (position == gridView.rows.size()) {	// 分隔条
				return 2;
			} else if (position != gridView.totalCount - 1) {	// 非底部项
				return 3;
			}
		} else if (position != gridView.totalCount - 1) {	// 非底部项
			return 3;
		}
		// With rows.size() 4 and totalCount 8, positions 0 to 3 are tag rows, 4 is the divider, 5
		// and 6 are history and 7 is the footer. With no rows and totalCount 3, positions 0 and 1
		// are history and 2 is the footer.
		return 4;
	}
	
	@Override
	public int getViewTypeCount()
	{
		// This must cover every value getItemViewType returns (0 to 4), because the list recycles
		// views separately for each type.
		return 5;
	}
	
	private View getHeaderView(int position, View convertView) {
		if (convertView == null) {
			// Views are inflated without a parent, and the list attaches them itself.
			convertView = gridView.layoutInflater.inflate(R.layout.hotword_item_title, null);
		}
		// The holder is kept on the view under R.id.hotword_title_holder_tag, so a recycled view skips the child
		// lookups.
		TagHeaderHolder headerHolder = (TagHeaderHolder) convertView.getTag(R.id.hotword_title_holder_tag);
		if (headerHolder == null) {
			headerHolder = new TagHeaderHolder();
			TagHeaderHolder.bindViews(convertView, headerHolder, gridView.flingClickListener);
			convertView.setTag(R.id.hotword_title_holder_tag, headerHolder);
		}
		TagHeaderHolder.bindData(position, convertView, headerHolder, gridView.rows.get(position));
		return convertView;
	}
	
	private View getPairView(int position, View convertView) {
		if (convertView == null) {
			convertView = gridView.layoutInflater.inflate(R.layout.hotword_item_words, null);
		}
		TagPairHolder pairHolder = (TagPairHolder) convertView.getTag(R.id.hotword_words_holder_tag);
		if (pairHolder == null) {
			pairHolder = new TagPairHolder();
			TagPairHolder.bindViews(convertView, pairHolder, gridView.tagClickListener, gridView.noopClickListener);
			convertView.setTag(R.id.hotword_words_holder_tag, pairHolder);
		}
		// 计算tag的索引
		int idx = position - (position / (gridView.columns + 1) + 1);
		TagPairHolder.bindData(position, convertView, pairHolder, gridView.rows.get(position), idx * 2, idx * 2 + 1);
		return convertView;
	}
	
	private View getDividerView(View convertView) {
		if (convertView == null) {
			convertView = gridView.layoutInflater.inflate(R.layout.hotword_item_divider, null);
		}
		
		View separator = convertView.findViewById(R.id.divider);
		// The line inside the divider shows only when there is history below it. The row itself is
		// still returned.
		if (gridView.hasHistory()) {
			separator.setVisibility(View.VISIBLE);
		} else {
			separator.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	private View getHistoryView(int position, View convertView) {
		if (convertView == null) {
			convertView = gridView.layoutInflater.inflate(R.layout.hotword_item_historyword, null);
			// Listeners are attached only when the view is inflated, because recycled views of
			// this type keep them.
			convertView.setOnClickListener(gridView.clickListener);
			convertView.setLongClickable(true);
			convertView.setOnLongClickListener(gridView.longClickListener);
		}
		
		// The history index is taken relative to gridView.rowCount, not rows.size().
		int idx = position - gridView.rowCount;
		SearchFilter item = gridView.historyItems.get(idx);
		TextView itemLabel = (TextView) convertView.findViewById(R.id.search_hint_word_text);
		itemLabel.setText(item.getTitle());
		convertView.setTag(item);
		// The item goes in the untagged slot and its position under its own id, for the click
		// listeners.
		convertView.setTag(R.id.adaptor_position_tag, position);
		// The refer tag records a history-mode search URL with the encoded title, and the history
		// index in the fragment.
		String enKeywords = StringUtils.encode(item.getTitle());
		convertView.setTag(R.id.adaptor_refer_tag, new StringBuilder(String.valueOf(IntentActions.searchUrl())).append("?keywords=").append(enKeywords).append("&inputMode=history&subMode=&jumpMode=list&subInfo=").append("&pageTab=all#").append(idx).toString());
		return convertView;
	}
	
	private View getFooterView(View convertView) {
		if (convertView == null) {
			convertView = gridView.layoutInflater.inflate(R.layout.hotword_item_clearhistory, null);
			// Clearing history is the footer's only action, and its listener stays on the view
			// when it is recycled.
			convertView.setOnClickListener(gridView.clearHistoryListener);
		}
		return convertView;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		View retView = convertView;
		switch (type) {
			case 0:
				retView = getHeaderView(position, convertView);
				break;
			case 1:
				retView = getPairView(position, convertView);
				break;
			case 2:
				retView = getDividerView(convertView);
				break;
			case 3:
				retView = getHistoryView(position, convertView);
				break;
			case 4:
				retView = getFooterView(convertView);
				break;
			default:
				// This case is not reached, because getItemViewType only returns 0 to 4.
				break;
		}
		return retView;
	}
}
