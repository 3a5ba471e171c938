/*
 * Plain holder filled per request; getContent decodes the body as UTF-8 whatever charset the
 * server declared, and gives null when there is no body.
 */
package com.syreren.haohuo.network;

import java.nio.charset.Charset;

/**
 * Result of one HTTP request: status code, reason or error message, body and the response's Date,
 * Expires and priority-cache headers.
 */
public class HttpResult {
	public int code;
	public String message;
	public byte[] data;
	public long date;
	public long expires;
	public String priorityCache;

	public HttpResult() {
	}

	public HttpResult(int code) {
		this.code = code;
	}

	public String getContent() {
		return data == null ? null : new String(data, Charset.forName("UTF-8"));
	}
}
