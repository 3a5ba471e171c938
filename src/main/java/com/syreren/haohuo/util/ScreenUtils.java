/*
 * Gives the screen width, height and shorter side from a shared, lazily filled Point, and converts
 * dp to pixels using the display density.
 */
package com.syreren.haohuo.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
	private static final String TAG = ScreenUtils.class.getSimpleName();
	private static volatile Point screenSize = new Point(-1,-1);
	private static Object sizeLock = new Object();
	private static volatile Boolean cachedFlag = null;
	private static Object densityLock = new Object();
	private static volatile DisplayMetrics cachedMetrics = null;
	private static Object metricsLock = new Object();

	/**
	 * 获取屏幕尺寸
	 * @param context 上下文
	 * @return 返回尺寸信息
	 */
	private static Point getScreenSize(Context context) {
		// x或y不大于0时，表示尚未获取到屏幕的尺寸信息
		if (screenSize.x <= 0 || screenSize.y <= 0){
			// The check is repeated under sizeLock so only one thread queries the display, and
			// (-1, -1) marks the size as not yet read. Once both values are positive, the display
			// is not queried again.
			synchronized (sizeLock){
				if (screenSize.x <= 0 || screenSize.y <= 0){
					WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
					// getSize writes into screenSize itself, and callers receive that same Point
					// object.
					windowManager.getDefaultDisplay().getSize(screenSize);
				}
			}
		}
		return screenSize;
	}

	/**
	 * @param context
	 * @return 返回Android屏幕的最小边
	 */
	public static int getMinScreenSide(Context context){
		int widthPixels = getScreenWidth(context);
		int heightPixels = getScreenHeight(context);
		// For a 1080 by 1920 screen this gives 1080; when the sides are equal, either value is the
		// same.
		return widthPixels >= heightPixels ? heightPixels : widthPixels;
	}

	/**
	 * 获取屏幕宽度
	 * @param context 上下文
	 * @return 返回屏幕宽度
	 */
	public static int getScreenWidth(Context context) {
		return getScreenSize(context).x;
	}

	/**
	 * 获取屏幕高度
	 * @param context 上下文
	 * @return 返回屏幕高度
	 */
	public static int getScreenHeight(Context context) {
		return getScreenSize(context).y;
	}

	/**
	 * dp转成px
	 * @param context 上下文
	 * @param dpValue dp值
	 * @return 返回值为px单位值
	 */
	public static int dpToPx(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds positive values to the nearest pixel. At density
		// 1.5, 3 dp is 4.5 + 0.5 = 5.0, giving 5, and 10 dp is 15 + 0.5 = 15.5, giving 15.
		return (int) (dpValue * scale + 0.5f);
	}
}
