/*
 * Static facade that forwards app analytics to the tracker SDK and writes a debug line for most
 * calls through FileLogger. init must run first: it stores the context, whose presence gates
 * trackAction, trackUserActionValues, trackUserActionByPage and trackDomainDetect, and release
 * clears it again. For trackAction, numbered parameter slots come from trying per-action builders
 * in turn, then a generic one. Every event, user action and page resume or pause is tagged with
 * the shared source and process strings.
 */
package com.syreren.haohuo.util;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.lenovo.lps.reaper.sdk.AnalyticsTracker;
import com.lenovo.lps.reaper.sdk.ExtraAnalyticsTracker;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AnalyticsHelper {

	private static boolean debugMode = false;

	/**
	 * Non-null once init has run. Its presence is the initialized flag the tracking methods check,
	 * and release resets it so init can run again.
	 */
	private static Context appContext;
	// Get Tracker instance
	private static final AnalyticsTracker tracker = AnalyticsTracker
			.getInstance();

	/**
	 * Together with source, this makes the source write-once: only the first setSource call stores
	 * a value.
	 */
	private static boolean sourceSet = false;
	private static String source = "";
	/**
	 * Set by init, or by setProcess only while still empty. It is sent with every event, user
	 * action and page call.
	 */
	private static String process = "";

	public static void enableReport() {
		tracker.enableReport();
		logDebug("enableReport");
	}

	public static void disableReport() {
		tracker.disableReport();
		logDebug("disableReport");
	}

	public static void setDebugMode(boolean enable) {
		debugMode = enable;
	}

	public static void setProcess(String pName) {
		// Never overwrites a process that is already set, so after init this does nothing; init
		// itself overwrites unconditionally.
		if (TextUtils.isEmpty(process)) {
			process = pName;
		}
	}

	public static synchronized void init(Context ctx, String pName) {
		// Only the first call after start or after release takes effect; later calls keep the
		// first context and process.
		if (appContext == null) {
			appContext = ctx;
			process = pName;

			// Reporting is switched on or off from connectivity at this moment, before the tracker
			// is initialized, and this class does not re-evaluate it later.
			if (!NetworkUtils.isNetworkConnectedOrConnecting(ctx)) {
				disableReport();
			} else {
				enableReport();
			}
			tracker.initialize(ctx);
			logDebug("initialize(context:" + ctx);
		}
	}

	public static void release() {
		// Clearing appContext makes the gated tracking methods only log until init is called
		// again.
		tracker.unInitialize(false);
		appContext = null;

	}

	public static void logDebug(String strToLog) {
		String tag = "Tracer";
		// Builds a line such as "enableReport @1520 &main:4312 <<push" from the message, process
		// CPU time, process name, pid and source. It is written at info level under tag Tracer
		// whatever debugMode holds.
		String cpuTime = "@" + getCpuTime();
		StringBuilder sb = new StringBuilder();
		sb.append(strToLog).append(" ").append(cpuTime);
		sb.append(" ").append("&").append(process);
		sb.append(":").append(android.os.Process.myPid());
		sb.append(" ").append("<<").append(getSource());
		FileLogger.logInfo(tag, sb.toString());
	}

	public static void setUserId(String aid) {
		// Empty or null ids are dropped rather than sent.
		if (!TextUtils.isEmpty(aid)) {
			tracker.setUserId(aid);
		}
	}

	public static void dispatch() {
		tracker.dispatchNow();
	}

	public static long getCpuTime() {
		// Milliseconds of CPU time this process has used, not wall-clock time.
		return android.os.Process.getElapsedCpuTime();
	}

	public static boolean isSourceSet() {
		return sourceSet;
	}

	public static void setSource(String source) {
		// The first call wins; later calls only log the value already kept.
		if (!sourceSet) {
			sourceSet = true;
			AnalyticsHelper.source = source;
			logDebug("set Source as(" + AnalyticsHelper.source);
		} else {
			logDebug("Source set as(" + AnalyticsHelper.source);
		}
	}

	public static String getSource() {
		return source;
	}

	public static void trackAction(final String eventName,
			final ContentValues params) {
		// Every action from here is reported in category T with an empty page name.
		String category = "T";
		String action = eventName;
		String pageName = "";

		trackDebugAction(category, action, pageName, params);
	}

	private static boolean isApnEvent(String action) {
		// Null-safe match against a fixed pair of action codes, which buildEventParams maps to the
		// apn/cpn/act slots.
		return !TextUtils.isEmpty(action)
				&& (action.equals("bD") || action.equals("bU"));
	}

	private static boolean isUrlEvent(String action) {
		return !TextUtils.isEmpty(action)
				&& (action.equals("dE") || action.equals("rE") || action
						.equals("rD"));
	}

	private static AnalyticsParams buildEventParams(String action,
			ContentValues params) {
		// Returns null for any action it does not know, so trackDebugAction can fall back to
		// buildCategoryParams. Missing keys read as null from ContentValues.getAsString.
		AnalyticsParams eventParams = null;
		if (isApnEvent(action)) {
			eventParams = new AnalyticsParams();
			eventParams.put(1, "apn", params.getAsString("apn"));
			eventParams.put(2, "cpn", params.getAsString("cpn"));
			eventParams.put(3, "act", params.getAsString("act"));
		} else if (action.equals("cD")) {
			eventParams = new AnalyticsParams();
			eventParams.put(1, "app", params.getAsString("app"));
			eventParams.put(2, "cpn", params.getAsString("cpn"));
			eventParams.put(3, "act", params.getAsString("act"));
			eventParams.put(4, "ref", params.getAsString("ref"));

		} else if (action.equals("jQ")) {
			eventParams = new AnalyticsParams();
			eventParams.put(1, "app", params.getAsString("app"));
			eventParams.put(2, "uri", params.getAsString("uri"));
			// Two values share one slot, joined by '|'. String concatenation turns a missing value
			// into "null", so inf "a" with no len gives "a|null".
			eventParams.put(3, "inf", params.getAsString("inf") + "|"
					+ params.getAsString("len"));
			eventParams.put(4, "ref", params.getAsString("ref"));
			eventParams.put(5, "act", params.getAsString("act"));

		} else if (action.equals("fQ")) {
			eventParams = new AnalyticsParams();
			eventParams.put(1, "app", params.getAsString("app"));
			eventParams.put(2, "msg", params.getAsString("msg"));

		} else if (action.equals("gD")) {
			eventParams = new AnalyticsParams();
			eventParams.put(1, "app", params.getAsString("app"));
			eventParams.put(2, "act", params.getAsString("act"));
			eventParams.put(3, "ret", params.getAsString("ret"));
			eventParams.put(4, "ref", params.getAsString("ref"));
			eventParams.put(5, "lop", params.getAsString("lop"));

		} else if (action.equals("fD")) {
			eventParams = new AnalyticsParams();
			eventParams.put(1, "app", params.getAsString("app"));
			eventParams.put(2, "ret", params.getAsString("ret"));

		} else if (action.equals("tD")) {
			eventParams = new AnalyticsParams();
			eventParams.put(1, "app", params.getAsString("app"));
			eventParams.put(2, "url", params.getAsString("url"));
			eventParams.put(3, "msg", params.getAsString("msg"));
			eventParams.put(4, "pth", params.getAsString("pth"));
			eventParams.put(5, "type", params.getAsString("type"));

		} else if (action.equals("sD") || action.equals("zD")) {
			eventParams = new AnalyticsParams();
			eventParams.put(1, "app", params.getAsString("app"));
			eventParams.put(2, "url", params.getAsString("url") + "|"
					+ params.getAsString("act"));
			eventParams.put(3, "len", params.getAsString("len"));
			eventParams.put(4, "lop", params.getAsString("lop"));
			eventParams.put(5, "ref", params.getAsString("ref"));

		} else if (isUrlEvent(action)) {
			eventParams = new AnalyticsParams();
			eventParams.put(1, "app", params.getAsString("app"));
			eventParams.put(2, "url", params.getAsString("url") + "|"
					+ params.getAsString("act"));
			eventParams.put(3, "msg", params.getAsString("msg"));
			eventParams.put(4, "lop", params.getAsString("lop"));
			eventParams.put(5, "ref", params.getAsString("ref"));
		} else if (action.equals("eD")) {
			eventParams = new AnalyticsParams();
			eventParams.put(1, "app", params.getAsString("app"));
			eventParams.put(2, "ret", params.getAsString("ret") + "|"
					+ params.getAsString("act"));
			eventParams.put(3, "inf", params.getAsString("inf"));
			eventParams.put(4, "lop", params.getAsString("lop"));
			eventParams.put(5, "ref", params.getAsString("ref"));
		} else if (action.equals("dV")) {
			eventParams = new AnalyticsParams();
			eventParams.put(1, "app", params.getAsString("app"));
			eventParams.put(2, "inf", params.getAsString("inf"));
		}
		return eventParams;
	}

	private static AnalyticsParams buildCategoryParams(String action,
			ContentValues params) {
		// Second stage of the fallback chain. Null again means no match, which leaves
		// buildDefaultParams.
		AnalyticsParams eventParams = null;
		if (action.equals("sI")) {
			eventParams = new AnalyticsParams();
			eventParams.put(1, "app", params.getAsString("app"));
			eventParams.put(2, "url", params.getAsString("url"));
			eventParams.put(3, "inf", params.getAsString("inf"));
			eventParams.put(4, "act", params.getAsString("act"));
			eventParams.put(5, "ref", params.getAsString("ref"));

		} else if ("mI".equalsIgnoreCase(action)
				|| "aI".equalsIgnoreCase(action)) {
			eventParams = new AnalyticsParams();
			eventParams.put(1, "app", params.getAsString("app"));
			eventParams.put(2, "url", params.getAsString("url"));
			eventParams.put(3, "cnt", params.getAsString("cnt"));
			eventParams.put(4, "act", params.getAsString("act"));

		} else if ("sS".equalsIgnoreCase(action) || "fS".equalsIgnoreCase(action)) {
			eventParams = new AnalyticsParams();
			eventParams.put(1, "app", params.getAsString("app"));
			eventParams.put(2, "url", params.getAsString("url"));
			eventParams.put(3, "inf", params.getAsString("inf"));
			eventParams.put(4, "cnt", params.getAsString("cnt"));
			eventParams.put(5, "act", params.getAsString("act"));

		} else if (action.equals("eI")) {
			eventParams = new AnalyticsParams();
			eventParams.put(1, "app", params.getAsString("app"));
			eventParams.put(2, "md5", params.getAsString("md5"));
			eventParams.put(3, "act", params.getAsString("act"));
			eventParams.put(4, "ref", params.getAsString("ref"));

		} else if (action.equals("fI")) {
			eventParams = new AnalyticsParams();
			eventParams.put(1, "app", params.getAsString("app"));
			eventParams.put(2, "lca", params.getAsString("lca") + "|"
					+ params.getAsString("act"));
			eventParams.put(3, "cnt", params.getAsString("cnt"));
			eventParams.put(4, "err", params.getAsString("err") + "|"
					+ params.getAsString("msg"));
			eventParams.put(5, "ref", params.getAsString("ref"));

		} else if (action.equals("rI") || action.equals("rM")) {
			eventParams = new AnalyticsParams();
			eventParams.put(1, "app", params.getAsString("app"));
			eventParams.put(2, "act", params.getAsString("act"));
			eventParams.put(3, "ins", params.getAsString("ins"));
		}
		return eventParams;
	}

	@SuppressLint("NewApi")
	private static AnalyticsParams buildDefaultParams(ContentValues params) {
		// A copy, so the removals below leave the caller's values whole.
		params = new ContentValues(params);
		AnalyticsParams eventParams = new AnalyticsParams();
		// Slots are numbered from 1 in the order fields are added: app, inf and ref first when
		// present, then every other key. For {ref, x}, ref gets slot 1 and x gets slot 2.
		int key = 1;
		if (params.containsKey("app")) {
			eventParams.put(key++, "app", params.getAsString("app"));
			// Removing each known key keeps the loops below from adding it a second time.
			params.remove("app");
		}
		if (params.containsKey("inf")) {
			eventParams.put(key++, "inf", params.getAsString("inf"));
			params.remove("inf");
		}
		if (params.containsKey("ref")) {
			eventParams.put(key++, "ref", params.getAsString("ref"));
			params.remove("ref");
		}
		// ContentValues.keySet exists only from API 11, so older devices iterate valueSet instead.
		// There a null value becomes the text "null", while getAsString returns null.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			Set<String> keys = params.keySet();
			if (keys != null && keys.size() > 0) {
				for (String k : keys) {
					eventParams.put(key++, k, params.getAsString(k));
				}
			}
		} else {
			Set<Map.Entry<String, Object>> values = params.valueSet();
			if (values != null && values.size() > 0) {
				for (Map.Entry<String, Object> v : values) {
					eventParams.put(key++, v.getKey(), "" + v.getValue());
				}
			}
		}
		return eventParams;
	}

	private static void trackDebugAction(final String category,
			final String action, final String pageName,
			final ContentValues params) {
		// Nothing is reported before init or when NetworkUtils reports no network, but the debug
		// line below is still written.
		if (appContext != null && NetworkUtils.isNetworkAvailable()) {
			AnalyticsParams eventParams = buildEventParams(action, params);
			if (eventParams == null) {
				eventParams = buildCategoryParams(action, params);
			}
			// buildDefaultParams always returns an object, so eventParams is non-null from here
			// on.
			if (eventParams == null) {
				eventParams = buildDefaultParams(params);
			}
			eventParams.putExtra("page_name", pageName);
			reportEvent(category, action, eventParams);
			// Each tracked action is flushed at once instead of waiting for the tracker's own
			// dispatch.
			dispatch();
		}
		logDebug("debug.action:" + action + ", refer:"
				+ params.getAsString("ref"));
	}

	public static void trackUserActionValues(final String actionName,
			final String currPageName, ContentValues contentValues) {
		if (appContext != null) {
			HashMap<String, String> params = new HashMap<String, String>();
			// Every value is stringified with String.valueOf, so a null value is sent as "null".
			for (Map.Entry<String, Object> entry : contentValues.valueSet()) {
				params.put(entry.getKey(), String.valueOf(entry.getValue()));
			}
			reportUserAction(actionName, currPageName, params);
		}
		logDebug("userAction.name:" + actionName + ", currPageName:"
				+ currPageName + "|" + contentValues.toString());
	}

	public static void trackUserActionByPage(final String actionName,
			final String currPageName) {
		if (appContext != null) {
			trackUserActionPlain(actionName, currPageName);
		}
		logDebug("userAction.name:" + actionName + ", currPageName:"
				+ currPageName);
	}

	public static void trackException(final String action,
			final String currPageName, Throwable throwable) {
		StringBuffer msg = new StringBuffer();
		StackTraceElement[] stes = throwable.getStackTrace();
		// Keeps at most the top 10 frames, separated by spaces, which bounds the size of the s
		// value.
		for (int i = 0, max = stes.length; i < max && i < 10; i++) {
			msg.append(stes[i]).append(" ");
		}
		ContentValues cv = new ContentValues();
		cv.put("m0", action);
		// String.valueOf on a Class yields text such as "class java.lang.IllegalStateException",
		// joined to the message by '|'.
		cv.put("m", String.valueOf(throwable.getClass()) + "|"
				+ throwable.getMessage());
		cv.put("s", msg.toString());
		// This goes through the init check, so exceptions before init are only logged.
		trackUserActionValues("xcptn", currPageName, cv);
	}

	public static void trackUserActionPlain(final String actionName,
			final String currPageName) {
		// Unlike trackUserActionByPage, this sends without checking init.
		HashMap<String, String> params = new HashMap<String, String>();
		reportUserAction(actionName, currPageName, params);
	}

	public static void reportUserAction(String actionName,
			String currPageName, HashMap<String, String> params) {
		// Writes into the caller's map, replacing any source or process entries it already had.
		params.put("source", source);
		params.put("process", process);
		ExtraAnalyticsTracker.trackUserAction(actionName, currPageName, params);
		logDebug("userAction.name:" + actionName + ", pageName:" + currPageName);
	}

	public static void trackDomainDetect(String reason) {
		// Dropped silently before init, and no debug line is written either way.
		if (appContext != null) {
			tracker.trackDomainDetectEvent(reason);
		}
	}

	public static void trackEvent(String category, String action) {
		// Not gated on init. It sends an empty slot map plus the source and process extras.
		AnalyticsParams params = new AnalyticsParams();
		reportEvent(category, action, params);
	}

	public static void reportEvent(String category, String action,
			AnalyticsParams params) {
		params.putExtra("source", source);
		params.putExtra("process", process);
		// The label is fixed to "t", and the value is the process CPU time narrowed to int.
		tracker.trackEvent(category, action, "t", (int) getCpuTime(), params);
		logDebug("trackEvent.category: " + category + ", action:" + action);
	}

	public static void resumePage(String pageName) {
		HashMap<String, String> params = new HashMap<String, String>();
		resumePageWithParams(pageName, params);
	}

	public static void pausePage(String pageName) {
		HashMap<String, String> params = new HashMap<String, String>();
		pausePageWithParams(pageName, params);
	}

	public static void trackPageWithName(String pageName, String parentPageName) {
		HashMap<String, String> params = new HashMap<String, String>();
		// Records a page pause under the given parent via pausePageWithNameParams, with no extra
		// params.
		pausePageWithNameParams(pageName, parentPageName, params);
	}

	public static void resumePageWithParams(String pageName,
			HashMap<String, String> params) {
		// An empty parent selects the tracker overload that takes no parent page.
		resumePageWithNameParams(pageName, "", params);
	}

	public static void resumePageWithNameParams(String pageName,
			String parentPageName, HashMap<String, String> params) {
		long cpuTime = getCpuTime();
		params.put("source", source);
		params.put("process", process);
		// initialTime is the CPU time at the call, in milliseconds, stored as a string.
		params.put("initialTime", String.valueOf(cpuTime));
		// Null and empty parent names both take the overload without a parent.
		if (TextUtils.isEmpty(parentPageName)) {
			ExtraAnalyticsTracker.trackPageResume(pageName, params);
		} else {
			ExtraAnalyticsTracker.trackPageResume(pageName, parentPageName,
					params);
		}
	}

	public static void pausePageWithParams(String pageName,
			HashMap<String, String> params) {
		pausePageWithNameParams(pageName, "", params);
	}

	public static void pausePageWithNameParams(String pageName,
			String parentPageName, HashMap<String, String> params) {
		long cpuTime = getCpuTime();
		params.put("source", source);
		params.put("process", process);
		params.put("initialTime", String.valueOf(cpuTime));
		if (TextUtils.isEmpty(parentPageName)) {
			ExtraAnalyticsTracker.trackPagePause(pageName, params);
		} else {
			ExtraAnalyticsTracker.trackPagePause(pageName, parentPageName,
					params);
		}
	}

	public static void reportError(String className, String errorMsg,
			String stack) {
		// Reported as category E, action uE, with class, message and stack in slots 1 to 3. Like
		// trackEvent, it does not require init.
		AnalyticsParams eventParams = new AnalyticsParams();
		eventParams.put(1, "cls", className);
		eventParams.put(2, "msg", errorMsg);
		eventParams.put(3, "stk", stack);
		reportEvent("E", "uE", eventParams);
	}
}
