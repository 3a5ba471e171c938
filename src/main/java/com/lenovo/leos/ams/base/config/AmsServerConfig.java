/*
 * Holds fixed service identifiers and the process-wide current service ID, which starts as SID and
 * changes only when setSid receives non-empty text.
 */
package com.lenovo.leos.ams.base.config;

import android.text.TextUtils;

public class AmsServerConfig {
	
	public static final String amsIp = "203.0.113.10";
	
	private static final String SID = "YOUR_AMS_SID";
	public static final String RSID = "YOUR_REPORT_SID";
	public static final String RID = "id.service.example";
	
	private static String finalSid = SID;
	
	public static void setSid(String sid) {
		if (!TextUtils.isEmpty(sid)) {
			finalSid = sid;
		}
	}
	
	public static String getSid() {
		return finalSid;
	}
}
