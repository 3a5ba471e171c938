/*
 * Sizes the top banner from the screen width, multiplying before dividing so integer math keeps
 * the ratio: a 1080-pixel width gives 1080 * 3 / 8 = 405.
 */
package com.syreren.haohuo.util;

import android.content.Context;

public final class LayoutUtils {

	/** The top banner spans the screen width at a width:height of 8:3. */
	public static int getBannerHeight(Context context) {
		return ScreenUtils.getScreenWidth(context) * 3 / 8;
	}
}
