/*
 * A search header that only inflates header_search into itself from each constructor; it keeps no
 * references to the inflated views, and its onClick ignores every click.
 */
package com.syreren.haohuo.ui.view;

import android.app.Service;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.syreren.haohuo.R;

public class HeaderViewSearch extends RelativeLayout implements View.OnClickListener {
	public HeaderViewSearch(Context context) {
		super(context);
		this.initView(context);
	}

	public HeaderViewSearch(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initView(context);
	}

	public HeaderViewSearch(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initView(context);
	}
	
	@Override
	public void onClick(View v) {
	}

	private void initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		// Passing this as root with attach set to true makes the layout's views direct children of
		// this RelativeLayout.
		inflater.inflate(R.layout.header_search, this, true);
	}
}
