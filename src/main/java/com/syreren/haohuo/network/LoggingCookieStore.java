package com.syreren.haohuo.network;

import com.syreren.haohuo.util.FileLogger;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;

/**
 * Logs the name and domain of every cookie the server sets, never its value. It stays
 * synchronized to match BasicCookieStore's locking.
 */
class LoggingCookieStore extends BasicCookieStore 
{
	@Override
	public synchronized void addCookie(Cookie cookie) {
		super.addCookie(cookie);
		FileLogger.logInfo("NetworkHttpRequest", "addCookie:" + cookie.getName() + "@" + cookie.getDomain());
	}
}
