/*
 * Resolves the base URL for a service ID. Addresses are cached per ID in the "Ams" shared
 * preferences as one semicolon-joined string. A lookup reads that cache, starts a
 * QueryServerThread when the cache is empty or a refresh is forced, and picks one entry by
 * remainder modulo the list length. parseServerAddress then turns the pick into an http URL ending
 * in "/", or returns a built-in default for the configured IDs when nothing was found.
 */
package com.lenovo.leos.lds;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.syreren.haohuo.util.FileLogger;
import com.lenovo.leos.ams.base.config.AmsServerConfig;

/**
 * 请求服务地址
 *
 */
public final class PsServerInfo {

	private static String getServerAddressesFromLocal(Context context, String sid, int remainder) { 
		String serverAddress = null;
		
		SharedPreferences sp = context.getSharedPreferences("Ams", Context.MODE_PRIVATE);
		serverAddress = sp.getString(sid + ".ServerAddresses", null);
				
		if (!TextUtils.isEmpty(serverAddress)) {
			String[] serverAddresses = serverAddress.split(";");
			return getAddressByIndex(serverAddresses, remainder);
		} else {
			return null;
		}
	}
	
	static void saveServerAddressesInLocal(Context context, String sid, String[] serverAddresses) {
		// Null or empty arrays keep the old cached value, so an empty remote result never clears
		// it; {"a","b"} is stored as "a;b", matching the split on reading.
		if (serverAddresses == null || (serverAddresses.length == 0)) {
			return ;
		}
		
		StringBuffer sb = new StringBuffer();
		sb.append(serverAddresses[0]);
		for (int i = 1; i < serverAddresses.length; i++) {
			sb.append(";").append(serverAddresses[i]);
		}
		String serverAddressesStr = sb.toString();
		
		SharedPreferences sp = context.getSharedPreferences("Ams", Context.MODE_PRIVATE);
		sp.edit().putString(sid + ".ServerAddresses", serverAddressesStr).commit();
	}
	
	/**
	 * 同步方式，优先读取本地保存的服务地址，本地没有才从网络获取，网络获取会等待服务响应，但有超时限制
	 * @param context
	 */
	public static String queryServerUrl(Context context) {
		return queryServerUrl(context, AmsServerConfig.getSid(), 0);
	}
	
	public static String queryServerUrl(Context context, String sid) {
		return queryServerUrl(context, sid, 0);
	}
	
	public static String queryServerUrl(Context context, String sid, final int remainder) {
		// Shifts the remainder by one, so remainder 0 selects index 1: cached "a;b;c" yields "b".
		return queryServerUrl(context, sid, false, remainder + 1);
	}
	
	private static String getAddressByIndex(String[] serverAddresses, final int remainder) {
		// The index wraps, so remainder 4 over three addresses picks index 1; a negative remainder
		// gives null.
		if ((serverAddresses != null) && (serverAddresses.length > 0) && (remainder >= 0)) {
			return serverAddresses[remainder % serverAddresses.length];
		} else {
			return null;
		}
	}
	
	/**
	 * @param context
	 * @param refresh 是否强制刷新
	 * @return 默认取ServerAddresses中第一个地址
	 */
	public static String queryServerUrl(Context context, String sid, boolean refresh) {
		// Passes the remainder unshifted, so with no refresh this picks index 0.
		return queryServerUrl(context, sid, refresh, 0);
	}
	
	private static String queryServerUrl(Context context, String sid, boolean refresh, final int remainder) {
		String serverAddress = null;
		if (!refresh) {
			serverAddress = getServerAddressesFromLocal(context, sid, remainder);
		}
		
		// A forced refresh always queries remotely; otherwise the remote query runs only after a
		// cache miss. Wait 500 means a join of at most 25 seconds, 500 × 50 ms.
		if (TextUtils.isEmpty(serverAddress) || refresh) {
			serverAddress = queryServerAddressesFromRemote(context, sid, remainder, 500);
		}
		return parseServerAddress(serverAddress, sid);
	}
	
	/**
	 * 同步方式，优先读取本地保存的服务地址，本地没有，不再从网络获取，不等待服务响应
	 * @param context
	 * @param sid
	 * @return 默认取ServerAddresses中第一个地址
	 */
	public static String queryServerUrlForInit(Context context, String sid) {
		return queryServerUrlForInit(context, sid, 0);
	}
	
	public static String queryServerUrlForInit(Context context, String sid, final int remainder) {
		// Never queries remotely, so an empty cache goes straight to the defaults in
		// parseServerAddress.
		String serverAddress = getServerAddressesFromLocal(context, sid, remainder);
		return parseServerAddress(serverAddress, sid);
	}

	private static String parseServerAddress(String serverAddress, String sid) {
		if (!TextUtils.isEmpty(serverAddress)) {
			if (!serverAddress.startsWith("http")) {
				serverAddress = "http://" + serverAddress;
			}
			if (!serverAddress.endsWith("/")) {
				serverAddress += "/";
			}
			return serverAddress;
		} else {
			// Defaults apply only when sid equals the current sid or RSID, ignoring case; the "_C"
			// and "_D" suffix tests are case-sensitive and take precedence over the plain default.
			// sid must not be null when no address was found.
			if (sid.endsWith("_C")) { // 采用约定来进行判断，请保持名称一致！
				if (AmsServerConfig.getSid().equalsIgnoreCase(sid)) { // 保持未设置时的默认值
					FileLogger.logInfo("PsServerInfo", "queryServerUrl(sid:" + sid + ", url:default");
					// 以下地址请修改为灰度地址
					return "http://staging.notify.example/";
				} else if (AmsServerConfig.RSID.equalsIgnoreCase(sid)) { // 保持未设置时的默认值
					FileLogger.logInfo("PsServerInfo",
							"parseReportServerAddress(sid:" + sid + ", url:default");
					// 以下地址请修改为灰度地址
					return "http://staging.notify.example/";
				}
			} 
			
			if (sid.endsWith("_D")) { // 采用约定来进行判断，请保持名称一致！
				if (AmsServerConfig.getSid().equalsIgnoreCase(sid)) { // 保持未设置时的默认值
					FileLogger.logInfo("PsServerInfo", "queryServerUrl(sid:" + sid + ", url:default");
					// 以下地址请修改为灰度地址
					return "http://beta.staging.notify.example/";
				} else if (AmsServerConfig.RSID.equalsIgnoreCase(sid)) { // 保持未设置时的默认值
					FileLogger.logInfo("PsServerInfo",
							"parseReportServerAddress(sid:" + sid + ", url:default");
					// 以下地址请修改为灰度地址
					return "http://beta.staging.notify.example/";
				}
			}
			
			if (AmsServerConfig.getSid().equalsIgnoreCase(sid)) { // 保持未设置时的默认值
				FileLogger.logInfo("PsServerInfo", "queryServerUrl(sid:" + sid + ", url:default");
				return "http://store.example/";
			} else if (AmsServerConfig.RSID.equalsIgnoreCase(sid)) { // 保持未设置时的默认值
				FileLogger.logInfo("PsServerInfo",
						"parseReportServerAddress(sid:" + sid + ", url:default");
				return "http://store.example/";
			}
		}
		
		return null;
	}
	
	private static String queryServerAddressesFromRemote(Context context, final String sid, final int remainder, final int wait) {
		FileLogger.logInfo("PsServerInfo", "queryServerUrl(sid:" + sid + ", wait:" + (wait*50));
		long start = SystemClock.elapsedRealtime();
		
		QueryServerThread queryServerThread = new QueryServerThread(context, sid);
		queryServerThread.start();
		
		if (wait > 0) {
			// An interrupt ends the wait early and is ignored, so the method proceeds with
			// whatever the thread holds.
			try {
				queryServerThread.join(wait * 50L); // 超时后，就不等待直接去取，下次就能取到
			} catch (InterruptedException e) {
			}
			
			FileLogger.logInfo("PsServerInfo", "queryServerUrl(sid:" + sid + ", cost:" + (SystemClock.elapsedRealtime()-start));
		}
		
		// This is read even after a timeout; with wait 0 or less no waiting happens at all.
		final String[] serverAddresses = queryServerThread.getServerAddresses();
		// Caching runs on its own thread so the synchronous commit does not delay the caller.
		new Thread(new Runnable() {
			@Override
			public void run() {
				saveServerAddressesInLocal(context, sid, serverAddresses);
			}
		}).start();
		
		return getAddressByIndex(serverAddresses, remainder);
	}
	
}
