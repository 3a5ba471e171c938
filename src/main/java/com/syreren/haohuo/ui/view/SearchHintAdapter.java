/*
 * Adapter for the search auto-complete list. Each SearchFilter becomes a row showing its title
 * highlighted as HTML. Each row carries its filter, its position and a ready-built search URL as
 * view tags. All rows share the one click listener the caller supplies, so that listener must read
 * those tags to know which hint was tapped.
 */
package com.syreren.haohuo.ui.view;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.intent.IntentActions;
import com.syreren.haohuo.model.SearchFilter;
import com.syreren.haohuo.util.StringUtils;

import java.util.List;

public class SearchHintAdapter extends BaseAdapter {
	private List<SearchFilter> items;

	/**
	 * Its inflater field is used to create every row.
	 */
	final SearchAutoCompleteListView listView;

	private View.OnClickListener itemClickListener;

	public SearchHintAdapter(SearchAutoCompleteListView searchAutoCompleteListView,
			List<SearchFilter> items, View.OnClickListener listener) {
		listView = searchAutoCompleteListView;
		this.items = items;
		this.itemClickListener = listener;
	}

	public void setKeyword(String keyword) {

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * wordType 1 is type 1, anything else type 0, so getViewTypeCount must stay 2.
	 */
	@Override
	public int getItemViewType(int position) {
		int viewType = 0;
		SearchFilter filter = items.get(position);
		switch (filter.getWordType()) {
		case 1:
			viewType = 1;
			break;
		}
		return viewType;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * Every row, history or suggestion, inflates the history layout.
	 */
	private View createView(SearchFilter hint) {
		View view = null;
		switch (hint.getWordType()) {
		case 1:
		default:
			view = listView.inflater.inflate(R.layout.app_search_auto_complete_list_item_history, null);
			break;
		}
		return view;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchFilter filter = items.get(position);
		if (convertView == null) {
			// Both view types inflate the same layout, so a recycled view of either type fits any
			// row.
			convertView = createView(filter);
		}
		// Rows are recycled, so the text and all three tags are rewritten on every bind; otherwise
		// a reused view would keep another position's URL.
		TextView contentView = (TextView) convertView.findViewById(R.id.search_hint_word_text);
		Spanned html = Html.fromHtml(StringUtils.highlight(filter.getTitle(),
				"#40bf45"));
		contentView.setText(html);
		convertView.setTag(filter);
		convertView.setTag(R.id.adaptor_position_tag, position);
		String url = "";
		// toString drops the markup added for highlighting, so only the plain title goes into the
		// URL parameter.
		String keyword = html.toString();
		keyword = StringUtils
				.toUrlParam(keyword);
		convertView.setOnClickListener(itemClickListener);
		// inputMode is history for wordType 1 and associate for anything else; the position goes
		// in the fragment.
		switch (filter.getWordType()) {
		case 1:
			String from = "history";
			String jumpMode = "list";
			String sourcePage = "";
			// Example: a history hint at position 3 yields
			// searchUrl()?keywords=<kw>&inputMode=history&subMode=&jumpMode=list&subInfo=&pageTab=all#3.
			url = IntentActions.searchUrl()
					+ "?keywords="
					+ keyword
					+ "&inputMode="
					+ from
					+ "&subMode="
					+ sourcePage
					+ "&jumpMode=" + jumpMode + "&subInfo=" + sourcePage
					+ "&pageTab=all" + "#" + position;
			break;
		default:
			from = "associate";
			jumpMode = "list";
			sourcePage = "";
			url = IntentActions.searchUrl()
					+ "?keywords="
					+ keyword
					+ "&inputMode="
					+ from
					+ "&subMode="
					+ sourcePage
					+ "&jumpMode=" + jumpMode + "&subInfo=" + sourcePage
					+ "&pageTab=all" + "#" + position;
			break;
		}
		convertView.setTag(R.id.adaptor_refer_tag, url);
		return convertView;
	}

}
