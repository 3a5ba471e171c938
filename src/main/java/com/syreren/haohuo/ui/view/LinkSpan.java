/*
 * URL span whose URL text is treated as a search keyword rather than an address. On click with a
 * network, it records a HotLinkSearch event and opens the search URL with the quote-stripped,
 * URL-encoded keyword. Without a network it shows an error toast.
 */
package com.syreren.haohuo.ui.view;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.URLSpan;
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

public class LinkSpan extends URLSpan {

	public LinkSpan(String url) {
		super(url);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		// Opaque dark grey text with no underline, in place of the link styling URLSpan would
		// apply.
		ds.setColor(0xff303030);
		ds.setUnderlineText(false);
	}

	@Override
	public void onClick(View widget) {
		if (widget instanceof TextView) {
			TextView tv = (TextView) widget;
			Context context = tv.getContext();
			if (NetworkUtils.isNetworkConnected(context)) {
				String keyword = getURL();
				// Unlike KeywordSpan there is no blank check, so an empty URL still launches a
				// search with an empty keywords value.
				keyword = keyword.replaceAll("\"", "");
				ContentValues data = new ContentValues();
				data.put("key", keyword);
				Tracker.trackPageInfo("HotLinkSearch", data);
				String encodeKeyword = keyword;
				try {
					encodeKeyword = URLEncoder.encode(encodeKeyword, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					// ignore, unsupported.
				}
				String url = IntentActions.searchUrl() + "?keywords="
						+ encodeKeyword + "&inputMode=link";

				Uri uri = Uri.parse(url);
				Intent intent = new Intent();
				intent.putExtra("keyword", keyword);
				intent.setData(uri);
				try {
					context.startActivity(intent);
				} catch (Exception e) {
					// A failed launch is only tracked and logged; no fallback screen is opened.
					Tracker.trackError("URLSpan", e);
					FileLogger.logErrorWithStack("LeURLSpan", "", e);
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
