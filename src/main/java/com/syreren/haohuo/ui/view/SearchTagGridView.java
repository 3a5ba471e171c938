/*
 * List view that lays out hot search tags and search history. setData stores the column count and
 * tag configs once, resets each config to its first item and calls refresh. refresh builds one
 * header entry per pair of configs, followed by item entries holding a left and a right tag. It
 * shuffles each batch and advances the configs' selected indices so the next refresh shows the
 * following items. Both refresh and setHistory recount rows and then create or notify a
 * SearchTagAdapter built on this view.
 */
package com.syreren.haohuo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import com.syreren.haohuo.model.Item;
import com.syreren.haohuo.model.PickerConfig;
import com.syreren.haohuo.model.SearchFilter;
import com.syreren.haohuo.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SearchTagGridView extends ListView {
	private static final String TAG = SearchTagGridView.class.getSimpleName();

	/**
	 * Tag groups; setData fills this only while it is empty.
	 */
	List<PickerConfig> keywords = new ArrayList<PickerConfig>();

	/**
	 * Entries built by refresh: type 0 headers and type 1 item pairs.
	 */
	List<SearchTagData> rows = new ArrayList<SearchTagData>();

	List<SearchFilter> historyItems = new ArrayList<SearchFilter>();

	private Context context;

	private SearchTagAdapter adapter;

	LayoutInflater layoutInflater;

	View.OnClickListener clickListener;

	View.OnLongClickListener longClickListener;

	View.OnClickListener clearHistoryListener;

	View.OnClickListener tagClickListener;

	private GridLayoutCallback resizeListener;

	int columns;

	private InputMethodManager inputMethodManager;

	private long searchHistoryTimeStamp = 0;

	private String curPageName = "";

	View.OnClickListener noopClickListener = new NoopClickListener(this);

	View.OnClickListener flingClickListener = new FlingClickListener(this);

	int totalCount = 0;

	int rowCount = 0;

	public SearchTagGridView(Context context) {
		super(context);
		init(context);
	}

	public SearchTagGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public SearchTagGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		this.inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		this.layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	public void setListeners(View.OnClickListener clickListener,
			View.OnLongClickListener longClickListener,
			View.OnClickListener clearHistoryListener,
			View.OnClickListener tagClickListener) {
		this.clickListener = clickListener;
		this.longClickListener = longClickListener;
		this.clearHistoryListener = clearHistoryListener;
		this.tagClickListener = tagClickListener;
	}

	public void setOnResizeListener(GridLayoutCallback listener) {
		resizeListener = listener;
	}

	/**
	 * Forwards each size change to the resize callback, after the list has handled it.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (resizeListener != null) {
			resizeListener.onBoundsChanged(w, h, oldw, oldh);
		}
	}

	final boolean hasRows() {
		return rows.size() > 0;
	}

	final boolean hasHistory() {
		return historyItems.size() > 0;
	}

	public void setCurPageName(String pageName) {
		curPageName = pageName;
	}

	public String getCurPageName() {
		return curPageName;
	}

	/**
	 * With no configs this does nothing and leaves earlier rows in place; FlingClickListener calls
	 * this to show the next batch.
	 */
	final void refresh() {
		int count = keywords.size();
		if (count > 0) {
			if (count == 1) {
				fillSingle();
			} else {
				fillPairs();
			}
			updateTotalCount();
			updateAdapter();
		}
	}

	/**
	 * One config fills both columns. The left list takes limit items from the selected index and
	 * the right list takes the next limit items, wrapping by item count, so that count must be
	 * positive. Example: index 0, limit 3 and 8 items give 0–2 and 3–5, then index 6 is selected.
	 */
	private void fillSingle() {
		rows.clear();
		PickerConfig keyword = keywords.get(0);
		SearchTagData header = new SearchTagData(0);
		header.setFirstLine(keyword.getColorText(), keyword.getColor(),
				keyword.getEnabled());
		header.setSecondLine("", 0, false);
		rows.add(header);
		int index = keyword.getSelectedIndex();
		int length = keyword.getItemCount();
		List<Item> first = new LinkedList<Item>();
		List<Item> second = new LinkedList<Item>();
		int step = keyword.getLimit();
		for (int i = 0; i < step; i++) {
			first.add(keyword.getItem((index + i) % length));
			second.add(keyword.getItem((index + i + step) % length));

		}
		Collections.shuffle(first);
		Collections.shuffle(second);
		for (int i = 0; i < step; i++) {

			SearchTagData tag1 = new SearchTagData(1);
			tag1.setLeftItem(first.get(i));
			tag1.setRightItem(second.get(i));
			rows.add(tag1);
		}
		keyword.selectIndexSafely(step * 2 + index);
	}

	/**
	 * Configs are paired two per header. With an odd count, the last header has no second line and
	 * its rows have no right item. Example: 5 configs give 3 headers, and the third holds only
	 * config 4.
	 */
	private void fillPairs() {
		rows.clear();
		int count = keywords.size();
		count = (count + 1) / 2;
		for (int k = 0; k < count; k++) {
			SearchTagData header = new SearchTagData(0);
			int index1 = 0, length1 = 0, index2 = 0, length2 = 0;
			PickerConfig keyword1 = keywords.get(k * 2);
			index1 = keyword1.getSelectedIndex();
			length1 = keyword1.getItemCount();
			PickerConfig keyword2 = null;
			if ((k * 2 + 1) < keywords.size()) {
				keyword2 = keywords.get(k * 2 + 1);
				index2 = keyword2.getSelectedIndex();
				length2 = keyword2.getItemCount();
			}
			header.setFirstLine(keyword1.getColorText(), keyword1.getColor(),
					keyword1.getEnabled());
			if (keyword2 != null) {
				header.setSecondLine(keyword2.getColorText(),
						keyword2.getColor(), keyword2.getEnabled());
			}
			rows.add(header);
			List<Item> list1 = new LinkedList<Item>();
			List<Item> list2 = new LinkedList<Item>();
			// Each config contributes columns items from its selected index, wrapping by its item
			// count; index 2 with columns 3 and 5 items takes 2, 3 and 4, then passes 5 to
			// selectIndexSafely.
			for (int i = 0; i < columns; i++) {
				list1.add(keyword1.getItem((index1 + i) % length1));
				if (keyword2 != null)
					list2.add(keyword2.getItem((index2 + i) % length2));
			}
			Collections.shuffle(list1);
			Collections.shuffle(list2);
			for (int i = 0; i < columns; i++) {

				SearchTagData tag1 = new SearchTagData(1);
				tag1.setLeftItem(list1.get(i));
				if (keyword2 != null) {
					tag1.setRightItem(list2.get(i));
				}
				rows.add(tag1);
			}
			keyword1.selectIndexSafely(columns + index1);
			if (keyword2 != null) {
				keyword2.selectIndexSafely(columns + index2);
			}
		}
	}

	/**
	 * The adapter is created once, on the first data; later changes only notify it.
	 */
	private void updateAdapter() {
		if (adapter == null) {
			adapter = new SearchTagAdapter(this);
			setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Once configs are set this call is ignored, so only the first call takes effect. A columns
	 * value of zero or less keeps the list empty and lets a later call try again. The passed
	 * configs themselves have their selected index reset to 0.
	 */
	public void setData(int columns, List<PickerConfig> keywords,
			Map<String, String> variables) {
		if (this.keywords.size() <= 0) {
			this.columns = columns;
			if (this.columns > 0) {
				this.keywords = filterKeywords("", keywords);
				int count = this.keywords.size();
				if (count > 0) {
					for (int i = 0; i < count; i++) {
						PickerConfig config = this.keywords.get(i);
						config.setSelectedIndex(0);
					}
					refresh();
				}
			}
		}
	}

	/**
	 * An empty senseKeyword, as setData passes, returns a copy of the whole list. Otherwise it
	 * keeps the configs whose label occurs in senseKeyword, and keeps all of them if none match.
	 */
	private static List<PickerConfig> filterKeywords(String senseKeyword,
			List<PickerConfig> keywords) {
		List<PickerConfig> list = new ArrayList<PickerConfig>();
		int count = keywords.size();
		if (!(StringUtils.isEmpty(senseKeyword))) {
			for (int i = 0; i < count; i++) {
				if (senseKeyword.contains(keywords.get(i).getLabel())) {
					list.add(keywords.get(i));
				}
			}
		}
		if (list.isEmpty()) {
			list.addAll(keywords);
		}
		return list;
	}

	/**
	 * A repeated timestamp skips the rebuild; the stored stamp starts at 0, so a first call with
	 * timestamp 0 is ignored too.
	 */
	public void setHistory(long timeStamp, List<SearchFilter> items) {
		if (searchHistoryTimeStamp != timeStamp) {
			searchHistoryTimeStamp = timeStamp;
			historyItems = items;
			updateTotalCount();
			updateAdapter();
		}
	}

	public long getSearchHistoryDataTimeStamp() {
		return searchHistoryTimeStamp;
	}

	/**
	 * One extra row is counted whenever rows exist.
	 */
	private void updateRowCount() {
		int count = rows.size();
		if (count > 0) {
			count += 1;
		}
		rowCount = count;
	}

	/**
	 * Example: 7 rows and 4 history items give rowCount 8 and totalCount 8 + 5 = 13.
	 */
	private void updateTotalCount() {
		updateRowCount();
		totalCount = rowCount;
		if (historyItems.size() > 0) {
			totalCount += historyItems.size() + 1;
		}
	}
}
