/*
 * Receives one-key login messages on the main looper and turns them into analytics events, error
 * reports and a final outcome for the caller's listener. Message 2000 delivers the
 * OneKeyLoginResult token as success. Messages 2003, 2001 and 2006 go through handleLoginFailure,
 * which either reports the failure to the listener or falls back to interactive login through the
 * system auth service or LoginActivity, reusing the rid from construction.
 */
package com.lenovo.lsf.lenovoid.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lenovo.lsf.lenovoid.AuthListener;
import com.lenovo.lsf.lenovoid.analytics.AnalyticsHelper;
import com.lenovo.lsf.lenovoid.auth.onekey.OneKeyLoginResult;
import com.lenovo.lsf.lenovoid.ui.LoginActivity;
import com.lenovo.lsf.lenovoid.utility.AppInfoUtil;
import com.lenovo.lsf.lenovoid.utility.ErrorReporter;
import com.lenovo.lsf.lenovoid.utility.ResourceUtil;
import com.lenovo.lsf.lenovoid.utility.ServiceUtil;

final class AutoLoginHandler extends Handler {

	AuthListener callback;
	Context context = null;

	public AutoLoginHandler(Context context,
			AuthListener callback, String rid) {
		// Binding to the main looper makes every handleMessage call, and any UI it starts, run on
		// the main thread whichever thread posts the message.
		super(context.getMainLooper());
		this.context = context;
		this.callback = callback;
		this.rid = rid;
	}

	private String rid;

	private void handleLoginFailure(String st) {
		// The fallback UI is skipped when the caller chose to handle failures itself
		// (handleBySelf, set by showLoginOrRegister) or for USS-0195; in those cases the listener
		// gets the failure directly.
		if (NormalSingleUserAuth.handleBySelf == false && !"USS-0195".equals(st)) {
			if (ServiceUtil.isSystemAuthAvailable(context)) {
				HandlerCallback c = new HandlerCallback(this);
				// HandlerCallback sends the service's answer back to this handler's context and
				// listener through notifyFinished.
				SystemServiceAuth.authenticate(context, rid, false, c, null);
			} else {

				LoginActivity.setCallback(callback);
				Intent i = new Intent(context, LoginActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				Bundle b = new Bundle();
				b.putBoolean("autonLoginTimeout", true);
				b.putString("source", AppInfoUtil.getSource(context));
				i.putExtras(b);
				context.startActivity(i);
			}

		} else {
			if (callback != null) {
				try {
					callback.onFinished(false, st);
				} catch (Exception e) {
				}
			}

		}
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 2003:
			AnalyticsHelper.trackEvent("lenovoid_login", "clk_login_auto_onekey_query_sms_timeout_native");
			// A timeout carries no error code, so the localized register_time_out text is passed
			// on as the failure string.
			handleLoginFailure(context.getResources().getString(
					ResourceUtil.getIdentifier(context, "string", "register_time_out")));
			break;

		case 2000:
			String token = ((OneKeyLoginResult) msg.obj).token;
			if (callback != null) {
				try {
					callback.onFinished(true, token);
				} catch (Exception e) {
				}
			}
			break;

		case 2001: {
			String st = (String) msg.obj;
			// Error codes are reported without their first five characters, e.g. "USS-0701"
			// becomes "701"; a null result skips reporting but still reaches handleLoginFailure.
			if (st != null && st.substring(0, 3).equalsIgnoreCase("USS")) {
				String error = st.substring(5);
				ErrorReporter.getInstance().report(error, context);
			}
			handleLoginFailure(st);
			break;
		}
		case 2007:
			AnalyticsHelper.trackEvent("lenovoid_signup", "clk_signup_onkey_native_r_s");
			break;

		case 2005:
			AnalyticsHelper.trackEvent("lenovoid_login", "clk_login_auto_onekey_native_r_s");
			break;
		case 2006: {
			String st = (String) msg.obj;
			AnalyticsHelper.trackEventWithLabel("lenovoid_login", "clk_login_auto_onekey_native_r_f", st);
			if (st != null && st.substring(0, 3).equalsIgnoreCase("USS")) {
				String error = st.substring(5);
				ErrorReporter.getInstance().report(error, context);
			}
			handleLoginFailure(st);
			break;
		}

		}
		super.handleMessage(msg);
	}
}
