/*
 * Helpers applied to an activity's Window: one sets the full-screen flag, the other, on API 19 and
 * up only, makes the status bar translucent and pads the content view's top by the bar's height.
 * The remaining predicates all reduce to that same API check, so callers can ask whether the
 * translucent bar is in effect.
 */
package com.syreren.haohuo.util;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window styling: full screen, or a translucent status bar (API 19+) with the content moved below
 * it. A translucent status bar keeps adjustResize from resizing the window for the keyboard, so
 * screens then follow layout changes themselves.
 */
public final class DeviceUtils {

	public static void applyFullScreen(Window window) {
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * In immersive mode the content runs under the status bar.
	 */
	public static void applyStatusBar(Window window, View contentView, boolean immersive) {
		if (hasTranslucentStatusBar()) {
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			contentView.setPadding(contentView.getPaddingLeft(), immersive ? 0 : getStatusBarHeight(),
					contentView.getPaddingRight(), contentView.getPaddingBottom());
		}
	}

	public static boolean hasTranslucentStatusBar() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
	}

	public static int getStatusBarHeight() {
		Resources res = Resources.getSystem();
		int id = res.getIdentifier("status_bar_height", "dimen", "android");
		// getIdentifier returns 0 when the framework has no such dimen; the height is then 0,
		// which leaves the content view unpadded.
		return id > 0 ? res.getDimensionPixelSize(id) : 0;
	}

	public static boolean isAdaptive() {
		return hasTranslucentStatusBar();
	}

	public static boolean needsLayoutWorkaround() {
		return hasTranslucentStatusBar();
	}
}
