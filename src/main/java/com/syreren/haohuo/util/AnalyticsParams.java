/*
 * Subclass of the tracker's ParamMap whose put simply delegates to the parent.
 */
package com.syreren.haohuo.util;

import com.lenovo.lps.reaper.sdk.api.ParamMap;

public class AnalyticsParams extends ParamMap{
	@Override
	public boolean put(int key, String name, String value) {
		return super.put(key, name, value);
	}
}
