/*
 * Builds toasts whose duration can be a number of seconds, not only the two platform lengths.
 * makeText copies the view of an ordinary Toast into a new instance. show hands the two standard
 * lengths to the platform. For any other value it uses reflection to push the view straight into
 * Toast's internal handler, then schedules a Timer to cancel the toast after that many seconds. If
 * the reflection path does not succeed, it falls back to a long toast.
 */
package com.syreren.haohuo.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syreren.haohuo.util.FileLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Timer;

public final class CustomToast extends Toast {

	private CustomToast(Context context) {
		super(context);
	}

	public static CustomToast makeText(Context context, int resId, int duration) {
		return makeText(context, context.getResources().getText(resId),
				duration);

	}

	public static CustomToast makeText(Context context, CharSequence text,
			int duration) {
		// Empty or null text leaves the toast without a view, so show will display nothing.
		CustomToast ctoast = new CustomToast(context);
		ctoast.setDuration(duration);
		if (TextUtils.isEmpty(text)) {
			ctoast.setView(null);
		} else {
			Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
			ctoast.setView(toast.getView());

			try {
				toast.setView(new TextView(context));
			} catch (Exception e) {
				FileLogger.logErrorWithStack("", "", e);
			}
		}
		return ctoast;
	}

	@Override
	public void show() {
		boolean isSucceed = false;
		View view = getView();
		if (view != null) {
			int duration = getDuration();
			// Example: duration 5 is neither standard length, so the reflection path runs and the
			// cancel fires after 5000 ms.
			if (duration != Toast.LENGTH_SHORT && duration != Toast.LENGTH_LONG) {
				try {
					Field mTNField = Toast.class.getDeclaredField("mTN");
					if (mTNField != null) {
						mTNField.setAccessible(true);
						Object mTN = mTNField.get(this);
						if (mTN != null) {
							Field mViewField = mTN.getClass()
									.getDeclaredField("mNextView");
							if (mViewField != null) {
								mViewField.setAccessible(true);
								mViewField.set(mTN, view);
								Method showMethod = mTN.getClass()
										.getDeclaredMethod("show");
								if (showMethod != null) {
									showMethod.setAccessible(true);
									showMethod.invoke(mTN);
									isSucceed = true;
								}
							}
						}
					}
				} catch (Exception e) {
					FileLogger.logErrorWithStack("toast", "show", e);
				}
				if (!isSucceed) {
					// Any exception in the lookups above lands here, and the view is shown for the
					// platform's long length instead.
					setDuration(Toast.LENGTH_LONG);
					super.show();
				} else {
					scheduleCancel(duration);
				}
			} else {
				super.show();
			}
		}
	}

	private void scheduleCancel(int duration) {
		Timer timer = new Timer();
		timer.schedule(new CancelToastTask(this, timer), duration * 1000L);
	}
}
