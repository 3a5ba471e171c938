/*
 * Product detail page. onCreate resolves the URL, sets up the WebView under the bridge name
 * "Detail", reads the jump target and goods data, then builds the buy bar. parseIntent must run
 * before initViews because the bar's visibility depends on jumpUri. GoShoppingClickListener reads
 * jumpUri, jumpType, goodsId and bizInfo when the buy button is tapped.
 */
package com.syreren.haohuo.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syreren.haohuo.R;
import com.syreren.haohuo.intent.IntentActions;

/**
 * Web page for displaying hybrid product details
 */
public class WebDetailActivity extends BaseWebActivity implements View.OnClickListener {

	private static final String TAG = WebDetailActivity.class.getSimpleName();

	private View bottomLayout;
	private View jumpButton;

	String jumpUri;
	String goodsId;
	String bizInfo;

	/**
	 * Serves as the referer until setCurrentUrl replaces it with the resolved page URL.
	 */
	private String currentUrl = IntentActions.detailUrl();
	/**
	 * 1 or 0, passed to IntentRouter.openTarget along with jumpUri.
	 */
	int jumpType = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// prepareFromIntent has already called finish when it returns false.
		if (!prepareFromIntent()) {
			return;
		}

		initWebView("Detail");

		parseIntent();
		initViews();
	}

	/**
	 * Shows the shopping button only when a jump target is known
	 */
	private void initViews() {
		// Separate from the base initViews(boolean), which built the rest of the layout earlier.
		bottomLayout = findViewById(R.id.bottom_layout);
		jumpButton = findViewById(R.id.btn_buy);

		if (!TextUtils.isEmpty(jumpUri)) {
			jumpButton.setOnClickListener(new GoShoppingClickListener(this));
		} else {
			bottomLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Each value is taken from the data URI's query first and from the same-named intent extra
	 * second.
	 */
	private void parseIntent() {
		Intent intent = getIntent();

		String dataString = intent.getDataString();
		Uri uri = Uri.parse(dataString != null ? dataString : "");
		jumpUri = uri.getQueryParameter("jump_uri");
		if (TextUtils.isEmpty(jumpUri)) {
			jumpUri = intent.getStringExtra("jump_uri");
		}
		// A query value "1" gives 1 and any other value gives 0, so "jump_type=2" yields 0.
		// Without the query parameter the int extra is used, defaulting to 0.
		String jumpTypeString = uri.getQueryParameter("jump_type");
		if (TextUtils.isEmpty(jumpTypeString)) {
			jumpType = intent.getIntExtra("jump_type", 0);
		} else {
			if ("1".equals(jumpTypeString)) {
				jumpType = 1;
			} else {
				jumpType = 0;
			}
		}
		goodsId = uri.getQueryParameter("goodsId");
		if (TextUtils.isEmpty(goodsId)) {
			goodsId = intent.getStringExtra("goodsId");
		}
		bizInfo = uri.getQueryParameter("bizInfo");
		if (TextUtils.isEmpty(bizInfo)) {
			bizInfo = intent.getStringExtra("bizInfo");
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.web_detail_layout;
	}

	@Override
	protected String getPageName() {
		return "Detail";
	}

	@Override
	protected String getReferer() {
		return currentUrl;
	}

	@Override
	protected String getLogTag() {
		return TAG;
	}

	@Override
	protected void setCurrentUrl(String url) {
		this.currentUrl = url;
	}

}
