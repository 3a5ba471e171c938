/*
 * Creates AlertDialog builders that use the device-default light theme on API 11 and later, and
 * the plain constructor on older platforms.
 */
package com.syreren.haohuo.ui.view;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;

public final class DialogBuilders {

	public static AlertDialog.Builder createDialogBuilder(Context context) {
		// The themed two-argument constructor only exists from API 11, so older devices must take
		// the plain branch.
		if (Build.VERSION.SDK_INT >= 11) {
			return createThemedDialogBuilder(context);
		} else {
			return new AlertDialog.Builder(context);
		}
	}
	
	@TargetApi(11)
	private static AlertDialog.Builder createThemedDialogBuilder(Context context) {
		return new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
	}
}
