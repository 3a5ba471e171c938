/*
 * Reads connectivity from ConnectivityManager to name the network type, tell whether it is
 * connected or connecting, and keep a slow-network flag. updateSlowNetworkState computes that flag
 * from the active network with isFastNetworkType and stores it. isSlowNetwork only returns the
 * stored value, so it stays false until the update has been called. The Context overloads fetch
 * the active NetworkInfo and defer to the NetworkInfo overloads.
 */
package com.syreren.haohuo.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public final class NetworkUtils {
	private static final String TAG = NetworkUtils.class.getSimpleName();
	private static volatile Boolean cachedFlag = null;
	private static volatile DisplayMetrics cachedMetrics = null;
	private static boolean slowNetwork = false;
	private static boolean networkAvailable = true;
	private static volatile Map<String, String> cache = new HashMap<String, String>();
	private static volatile Map<String, String> orderedCache = new LinkedHashMap<String, String>();
	static Pattern pattern = Pattern.compile("[a-z]+:\\d+");


	private NetworkUtils() {
	}

	/**
	 * 获取网络的类型
	 */
	public static String getNetworkType(Context context) {
		// Returns an empty string when the service is unavailable; otherwise the active network,
		// which may be null, is classified by the overload below.
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null)
			return "";

		NetworkInfo info = manager.getActiveNetworkInfo();
		return getNetworkType(info);
	}

	/**
	 * 获取指定网络类型
	 */
	public static String getNetworkType(NetworkInfo info) {
		// Order matters: a null info gives an empty string, any state other than CONNECTED
		// (including CONNECTING) gives "offline", and Wi-Fi is checked before the mobile cases.
		if (info == null) {
			return "";
		}
		if (info.getState() != NetworkInfo.State.CONNECTED) {
			return "offline";
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return "wifi";
		}
		String extra = info.getExtraInfo();
		// The extra info is lowercased with Locale.ENGLISH, so the match does not depend on the
		// device language. Extra info ending in "WAP" in any case gives "wap"; any other connected
		// non-Wi-Fi network gives "mobile".
		if (extra != null
				&& extra.toLowerCase(Locale.ENGLISH).endsWith("wap")) {
			return "wap";
		}
		return "mobile";
	}

	/**
	 * 是否为移动网络
	 */
	public static boolean isMobileConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null)
			return false;
		NetworkInfo info = manager.getActiveNetworkInfo();
		return isMobileConnected(info);
	}

	/**
	 * 是否为已连接的移动网络
	 */
	public static boolean isMobileConnected(NetworkInfo info) {
		// Wi-Fi, or a mobile network that is still connecting, gives false.
		return info != null
				&& info.getState() == NetworkInfo.State.CONNECTED
				&& info.getType() == ConnectivityManager.TYPE_MOBILE;
	}
	
	/**
	 * 判断网络是否连接
	 */
	public static boolean isNetworkConnected(Context context) {
		// Without a connectivity service, this logs a warning and reports not connected.
		boolean connected = false;
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			FileLogger.logWarn(TAG, "couldn't get connectivity manager");
		} else {
			connected = isNetworkConnected(manager.getActiveNetworkInfo());
		}

		return connected;
	}

	public static boolean isNetworkConnected(NetworkInfo info) {
		// Unlike isConnectedOrConnecting, a network that is still connecting counts as not
		// connected here.
		return info != null && info.isConnected();
	}
	/** 2G网络 **/
	public static boolean isSlowNetwork() {
		return slowNetwork;
	}

	/**
	 * 更新2G状态标识
	 */
	public static void updateSlowNetworkState(Context context) {
		// 获取网络状态
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// 为null的话，网络状态不是2G
		if (manager == null) {
			slowNetwork = false;
			return;
		}
		// 获取ActiveNetwork
		NetworkInfo info = manager.getActiveNetworkInfo();
		// ActiveNetwork为null
		if (info == null) {
			slowNetwork = false;
			return;
		}
		// 网络类型不连接
		if (info.getState() != NetworkInfo.State.CONNECTED) {
			slowNetwork = false;
			return;
		}
		// 网络连接的类型为2G
		if (!isFastNetworkType(info.getType(), info.getSubtype())) {
			// Only this branch sets the flag to true. A missing service, no active network, any
			// state other than CONNECTED, or a fast type all set it to false.
			slowNetwork = true;
			return;
		}
		slowNetwork = false;
	}

	/**
	 * 判断是否为快速网络：移动网络的2G子类型返回false，其余情况返回true
	 */
	// 相当于剔除2G网络
	public static boolean isFastNetworkType(int type, int subType) {
		// Any type other than Wi-Fi and mobile, such as ethernet, falls through to true. For
		// example, (TYPE_MOBILE, NETWORK_TYPE_EDGE) gives false, (TYPE_MOBILE, NETWORK_TYPE_LTE)
		// gives true, and Wi-Fi gives true whatever the subtype.
		if (type == ConnectivityManager.TYPE_WIFI) {
			return true;
		}
		if (type == ConnectivityManager.TYPE_MOBILE) {
			// GPRS网络
			if (subType == TelephonyManager.NETWORK_TYPE_GPRS){
				return false;
			}
			// EDGE网络
			if (subType == TelephonyManager.NETWORK_TYPE_EDGE){
				return false;
			}
			// CDMA网络
			if (subType == TelephonyManager.NETWORK_TYPE_CDMA){
				return false;
			}
			// 1xRTT网络
			if (subType == TelephonyManager.NETWORK_TYPE_1xRTT){
				return false;
			}
		}
		return true;
	}

	/**
	 * 网络是否可用
	 */
	public static boolean isNetworkConnectedOrConnecting(Context context) {
		// Same as isNetworkConnected, except that a network that is still connecting also counts.
		boolean connected = false;
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			FileLogger.logWarn(TAG, "couldn't get connectivity manager");
		} else {
			connected = isConnectedOrConnecting(manager.getActiveNetworkInfo());
		}

		return connected;
	}

	// 网络是否已连接或正在连接
	public static boolean isConnectedOrConnecting(NetworkInfo info) {
		return info != null && info.isConnectedOrConnecting();
	}

	// 获取网络是否可用
	public static boolean isNetworkAvailable() {
		return networkAvailable;
	}

}
