/*
 * Computes MD5 digests of byte arrays or UTF-8 strings as uppercase hexadecimal text.
 */
package com.syreren.haohuo.util;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class Md5Utils {

	private static final char[] hexDigits = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
	private static String algorithm = "MD5";

	public static final String md5(byte[] bytes) {
		// Empty input gives "", whereas md5OfString returns null for an empty string. A digest
		// failure also gives null.
		if (TypeParser.isEmpty(bytes)) {
			return "";
		}

		try {
			MessageDigest md5Digest = MessageDigest.getInstance(algorithm);
			md5Digest.update(bytes);
			return toHex(md5Digest.digest());
		} catch (Exception e) {
		}
		return null;
	}

	public static String toHex(final byte[] data) {

		final StringBuilder digest = new StringBuilder(data.length * 2);

		for (int i = 0; i < data.length; i++) {
			// Masking before the shift avoids sign extension: byte -1 (0xFF) gives indices 15 and
			// 15, so "FF", and 0x3C gives "3C". The output is always twice the input length.
			digest.append(hexDigits[(data[i] & 0xf0) >>> 4]);
			digest.append(hexDigits[(data[i] & 0xf)]);
		}
		return digest.toString();
	}

	public static final String md5OfString(String s) {
		if (TextUtils.isEmpty(s)) {
			return null;
		}
		byte[] utf8 = s.getBytes(Charset.forName("UTF-8"));
		return md5(utf8);
	}

}
