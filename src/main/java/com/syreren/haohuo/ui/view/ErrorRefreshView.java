/*
 * A centered error panel: each constructor inflates the error_refresh layout into this
 * RelativeLayout and keeps its hint TextView, whose text callers then replace through either
 * setHintText overload, by string resource id or by plain string.
 */
package com.syreren.haohuo.ui.view;

import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syreren.haohuo.R;

public class ErrorRefreshView extends RelativeLayout {
	private TextView hintView;
	private static Bitmap cachedBitmap = null;

	public ErrorRefreshView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public ErrorRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ErrorRefreshView(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		setGravity(Gravity.CENTER);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		// With attach set to true, inflate returns this panel itself, so the hint lookup below
		// searches the newly added children.
		View pv = inflater.inflate(R.layout.error_refresh, this, true);
		hintView = (TextView) pv.findViewById(R.id.hint);
	}
	
	public void setHintText(int resId) {
		hintView.setText(resId);
	}
	
	public void setHintText(String text) {
		hintView.setText(text);
	}
}
