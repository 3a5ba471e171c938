/*
 * A home header holding a search box, a hint line and a manage button. Each constructor inflates
 * header_main, looks up those views and calls refreshHints(true, null), which shows a blank hint
 * until real data arrives. Later refreshHints calls pick one random entry from a loaded ItemList
 * and render it as styled spans, or on failure fall back to the last hint or the blank one. Taps
 * on the manage button go to the Action given to setOnManageClickListener; expand shows the search
 * area and the manage button.
 */
package com.syreren.haohuo.ui.view;

import android.app.Service;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.model.ItemList;
import com.syreren.haohuo.util.StringUtils;

import java.util.List;
import java.util.Random;

public class HeaderViewMain extends RelativeLayout implements View.OnClickListener {

	private AutoCompleteTextView searchInput;
	/**
	 * Last hint built from loaded data; null until a successful refresh, and it decides what the
	 * failure branch of refreshHints does.
	 */
	private SpannableString currentHint = null;
	private int expandedState = 0;
	private TextView hintTextView;
	private Context context;
	private View searchContainer;
	private View moreView;
	private Action manageListener;
	private TagMarker backListener;

	public HeaderViewMain(Context context) {
		super(context);
		this.initView(context);
	}

	public HeaderViewMain(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initView(context);
	}

	public HeaderViewMain(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.header_main, this, true);
		moreView = findViewById(R.id.header_manage);
		moreView.setOnClickListener(this);
		hintTextView = (TextView) findViewById(R.id.search_hint);
		searchInput = (AutoCompleteTextView) findViewById(R.id.search_input);
		searchContainer = findViewById(R.id.header_search);
		// itemList is null here, so this takes the no-data path and fills the hint with a single
		// space.
		refreshHints(true, null);
	}

	public void refreshHints(boolean isSuccess, ItemList itemList) {
		if (itemList != null && isSuccess) {
			List<String> items = itemList.getItems();
			// An empty list gets the default tip word added, so the next check finds one entry to
			// pick.
			if (items != null && items.isEmpty()) {
				items.add(context.getString(R.string.search_tip_word_default));
			}
			if (items != null && !items.isEmpty()) {
				// Each call picks uniformly among all entries, so repeated refreshes can show
				// different hints.
				final String text = items.get(new Random().nextInt(items.size()));
				// [0] hint text, [1] link start, [2] url, [3] link end
				final String[] hintParts = StringUtils.parseHint(text);
				final String originHintText = hintParts[0];
				// Both bounds must parse as integers, and -1 means no link. With linkStart 2 and
				// linkEnd 5 on a 7-char hint, chars 2-4 are the link and 0-1 and 5-6 are keyword
				// spans.
				final int linkStart = Integer.parseInt(hintParts[1]);
				final int linkEnd = Integer.parseInt(hintParts[3]);

				String hintText = originHintText;
				String url = hintParts[2];
				SpannableString sp = new SpannableString(hintText);
				if (hintText.length() > 0) {
					if (-1 != linkStart && -1 != linkEnd) {
						sp.setSpan(new LinkSpan(url), linkStart, linkEnd,
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new KeywordSpan(url), 0, linkStart,
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new KeywordSpan(url), linkEnd, sp.length(),
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else {
						// Without both bounds the whole unparsed item text, not hintParts[0],
						// becomes a single keyword span with an empty url.
						sp = new SpannableString(text);
						sp.setSpan(new KeywordSpan(""), 0, text.length(),
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}

				// LinkMovementMethod lets clickable spans in the hint text respond to taps.
				hintTextView.setMovementMethod(LinkMovementMethod.getInstance());
				hintTextView.setText(sp);

				currentHint = sp;
			} else {
				SpannableString sp = new SpannableString(" ");
				sp.setSpan(new KeywordSpan(" "), 0, " ".length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				hintTextView.setMovementMethod(LinkMovementMethod.getInstance());
				hintTextView.setText(sp);
			}
		} else {
			// Failure or no list with an earlier hint: the typed text is cleared and the previous
			// hint is made visible again.
			if (currentHint != null) {
				searchInput.setText("");
				hintTextView.setVisibility(View.VISIBLE);
			} else { // 防止第一次开机的时候currentHint为null
				searchInput.setText("");
				SpannableString sp = new SpannableString(" ");
				sp.setSpan(new KeywordSpan(" "), 0, " ".length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				hintTextView.setMovementMethod(LinkMovementMethod.getInstance());
				hintTextView.setText(sp);
			}
		}

		// Every path ends with the search input not focusable.
		searchInput.setFocusable(false);
	}

	public void expand() {
		// Besides showing the search area, this forces the manage button visible and keeps the
		// input non-focusable.
		this.expandedState = 1;
		searchInput.setFocusable(false);
		setMoreVisible(true);
		searchContainer.setVisibility(View.VISIBLE);
	}

	public void setOnManageClickListener(Action manageListener) {
		this.manageListener = manageListener;
	}

	public void setOnBackClickListener(TagMarker backListener) {
		this.backListener = backListener;
	}

	public void setMoreVisible(boolean visible) {
		if (visible) {
			moreView.setVisibility(View.VISIBLE);
		} else {
			moreView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// The click is ignored when no manage listener has been set.
		if (v.getId() == this.moreView.getId() && manageListener != null) {
			this.manageListener.perform();
		}

	}

}
