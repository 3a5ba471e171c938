/*
 * Clickable span that turns a keyword inside a TextView into a search launcher. On click it strips
 * double quotes, URL-encodes the keyword into the search URL and starts that activity. A blank
 * keyword or a failed launch opens the plain search screen instead. Without a network it only
 * shows an error toast.
 */
package com.syreren.haohuo.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.intent.IntentActions;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class KeywordSpan extends ClickableSpan {
	private static final String TAG = KeywordSpan.class.getSimpleName();

	private String keyword;

	public KeywordSpan(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		// Not calling super keeps the text's own colour instead of the link colour; the background
		// is transparent and there is no underline.
		ds.bgColor = Color.TRANSPARENT;
		ds.setUnderlineText(false);
	}

	@Override
	public void onClick(View widget) {
		if (widget instanceof TextView) {
			TextView tv = (TextView) widget;
			Context context = tv.getContext();
			if (NetworkUtils.isNetworkConnected(context)) {
				if (keyword != null && keyword.trim().length() > 0) {
					// Example: "red shoes" in quotes becomes red shoes, which URLEncoder turns
					// into red+shoes; a keyword made only of quotes ends up blank and takes the
					// plain-search branch below.
					String _keyword = keyword.replaceAll("\"", "");
					if (_keyword != null && _keyword.trim().length() > 0) {
						String encodeKeyword = _keyword;
						try {
							encodeKeyword = URLEncoder.encode(encodeKeyword,
									"UTF-8");
						} catch (UnsupportedEncodingException e) {
							// ignore, unsupported.
						}
						String url = IntentActions.searchUrl() + "?keywords="
								+ encodeKeyword + "&inputMode=link";

						Uri uri = Uri.parse(url);
						Intent intent = new Intent();
						intent.putExtra("keyword", _keyword);
						intent.setData(uri);
						try {
							// The keyword extra carries the unencoded text alongside the encoded
							// copy in the URI.
							context.startActivity(intent);
						} catch (Exception e) {
							Tracker.trackError(TAG, e);
							FileLogger.logErrorWithStack(TAG, "", e);
							Intent intentSearch = new Intent(
									IntentActions.searchAction());
							context.startActivity(intentSearch);
						}
					} else {
						Intent intentSearch = new Intent();
						intentSearch.setAction(IntentActions.searchAction());
						context.startActivity(intentSearch);
					}
				} else {
					Intent intentSearch = new Intent();
					intentSearch.setAction(IntentActions.searchAction());
					context.startActivity(intentSearch);
				}
			} else {
				TextView textView = (TextView) widget;
				textView.setText(textView.getText());
				Toast.makeText(context, R.string.toast_error_network,
						Toast.LENGTH_LONG).show();
			}
		}
	}
}
