/*
 * Reports the app's internal cache directory path and, through StatFs, the bytes free and
 * available to apps on the external cache's volume and on the data partition; each call takes a
 * fresh StatFs reading.
 */
package com.syreren.haohuo.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

/**
 * Storage places and their free space.
 */
public final class PushInitializer {

	public static String getCacheRootDir(Context context) {
		return context.getCacheDir().getAbsolutePath();
	}

	/** Free bytes where the external cache dir lies. */
	public static long getAvailableExternalSize(Context context) {
		return new StatFs(context.getExternalCacheDir().getPath()).getAvailableBytes();
	}

	/** Free bytes on the data partition. */
	public static long getAvailableInternalSize() {
		return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
	}
}
