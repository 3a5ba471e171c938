/*
 * Dialog button handler for AndroidMPermissionActivity: it sets the activity's pendingFlag, then
 * calls AndroidMPermissionActivity.openAppSettings with this app's package name.
 */
package com.syreren.haohuo.ui.activity;

import android.content.DialogInterface;

class MPermissionDialogClickListener implements DialogInterface.OnClickListener {
	
	final AndroidMPermissionActivity activity;

	MPermissionDialogClickListener(AndroidMPermissionActivity androidMPermissionActivity) {
		this.activity = androidMPermissionActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.pendingFlag = true;
		AndroidMPermissionActivity.openAppSettings(activity, "com.syreren.haohuo");
	}
}
