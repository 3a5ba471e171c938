/*
 * Reads values from this app's manifest meta-data through PackageManager, swallowing any lookup
 * failure and returning a fallback instead. getIgnoredUrls builds on readMetaData to split a
 * ';'-separated entry into a list.
 */
package com.syreren.haohuo.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppMetaData {
	@SuppressWarnings("unused")
	private static final String TAG = AppMetaData.class.getSimpleName();

	private AppMetaData() {
	}

	/**
	 * get lenovo svn version from android manifest.
	 */
	public static String getLenovoSvn(Context context) {
		// Stays "0" if the lookup throws, for example when the app has no meta-data bundle. A
		// missing key instead yields the text "null" from String.valueOf.
		String svn = "0";
		try {
			PackageManager pm = context.getPackageManager();
			ApplicationInfo ai = pm.getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Object object = ai.metaData.get("lenovo:svn");
			svn = String.valueOf(object);
		} catch (Exception e) {
		}
		return svn;
	}

	/**
	 * get SUS_CHANNEL meta-data from android manifest.
	 */
	public static String getChannel(Context ctx) {
		return readMetaData(ctx, "SUS_CHANNEL", null);
	}

	private static String readMetaData(Context ctx, String key, String def) {
		String value = def;
		try {
			PackageManager pm = ctx.getPackageManager();
			ApplicationInfo ai = pm.getApplicationInfo(ctx.getPackageName(),
					PackageManager.GET_META_DATA);
			// def is kept only when an exception is thrown. A key that is absent or not a string
			// makes Bundle.getString return null.
			value = ai.metaData.getString(key);
		} catch (Exception e) {
		}
		return value;
	}

	/**
	 * get URLs from the lenovo:ignoredUrlsForAvatar meta-data.
	 * <p/>
	 * multiple URLs are separated by ';'; returns null if there are none.
	 */
	public static List<String> getIgnoredUrls(Context ctx) {
		String urlString = readMetaData(ctx,
				"lenovo:ignoredUrlsForAvatar", "");
		if (!TextUtils.isEmpty(urlString)) {
			// Empty pieces are skipped, so "a;;b;" gives [a, b]. A list with nothing left is
			// returned as null.
			String[] urls = urlString.split(";");
			List<String> list = new ArrayList<String>();
			for (String u : urls) {
				if (!TextUtils.isEmpty(u)) {
					list.add(u);
				}
			}
			if (!list.isEmpty()) {
				return list;
			}
		}
		return null;
	}

}
