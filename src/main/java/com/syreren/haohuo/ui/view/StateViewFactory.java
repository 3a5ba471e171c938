/*
 * Inflates the empty-state view and fills it according to an error code. Code 0 shows the
 * no-result hint. Code 1 shows a message plus a prompt line that can take a click listener. Both
 * codes give the content layout the global background and a top margin. Other codes return the
 * layout as inflated, and a null context returns null.
 */
package com.syreren.haohuo.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syreren.haohuo.R;

public final class StateViewFactory {

	public static final View create(Context context, int errorCode) {
		return createWithListener(context, errorCode, null);
	}

	public static View createWithListener(Context context, int errorCode,
			View.OnClickListener listener) {
		View view = null;
		if (context != null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			// Inflated without a parent, so callers must add the view themselves.
			view = inflater.inflate(R.layout.state_view, null);
			TextView content, promptContent;
			switch (errorCode) {
			case 0:
				view.findViewById(R.id.content_view_layout).setBackgroundResource(
						R.drawable.global_background);
				applyTopMargin(context, view);
				content = (TextView) view
						.findViewById(R.id.no_search_result_state_content);
				content.setText(R.string.tab_search_no_result_hint);
				break;
			case 1:
				applyTopMargin(context, view);
				view.findViewById(R.id.content_view_layout)
						.setBackgroundResource(R.drawable.global_background);
				String string = view.getContext().getString(R.string.test);
				content = (TextView) view
						.findViewById(R.id.no_search_result_state_content);
				content.setText(string);
				promptContent = (TextView) view
						.findViewById(R.id.no_search_result_state_prompt_content);
				promptContent.setText(R.string.tab_search_no_result_button_text);
				if (listener != null) {
					promptContent.setOnClickListener(listener);
				}
				break;
			default:
				break;
			}
		}

		return view;
	}

	private static void applyTopMargin(Context context, View view) {
		View hostView = view.findViewById(R.id.content_view_layout);
		// Copies only width and height from the existing params, then sets the top margin to
		// space_106; the content layout must already have layout params.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				hostView.getLayoutParams());
		int topMargin = context.getResources().getDimensionPixelSize(
				R.dimen.space_106);
		params.setMargins(0, topMargin, 0, 0);
		hostView.setLayoutParams(params);
	}
}
