/*
 * Lenient parsing helpers that return a default instead of throwing on null or malformed text.
 */
package com.syreren.haohuo.util;

public final class TypeParser {

	public static boolean isEmpty(byte[] data) {
		return (data == null || data.length == 0);
	}

	public static boolean parseBooleanOrDefault(String text, boolean df) {
		boolean result = df;
		try {
			// Null text throws at trim() and is caught, so df is returned. Any other text gives
			// true only for "true" in any case and false otherwise, so df never survives here.
			result = Boolean.parseBoolean(text.trim());
		} catch (Exception e) {
			// ignore
		}
		return result;
	}

	public static int parseIntOrDefault(String text, int df) {
		int result = df;
		try {
			// " 42 " parses to 42, while "4.2", a value out of int range or null fall back to df.
			result = Integer.valueOf(text.trim());
		} catch (Exception e) {
			// ignore
		}
		return result;
	}

	public static long parseLong(String text) {
		// Malformed or null text yields 0.
		return parseLongOrDefault(text, 0);
	}

	public static long parseLongOrDefault(String text, long df) {
		long result = df;
		try {
			result = Long.valueOf(text.trim());
		} catch (Exception e) {
			// ignore
		}
		return result;

	}
}
