/*
 * Closes a possibly null Closeable and logs an IOException under the given tag and name instead of
 * throwing it.
 */
package com.syreren.haohuo.util;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {

	public static void closeQuietly(String tag, String name, Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				FileLogger.logErrorWithStack(tag, "close " + name + ":", e);
			}
		}
	}
}
