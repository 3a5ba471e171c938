/*
 * A title bar with a back button: each constructor inflates header_common, keeps the title
 * TextView and registers this view as the back button's click listener. Callers set the title by
 * string or resource id, and may register a Refreshable whose refresh replaces the default back
 * behaviour of finishing the hosting Activity.
 */
package com.syreren.haohuo.ui.view;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syreren.haohuo.R;

public class HeaderViewCommon extends RelativeLayout implements View.OnClickListener {

	private TextView titleView;
	private View backButton;
	/**
	 * Kept so the back button can finish the Activity this header was created in.
	 */
	private Context context;
	private Refreshable backListener;

	public HeaderViewCommon(Context context) {
		super(context);
		this.initView(context);
	}

	public HeaderViewCommon(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initView(context);
	}

	public HeaderViewCommon(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.header_common, this, true);
		titleView = (TextView) findViewById(R.id.title_text);
		backButton = findViewById(R.id.header_back);
		backButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == this.backButton.getId()) {
			if (this.backListener != null) {
				this.backListener.refresh();
			} else {
				// A context that is not an Activity, such as a wrapper, leaves the back click with
				// no effect.
				if (this.context instanceof Activity) {
					((Activity) this.context).finish();
				}
			}
		}
	}

	public void setHeaderText(String text) {
		this.titleView.setText(text);
	}

	public void setHeaderText(int resId) {
		this.titleView.setText(resId);
	}

	public void setOnBackClickListener(Refreshable backListener) {
		this.backListener = backListener;
	}
}
