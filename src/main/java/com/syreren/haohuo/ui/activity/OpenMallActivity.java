/*
 * Receives a URI by intent, tries to open it, and always finishes right away, showing a toast when
 * nothing opened. Only URIs starting with IntentActions.mallUrl() are handled. The ic query
 * parameter picks an item-detail page, openJdLogin or a web view, and the fb parameter serves as a
 * fallback when the chosen handler reports failure.
 */
package com.syreren.haohuo.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.trade.TradeService;
import com.alibaba.sdk.android.trade.model.TaokeParams;
import com.alibaba.sdk.android.trade.page.ItemDetailPage;
import com.syreren.haohuo.R;
import com.syreren.haohuo.core.IntentRouter;
import com.syreren.haohuo.core.SdkInitializer;
import com.syreren.haohuo.core.SystemParams;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.intent.IntentActions;
import com.syreren.haohuo.ui.util.ToastHelper;
import com.syreren.haohuo.util.StringUtils;
import com.syreren.haohuo.util.TypeParser;

import java.util.HashMap;
import java.util.Map;

public class OpenMallActivity extends Activity {
	static final String TAG = OpenMallActivity.class.getSimpleName();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Intent intent = getIntent();
		Uri uri = intent.getData();
		boolean ok = openUri(this, uri);
		if (!ok) {
			ToastHelper.showResToast(this, R.string.toast_openmall_invalid_uri);
		}
		finish();
	}

	private boolean openUri(Context context, Uri uri) {
		boolean opened = false;
		if (isMallUri(uri)) {
			// A missing or non-numeric ic becomes -1, which opens nothing itself and goes straight
			// to the fb fallback.
			int ic = TypeParser.parseIntOrDefault(uri.getQueryParameter("ic"), -1);
			switch (ic) {
			case -1:
				break;
			case 1:
				opened = openItemDetail(uri);
				break;
			case 2:
				opened = openJdLogin(uri);
				break;
			default:
				opened = openWebView(context, uri);
				break;
			}
			// Example: ic=1 without sgId makes openItemDetail return false, so fb is tried.
			// openWebView always returns true, so the fallback never runs a second time after it.
			if (!opened) {
				opened = openWebFallback(uri);
			}
		}
		return opened;
	}

	private boolean openItemDetail(Uri uri) {
		boolean opened = false;
		String itemId = uri.getQueryParameter("sgId");
		String pid = SystemParams.getTaokePid();
		// An SDK that failed to start counts as handled: the status is shown and tracked, and no
		// fallback runs.
		if (!SdkInitializer.aliReady) {
			String msg = getString(R.string.toast_openmall_init_failed) + SdkInitializer.aliStatus;
			ToastHelper.showLongToast(this, msg);
			Tracker.trackBaichuanOpenMall("OdCheckInit", SdkInitializer.aliStatus + "|" + itemId);
			opened = true;
		} else if (!StringUtils.isEmpty(itemId) && !StringUtils.isEmpty(pid)) {
			TradeService tradeService = AlibabaSDK.getService(TradeService.class);
			// 唤起详情
			Map<String, String> exParams = new HashMap<String, String>();
			exParams.put("itemDetailViewType", "taobaoNative");
			exParams.put("isv_code", "YOUR_ISV_CODE");
			ItemDetailPage page = new ItemDetailPage(itemId, exParams);
			TaokeParams taokeParams = new TaokeParams();
			taokeParams.pid = pid;
			tradeService.show(page, taokeParams, this, null, new OpenMallTradeCallback(this, itemId));
			opened = true;
		}
		return opened;
	}

	private boolean openJdLogin(Uri uri) {
		// Starts true, so only an empty sgId with the SDK ready reports failure.
		boolean opened = true;
		String itemId = uri.getQueryParameter("sgId");
		if (!SdkInitializer.jdReady) {
			String msg = getString(R.string.toast_openmall_init_failed) + SdkInitializer.jdStatus;
			ToastHelper.showLongToast(this, msg);
			Tracker.trackKeplerOpenMall("OdCheckInit", SdkInitializer.jdStatus + "|");
		} else if (!StringUtils.isEmpty(itemId)) {
			// Backslashes are escaped before quotes so the added quote escapes are not doubled;
			// for example a"b becomes a\"b inside the JSON string.
			String escapedItemId = itemId.replace("\\", "\\\\").replace("\"", "\\\"");
			com.kepler.jd.login.a_2.a().b("{\"type\": \"4\",\"url\":\"" + escapedItemId + "\"}");
		} else {
			opened = false;
		}
		return opened;
	}

	private boolean isMallUri(Uri uri) {
		if (uri != null) {
			String uriString = uri.toString();
			if (!StringUtils.isEmpty(uriString) && uriString.startsWith(IntentActions.mallUrl())) {
				return true;
			}
		}
		return false;
	}

	private boolean openWebFallback(Uri uri) {
		boolean successful = false;
		String fallback = uri.getQueryParameter("fb");
		if (!StringUtils.isEmpty(fallback)) {
			IntentRouter.openTarget(this, fallback, 0);
			successful = true;
		}
		return successful;
	}

	private boolean openWebView(Context context, Uri uri) {
		boolean opened = openWebFallback(uri);
		if (!opened) {
			String uriString = uri != null ? uri.toString() : null;
			IntentRouter.handleOpenFailure(context, uriString);
		}
		// Reports success even when handleOpenFailure ran, so openUri does not repeat the
		// fallback.
		return true;
	}
}
