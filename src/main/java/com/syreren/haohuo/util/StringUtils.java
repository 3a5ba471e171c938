/*
 * Stateless string helpers for search keywords, URLs and server text: trimming, UTF-8 URL
 * encoding, scheme and URL checks, stripping markup characters, swapping a URL's host, and turning
 * suggestion and hint markup into display form.
 */
package com.syreren.haohuo.util;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtils {

	/** Markup and escape characters that a search keyword must not carry. */
	private static final Pattern ILLEGAL_CHARS = Pattern.compile("[<>\"'%&\\\\\\p{Cntrl}]");
	/** A hint may hold one link: text<a href="url">link text</a>text. */
	private static final Pattern HINT_LINK = Pattern.compile("<a href=\"([^\"]*)\">(.*?)</a>");
	private static final Pattern VIEWABLE_URI = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://\\S+$");

	public static boolean isEmpty(CharSequence s) {
		return s == null || s.length() == 0;
	}

	public static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}

	/**
	 * Trimmed text; null gives "".
	 */
	public static String normalize(String s) {
		return s == null ? "" : s.trim();
	}

	/**
	 * URL-encodes the text; null gives "", an unknown charset leaves the text as it is.
	 */
	public static String urlEncode(String s, String charset) {
		if (s == null) {
			return "";
		}
		try {
			// URLEncoder writes spaces as "+", so "a b" becomes "a+b" rather than "a%20b".
			return URLEncoder.encode(s, charset);
		} catch (UnsupportedEncodingException e) {
			return s;
		}
	}

	public static String urlEncode(String s) {
		return urlEncode(s, "UTF-8");
	}

	public static String encode(String s) {
		return urlEncode(s);
	}

	public static String toUrlParam(String s) {
		return urlEncode(s);
	}

	public static boolean isAppScheme(String scheme) {
		return "leapp".equalsIgnoreCase(scheme);
	}

	public static boolean isSupportedScheme(String scheme) {
		return isAppScheme(scheme) || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}

	public static boolean isWebUrl(String s) {
		String lower = normalize(s).toLowerCase();
		return lower.startsWith("http://") || lower.startsWith("https://");
	}

	public static boolean isViewableUri(String s) {
		return s != null && VIEWABLE_URI.matcher(s).matches();
	}

	public static boolean isValidUri(String s) {
		// Looser than isViewableUri: any parsed scheme counts, so "mailto:a" is valid here.
		return !isEmpty(s) && Uri.parse(s).getScheme() != null;
	}

	public static boolean hasIllegalChars(String s) {
		return s != null && ILLEGAL_CHARS.matcher(s).find();
	}

	public static String stripIllegalChars(String s) {
		// Trims before removing, so " a<b " gives "ab".
		return ILLEGAL_CHARS.matcher(normalize(s)).replaceAll("");
	}

	/**
	 * Puts hostBase (scheme, host and port ending in "/") in place of the url's own.
	 */
	public static String replaceHost(String url, String hostBase) {
		int schemeEnd = url.indexOf("://");
		int pathStart = schemeEnd < 0 ? -1 : url.indexOf('/', schemeEnd + 3);
		if (pathStart < 0) {
			return url;
		}
		return hostBase + url.substring(pathStart + 1);
	}

	/**
	 * Turns the &lt;em&gt; marks of a suggestion into HTML in the given color.
	 */
	public static String highlight(String text, String color) {
		return normalize(text).replace("<em>", "<font color=\"" + color + "\">").replace("</em>", "</font>");
	}

	/**
	 * Returns {text, linkStart, url, linkEnd}; both bounds are "-1" when the hint holds no link.
	 */
	public static String[] parseHint(String s) {
		String text = normalize(s);
		Matcher m = HINT_LINK.matcher(text);
		// Only the first link is taken; its markup is cut out and the bounds index the link text
		// within the returned text, so See <a href="u">here</a> now gives {See here now, 4, u, 8}.
		if (!m.find()) {
			return new String[] {text, "-1", "", "-1"};
		}
		String link = m.group(2);
		int start = m.start();
		return new String[] {text.substring(0, start) + link + text.substring(m.end()),
				String.valueOf(start), m.group(1), String.valueOf(start + link.length())};
	}
}
