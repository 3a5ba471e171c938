/*
 * Reads the device's total RAM as a digit string from the kernel's /proc/meminfo.
 */
package com.syreren.haohuo.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class DeviceInfo {

	/**
	 * The MemTotal figure of /proc/meminfo in KB, e.g. "2048000"; "" if it cannot be read.
	 */
	public static String readTotalMemory() {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader("/proc/meminfo"));
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.startsWith("MemTotal:")) {
					// Drops every non-digit, so "MemTotal:  2048000 kB" becomes "2048000";
					// returning here still runs the finally block, which closes the reader.
					return line.replaceAll("\\D", "");
				}
			}
		} catch (IOException e) {
			FileLogger.logError("DeviceInfo", "readTotalMemory: " + e.getMessage());
		} finally {
			IoUtils.closeQuietly("DeviceInfo", "meminfo", reader);
		}
		return "";
	}
}
