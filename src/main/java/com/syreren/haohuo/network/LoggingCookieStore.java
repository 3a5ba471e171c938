package com.syreren.haohuo.network;

import com.syreren.haohuo.util.FileLogger;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;

/**
 * Logs every cookie the server sets. It stays synchronized to match BasicCookieStore's locking.
 */
class LoggingCookieStore extends BasicCookieStore 
{
	@Override
	public synchronized void addCookie(Cookie cookie) {
		super.addCookie(cookie);
		FileLogger.logInfo("NetworkHttpRequest", "addCookie:" + cookie.toString());
	}
}
