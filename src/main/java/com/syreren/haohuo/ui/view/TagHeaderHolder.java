/*
 * Caches the child views of a tag header row and fills them from a SearchTagData. bindViews runs
 * once per inflated view and looks up the two labelled containers and the refresh button. bindData
 * then runs on every bind and sets all their visibility, so a recycled view never shows the
 * previous row's state.
 */
package com.syreren.haohuo.ui.view;

import android.view.View;
import android.widget.TextView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.util.StringUtils;

final class TagHeaderHolder {
	private View firstContainer;
	private TextView firstText;
	private View secondContainer;
	private TextView secondText;
	private TextView refreshButton;
	
	/**
	 * This must run before bindData, which otherwise dereferences null fields.
	 */
	public static void bindViews(View convertView, TagHeaderHolder viewHolder, View.OnClickListener listener) {
		viewHolder.firstContainer = convertView.findViewById(R.id.first_container);
		viewHolder.firstText = (TextView) convertView.findViewById(R.id.first_text);
		viewHolder.secondContainer = convertView.findViewById(R.id.second_container);
		viewHolder.secondText = (TextView) convertView.findViewById(R.id.second_text);
		viewHolder.refreshButton = (TextView) convertView.findViewById(R.id.refresh_button);
		// All header rows share the one refresh listener, but bindData shows the button only on row
		// 0.
		viewHolder.refreshButton.setOnClickListener(listener);
	}
	
	public static void bindData(int position, View convertView, TagHeaderHolder viewHolder, SearchTagData data)
	{
		// Hidden lines use INVISIBLE rather than GONE, so the row keeps its height and the other
		// line does not shift.
		if (StringUtils.isEmpty(data.text) || !data.visible) {
			viewHolder.firstContainer.setVisibility(View.INVISIBLE);
			viewHolder.firstText.setVisibility(View.INVISIBLE);
		} else {
			// The container background and the text are both set to textColor.
			viewHolder.firstContainer.setBackgroundColor(data.textColor);
			viewHolder.firstContainer.setVisibility(View.VISIBLE);
			viewHolder.firstText.setTextColor(data.textColor);
			viewHolder.firstText.setText(data.text);
			viewHolder.firstText.setVisibility(View.VISIBLE);
		}
		if (StringUtils.isEmpty(data.subText) || !data.subVisible) {
			viewHolder.secondContainer.setVisibility(View.INVISIBLE);
			viewHolder.secondText.setVisibility(View.INVISIBLE);
		} else {
			viewHolder.secondContainer.setBackgroundColor(data.subTextColor);
			viewHolder.secondContainer.setVisibility(View.VISIBLE);
			viewHolder.secondText.setTextColor(data.subTextColor);
			viewHolder.secondText.setText(data.subText);
			viewHolder.secondText.setVisibility(View.VISIBLE);
		}
		// Only the first row shows the refresh button. Others must hide it because views are
		// recycled.
		if (position == 0) {
			viewHolder.refreshButton.setVisibility(View.VISIBLE);
		} else {
			viewHolder.refreshButton.setVisibility(View.GONE);
		}
	}
}
