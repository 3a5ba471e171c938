/*
 * Sends HTTP GET and POST requests and image fetches through a new Apache HttpClient built for
 * each call, and returns an HttpResult holding the status code, reason phrase, body bytes and
 * times taken from cache headers. init must run first to fill userAgent and cookieHeader, which
 * start as empty strings. GET and POST wrap one shared HttpContext that holds a single cookie
 * store, so cookies the server sets are kept across those calls; fetchImage does not use it.
 * Bodies are gunzipped when the response says gzip and are read fully into memory. Failures become
 * 803 or negative codes, GET and POST results pass through normalizeResult, and each request
 * reports its timing and errors to Tracker.
 */
package com.syreren.haohuo.network;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.util.AnalyticsHelper;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.NetworkUtils;
import com.lenovo.leos.uss.PsAuthenServiceL;
import com.lenovo.leos.uss.PsDeviceInfo;
import com.lenovo.lsf.http.HttpClientPool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

public final class NetworkHttpRequest {

	private static final String TAG = "NetworkHttpRequest";

	static long lastRequestTime = 0L;

	/**
	 * One store for the whole process; the static block binds it into httpContext, so every GET
	 * and POST context finds it.
	 */
	private static final CookieStore cookieStore = new LoggingCookieStore();
	/**
	 * Set once in the static block and never replaced; each request wraps it in a new
	 * BasicHttpContext, so attributes set during one request stay in that child while cookie-store
	 * lookups fall through to this parent.
	 */
	private static volatile HttpContext httpContext;

	/**
	 * Built by init; createClient passes it to CustomHttpClient and createFactoryClient sets it as
	 * the User-Agent parameter.
	 */
	static String userAgent;
	/**
	 * Start of every GET and POST Cookie header, built by init as pn, vn, vc, channelid and
	 * virtualDeviceId pairs; each request then appends lpsust, clientid and seqno.
	 */
	static String cookieHeader;

	/**
	 * Sent as the ctc header on GET and POST and written to the request logs.
	 */
	private static String city;
	private static String extra;

	static {
		// The empty defaults mean a request made before init builds a Cookie header that starts
		// with ";lpsust=" instead of the text "null" that StringBuilder would append.
		httpContext = new BasicHttpContext();
		httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);

		userAgent = "";
		cookieHeader = "";
		city = "";
		extra = "";
	}

	/**
	 * The value serves as both the connect timeout and the socket read timeout. GET waits 15 s,
	 * while POST and image fetches wait 30 s; all three wait 60 s when NetworkUtils reports a slow
	 * network.
	 */
	private static int getGetTimeout()	{
		return NetworkUtils.isSlowNetwork() ? 60000 : 15000;
	}

	private static int getPostTimeout()	{
		return NetworkUtils.isSlowNetwork() ? 60000 : 30000;
	}

	private static int getImageTimeout() {
		return NetworkUtils.isSlowNetwork() ? 60000 : 30000;
	}

	private static String getSource() 
	{
		return Tracker.getSource();
	}

	/**
	 * Installs the platform HttpResponseCache with a 20 MiB limit in a "cache.html" directory
	 * under the app cache dir. Reflection lets this run where the class is absent: the
	 * ClassNotFoundException is only logged and the app goes on without the cache.
	 */
	static void enableHttpResponseCache(Context context) {
		long httpCacheSize = 20 * 1024 * 1024; // 20 MiB
		File httpCacheDir = new File(context.getCacheDir(), "cache.html");
		try {
			// install is static, so invoke gets null as its target.
			Class.forName("android.net.http.HttpResponseCache")
			.getMethod("install", File.class, long.class)
			.invoke(null, httpCacheDir, httpCacheSize);
		} catch (IllegalAccessException e) {
			FileLogger.logError(TAG,"Faild to enableHttpResponseCache:"+e.getLocalizedMessage());
		} catch (InvocationTargetException e) {
			FileLogger.logError(TAG,"Faild to enableHttpResponseCache:"+e.getLocalizedMessage());
		} catch (NoSuchMethodException e) {
			FileLogger.logError(TAG,"Faild to enableHttpResponseCache:"+e.getLocalizedMessage());
		} catch (ClassNotFoundException e) {
			FileLogger.logError(TAG,"Faild to enableHttpResponseCache:"+e.getLocalizedMessage());
		}
	}

	/**
	 * Copies the stream in 4 KiB chunks until read returns -1, then closes it. Any IOException
	 * discards what was read so far and yields an empty array, so the result is never null.
	 */
	private static byte[] readStreamBytes(InputStream is)
	{
		byte[] bytes;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			byte buffer[] = new byte[4096];
			int count = 0;
			while ((count = is.read(buffer)) != -1) {
				bos.write(buffer, 0, count);
			}
			is.close();
			bytes = bos.toByteArray();
		} catch (IOException ex) {
			FileLogger.logErrorWithStack(TAG, "gzip error:", ex);
			bytes = new byte[0];
		} finally {
			try {
				bos.close();
			} catch (IOException ex) {
				FileLogger.logErrorWithStack(TAG, "gzip close stream error:", ex);
			}
		}
		return bytes;
	}

	/**
	 * The value is matched with contains, so any Content-Encoding value with "gzip" in it is
	 * unwrapped. A null content stream is returned as null. GZIPInputStream reads the gzip header
	 * in its constructor, so a body marked gzip that is not gzip throws IOException here.
	 */
	public static InputStream getDecodedContent(final HttpEntity entity)
			throws IOException {
		InputStream is = entity.getContent();
		if (is != null) {
			Header contentEncode = entity.getContentEncoding();
			if (contentEncode != null) {
				String encodingHeader = contentEncode.getValue();
				if (encodingHeader != null && encodingHeader.contains("gzip")) {
					is = new GZIPInputStream(is);
				}
			}
		}
		return is;
	}

	/**
	 * Never returns null: a null stream or a failed gzip unwrap gives an empty array, so callers
	 * may read data.length without a check.
	 */
	private static byte[] readEntityBytes(HttpEntity entity)
	{
		byte[] bytes;
		try {
			InputStream is = getDecodedContent(entity);
			if (is == null) {
				bytes = new byte[0];
			} else {
				bytes = readStreamBytes(is);
			}
		} catch (IOException ex) {
			bytes = new byte[0];
		}
		return bytes;
	}

	/**
	 * Falls back to UTF-8 if the charset name is unsupported. The gzip stream must be closed
	 * before toByteArray so the trailer is written. Returns null if compression fails.
	 */
	public static byte[] gzip(String requestData, String charSet) {
		byte[] data;
		try {
			// requestData must not be null, or getBytes throws before the charset fallback can
			// apply.
			data = requestData.getBytes(charSet);
		} catch (UnsupportedEncodingException ex) {
			data = requestData.getBytes(Charset.forName("UTF-8"));
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			GZIPOutputStream gos = new GZIPOutputStream(bos);
			gos.write(data);
			gos.close();
		} catch (IOException ex) {
			return null;
		}
		return bos.toByteArray();
	}

	/**
	 * Only the entity's encoding is marked here; fillPostHeaders sets the matching request header
	 * and the application/json content type.
	 */
	private static AbstractHttpEntity gzipEntity(String requestData, String charSet) throws IOException {
		AbstractHttpEntity entity = new ByteArrayEntity(gzip(requestData, charSet));
		entity.setContentEncoding("gzip");
		return entity;
	}

	/**
	 * Must run before any request so the User-Agent and Cookie prefix carry app and device data.
	 * The agent has the form package/version(model; OS nameversion). It also installs the response
	 * cache, so call it with a Context whose cache dir is available.
	 */
	public static void init(Context aContext)
	{
		userAgent = getPackageName(aContext) + "/" + getAppVersion(aContext) + "("+getModel()+"; OS "+getOsInfo()+")";
		cookieHeader = "pn=" + getPackageName(aContext)
				+ ";vn=" + getAppVersion(aContext)
				+ ";vc=" + getAppVersionCode(aContext)
				+ ";channelid=" + getChannelId()
				+ ";virtualDeviceId=" + getVirtualDeviceId();

		enableHttpResponseCache(aContext);
	}

	/**
	 * The client is fresh on every call and is released by releaseClient in the caller's finally
	 * block. DefaultHttpRequestRetryHandler(5, false) retries a failed request up to five times
	 * but does not retry one whose request was already fully sent.
	 */
	private static AbstractHttpClient createClient(int timeout) {
		AbstractHttpClient aHttpclient = new CustomHttpClient(userAgent);
		HttpConnectionParams.setConnectionTimeout(aHttpclient.getParams(), timeout);
		HttpConnectionParams.setSoTimeout(aHttpclient.getParams(), timeout);

		aHttpclient.getConnectionManager().closeExpiredConnections();
		aHttpclient.getConnectionManager().closeIdleConnections(20L, TimeUnit.SECONDS);
		DefaultHttpRequestRetryHandler retryHandler = new DefaultHttpRequestRetryHandler(5, false);
		aHttpclient.setHttpRequestRetryHandler(retryHandler);
		return aHttpclient;
	}

	/**
	 * Used for HTTPS. The client comes from HttpClientPool, which takes no user agent, so the
	 * agent is set as a protocol parameter. Timeouts and retry settings match createClient.
	 */
	private static AbstractHttpClient createFactoryClient(int timeout) {
		AbstractHttpClient aHttpclient = (AbstractHttpClient) HttpClientPool.createClient();
		HttpProtocolParams.setUserAgent(aHttpclient.getParams(), userAgent);
		HttpConnectionParams.setConnectionTimeout(aHttpclient.getParams(), timeout);
		HttpConnectionParams.setSoTimeout(aHttpclient.getParams(), timeout);

		aHttpclient.getConnectionManager().closeExpiredConnections();
		aHttpclient.getConnectionManager().closeIdleConnections(20L, TimeUnit.SECONDS);
		DefaultHttpRequestRetryHandler retryHandler = new DefaultHttpRequestRetryHandler(5, false);
		aHttpclient.setHttpRequestRetryHandler(retryHandler);
		return aHttpclient;
	}
	
	/**
	 * Callers run this in finally even when client creation threw, so null is allowed. A
	 * CustomHttpClient is released through its own method; any other client, including one from
	 * HttpClientPool, has its connection manager shut down.
	 */
	private static void releaseClient(AbstractHttpClient httpClient)
	{
		if (null == httpClient) {
			return;
		}
		if (httpClient instanceof CustomHttpClient) {
			((CustomHttpClient)httpClient).release();
		} else {
			httpClient.getConnectionManager().shutdown();
		}
	}

	private static String getPackageName(Context aContext)
	{
		return PsDeviceInfo.getAppPackageName(aContext);
	}

	private static String getAppVersion(Context aContext)
	{
		return PsDeviceInfo.getAppVersion(aContext);
	}

	private static int getAppVersionCode(Context aContext)
	{
		return PsDeviceInfo.getAppVersionCode(aContext);
	}

	private static String getModel() {
		return Build.MODEL;
	}

	/**
	 * Name and version are joined with no separator before being placed after "OS " in the
	 * User-Agent.
	 */
	private static String getOsInfo() {
		return PsDeviceInfo.getOsName() + PsDeviceInfo.getOsVersion();
	}
	private static String getNetworkOperator(Context context)
	{
		return PsDeviceInfo.getNetworkOperator(context);
	}

	// Post-processing hook for response bytes; currently returns them unchanged.
	public static byte[] identity(byte[] x) {
		return x;
	}

	// Copies the result; server errors and refused/rejected connections become 803.
	private static HttpResult normalizeResult(HttpResult res) {
		HttpResult nres = new HttpResult();

		nres.message = res.message;
		nres.data = res.data;
		nres.date = res.date;
		nres.expires = res.expires;
		nres.priorityCache = res.priorityCache;

		// A null message keeps the code as it is, so a 5xx with no reason phrase is not mapped.
		// Worked cases: 502 "Bad Gateway" becomes 803; -1 with "Connection to host refused"
		// becomes 803; any message containing "rejected" becomes 803; 404 "Not Found" stays 404.
		if (nres.message == null) {
			nres.code = res.code;
		} else if (res.code >= 500 && res.code < 800) {
			nres.code = 803;
		} else if (nres.message.startsWith("Connection") && nres.message.endsWith("refused")) {
			nres.code = 803;
		} else if (nres.message.contains("rejected")) {
			nres.code = 803;
		} else {
			nres.code = res.code;
		}

		return nres;
	}

	/**
	 * Returns an HttpResult with default fields, and with no tracking, when there is no network.
	 * An unparsable URL returns code 400 at once, also untracked and not normalized. Otherwise it
	 * sends one GET and always releases the client, reports to Tracker and normalizes the result.
	 * The HTTPS flag, not the URL scheme, chooses the client type.
	 */
	public static HttpResult httpGet(Context aContext, String clientId, String lpsust, String urlString, String refer, boolean isHttps)
	{
		HttpResult res = new HttpResult();
		boolean networkAvailable = NetworkUtils.isNetworkConnectedOrConnecting(aContext);

		if (!networkAvailable) {
			return res;
		}

		AbstractHttpClient httpClient = null;

		// This one value also serves as the ct header, the seqno cookie and the "s"-prefixed
		// Tracker id, which ties the logs, the server request and the analytics events together.
		long requestStartTime = SystemClock.elapsedRealtime();

		int timeout = getGetTimeout();

		long bytes = 0;
		URI uri;
		try {
			uri = new URI(urlString);
		} catch (Exception ex) {
			res.code = 400;
			res.message = ex.getMessage();
			return res;
		}

		try {
			if (isHttps) {
				httpClient = createFactoryClient(timeout);
			} else {
				httpClient = createClient(timeout);
			}

			HttpGet httpGet = new HttpGet(uri);
			httpGet.setHeader("Accept-Encoding", "gzip");
			httpGet.setHeader("ct", String.valueOf(requestStartTime));
			httpGet.setHeader("nt", NetworkUtils.getNetworkType(aContext));
			httpGet.setHeader("src", getSource()); 
			httpGet.setHeader("ctc", city);
			httpGet.setHeader("Referer", refer);
			httpGet.setHeader("no", getNetworkOperator(aContext));
			{
				StringBuilder sb = new StringBuilder();
				// With cookieHeader "pn=p;vn=1" this gives
				// "pn=p;vn=1;lpsust=T;clientid=C;seqno=123". The values are appended raw, so a
				// value containing ";" would split into extra cookie pairs.
				sb.append(cookieHeader).append(";lpsust=").append(lpsust).append(";clientid=").append(clientId).append(";seqno=").append(requestStartTime);
				httpGet.setHeader("Cookie", sb.toString());
			}

			FileLogger.logInfo(TAG, "HttpGet[" + requestStartTime + "] url:" + uri);
			FileLogger.logInfo(TAG, "HttpGet[" + requestStartTime + "] city:" + city);
			FileLogger.logInfo(TAG, "HttpGet[" + requestStartTime + "] referer:" + refer);
			// The lpsust token is masked in this debug line, although the full header is still
			// sent.
			FileLogger.logDebug(TAG, "HttpGet[" + requestStartTime + "] cookie:" + "channelid=" + getChannelId() + "&clientid=" + clientId + "&lpsust=***" + ";virtualDeviceId="+getVirtualDeviceId());

			HttpResponse resp = httpClient.execute(httpGet, new BasicHttpContext(httpContext));
			res.code = resp.getStatusLine().getStatusCode();
			res.message = resp.getStatusLine().getReasonPhrase();

			// A non-200 response still reads its body into data, but bytes stays 0, so
			// trackHttpGet reports zero bytes for error replies. Set-Cookie values are masked in
			// the header dump.
			if (res.code != HttpStatus.SC_OK) {
				FileLogger.logError(TAG, "NetworkHttpRequest executeHttpGet 2 fail, code:" + res.code);
				Header[] headers = resp.getAllHeaders();
				for (Header h : headers) {
					FileLogger.logError(TAG, h.getName() + " = " + ("Set-Cookie".equalsIgnoreCase(h.getName()) ? "***" : h.getValue()));
				}
				res.data = readEntityBytes(resp.getEntity());
				res.data = identity(res.data);
				Tracker.trackNetError("s" + requestStartTime, uri.getPath(), uri.getQuery(), res.code, res.message);
			} else {
				bytes = parseGetResponse(urlString, res, resp);
			}
		} catch (UnknownHostException ex) {
			FileLogger.logError(TAG, "NetworkHttpRequest executeHttpGet 2 UnknownHostException :" + urlString);
			res.code = 803;
			res.message = ex.getMessage();
			Tracker.trackNetError("s" + requestStartTime, uri.getPath(), uri.getQuery(), res.code, res.message);
		} catch (IOException ex) {
			// Any other I/O failure, such as a timeout or reset, triggers domain detection for the
			// host and gives code -1; non-I/O exceptions give -2.
			AnalyticsHelper.trackDomainDetect(uri.getHost());
			FileLogger.logErrorWithStack(TAG, "NetworkHttpRequest executeHttpGet 2 IOException urlString :" + urlString, ex);
			res.code = -1;
			res.message = ex.getMessage();
			Tracker.trackNetError("s" + requestStartTime, uri.getPath(), uri.getQuery(), res.code, res.message);
		} catch (Exception ex) {
			FileLogger.logErrorWithStack(TAG, "NetworkHttpRequest executeHttpGet 2 error urlString :" + urlString, ex);
			res.code = -2;
			res.message = ex.getMessage();
			Tracker.trackNetError("s" + requestStartTime, uri.getPath(), uri.getQuery(), res.code, res.message);
		} finally {
			releaseClient(httpClient);
		}
		long requestEndTime = SystemClock.elapsedRealtime();
		// This runs for success and for caught failures alike, so every attempt that got past the
		// URL check is timed.
		Tracker.trackHttpGet("s" + requestStartTime,
				uri.getPath(), uri.getHost(), uri.getQuery(),
				res.code, bytes, requestEndTime - requestStartTime,
				clientId, lpsust,
				PsAuthenServiceL.getStatus(aContext));
		FileLogger.logInfo(TAG, "HttpGet URL:" + uri.getPath()+"?"+
				uri.getQuery() +", bytes:"+(res.data!=null? res.data.length:0)+", cost:"
				+(requestEndTime-requestStartTime));
		return normalizeResult(res);
	}

	/**
	 * Each header is parsed independently, so one bad header does not block the others. An empty
	 * or absent header leaves its field at the HttpResult default. Date(String) throws on text it
	 * cannot parse: a bad Expires becomes the current time and a bad Date becomes 0.
	 */
	private static long parseGetResponse(String urlString, HttpResult res,
			HttpResponse resp) {
		try{
			Header xPriorityCache = resp.getLastHeader("priority-cache");
			if(xPriorityCache != null){
				res.priorityCache = xPriorityCache.getValue();
			}
		}
		catch(Exception e){

		}
		try {
			Header xExpires = resp.getLastHeader("Expires");
			if (xExpires != null){
				String date = xExpires.getValue();
				if (!TextUtils.isEmpty(date)){
					res.expires = new Date(date).getTime();
				}
			}
		} catch (Exception e) {
			res.expires = new Date().getTime();
		}

		try {
			Header xDate = resp.getLastHeader("Date");
			if (xDate != null) {
				String date = xDate.getValue();
				if (!TextUtils.isEmpty(date)) {
					res.date = new Date(date).getTime();
					FileLogger.logInfo(TAG, "Header Date:" + date + "|url:" + urlString);
				}
			}
		} catch (Exception e) {
			res.date = 0;
		}
		HttpEntity entity = resp.getEntity();
		Header contentEncode = entity.getContentEncoding();
		if (contentEncode != null) {
			String encodingHeader = contentEncode.getValue();
			FileLogger.logInfo(TAG, "encoding:" + encodingHeader);
		}
		long contentLength = entity.getContentLength();
		res.data = readEntityBytes(entity);
		res.data = identity(res.data);
		// Content-Length is the on-wire size, which is compressed when gzip is used. Only when it
		// is unknown (-1) does this fall back to the decoded length; for example, a chunked reply
		// that decodes to 10240 bytes reports 10240.
		return (res.data != null && contentLength < 0 ? res.data.length : contentLength);
	}

	/**
	 * Works like httpGet, but a "GZIP:" prefix on requestData is stripped and the rest is sent
	 * gzipped as JSON. For example, "GZIP:{"a":1}" sends gzip bytes of {"a":1}, while any other
	 * data goes as a UTF-8 form body.
	 */
	public static HttpResult httpPost(Context aContext, String clientId, String lpsust, String urlString, String requestData, String refer, boolean isHttps) {
		HttpResult res = new HttpResult();
		boolean networkAvailable = NetworkUtils.isNetworkConnectedOrConnecting(aContext);
		if (!networkAvailable) {
			return res;
		}

		AbstractHttpClient httpclient = null;

		long requestStartTime = SystemClock.elapsedRealtime();

		int timeout = getPostTimeout();
		URI uri;
		try {
			uri = new URI(urlString);
		} catch (Exception ex) {
			res.code = 400;
			res.message = ex.getMessage();
			return res;
		}

		boolean gzip = false;
		if (!TextUtils.isEmpty(requestData) && requestData.startsWith("GZIP:")) {
			gzip = true;
			requestData = requestData.substring("GZIP:".length());
		}

		long bytes = 0;
		try {
			if (isHttps) {
				httpclient = createFactoryClient(timeout);
			} else {
				httpclient = createClient(timeout);
			}

			HttpPost httpPost = new HttpPost(uri);
			fillPostHeaders(aContext, clientId, lpsust, refer, requestData, requestStartTime, uri, gzip, httpPost);

			// For a non-200 reply, sendPost tracks the error itself and returns 0 without reading
			// the body, so data stays null, unlike GET.
			bytes = sendPost(urlString, requestData, res, requestStartTime, uri, gzip, httpclient, httpPost);
		} catch (UnknownHostException ex) {
			FileLogger.logError(TAG, "NetworkHttpRequest executeHttpPost 2 UnknownHostException urlString :" + urlString);
			res.code = 803;
			res.message = ex.getMessage();
			Tracker.trackNetError("s" + requestStartTime, uri.getPath(), uri.getQuery(), res.code, res.message);
		} catch (IOException ex) {
			AnalyticsHelper.trackDomainDetect(uri.getHost());
			FileLogger.logErrorWithStack(TAG, "NetworkHttpRequest executeHttpPost 2 IOException urlString :" + urlString, ex);
			res.code = -1;
			res.message = ex.getMessage();
			Tracker.trackNetError("s" + requestStartTime, uri.getPath(), uri.getQuery(), res.code, res.message);
		} catch (Exception ex) {
			FileLogger.logErrorWithStack(TAG, "NetworkHttpRequest executeHttpPost 2 error urlString :" + urlString, ex);
			res.code = -2;
			res.message = ex.getMessage();
			Tracker.trackNetError("s" + requestStartTime, uri.getPath(), uri.getQuery(), res.code, res.message);
		} finally {
			releaseClient(httpclient);
		}
		long requestEndTime = SystemClock.elapsedRealtime();
		Tracker.trackHttpPost("s" + requestStartTime,
				uri.getPath(), uri.getHost(), res.code, bytes, requestEndTime - requestStartTime,
				clientId, lpsust);
		FileLogger.logInfo(TAG, "HttpPost URL:" + uri.getPath()+"?" + uri.getQuery() +", bytes:"+(res.data!=null? res.data.length:0)+", cost:" +(requestEndTime-requestStartTime));
		return normalizeResult(res);
	}

	/**
	 * Sets the entity, executes the request in a child of the shared context, and returns the byte
	 * count from parsePostResponse, or 0 for any non-200 status.
	 */
	private static long sendPost(String urlString, String requestData, HttpResult res, long requestStartTime, URI uri, boolean gzip, AbstractHttpClient httpclient, HttpPost httpPost) throws IOException {
		if (gzip) {
			httpPost.setEntity(gzipEntity(requestData, "UTF-8"));
		} else {
			httpPost.setEntity(new StringEntity(requestData, "UTF-8"));
		}
		long bytes = 0;

		HttpResponse resp = httpclient.execute(httpPost, new BasicHttpContext(httpContext));
		res.code = resp.getStatusLine().getStatusCode();
		res.message = resp.getStatusLine().getReasonPhrase();

		if (res.code != HttpStatus.SC_OK) {
			FileLogger.logError(TAG, "NetworkHttpRequest executeHttpPost 2 fail, code:" + res.code);
			Header[] headers = resp.getAllHeaders();
			for (Header h : headers) {
				FileLogger.logError(TAG, h.getName() + " = " + ("Set-Cookie".equalsIgnoreCase(h.getName()) ? "***" : h.getValue()));
			}
			Tracker.trackNetError("s" + requestStartTime, uri.getPath(), uri.getQuery(), res.code, res.message);
			return bytes;
		}

		return parsePostResponse(urlString, res, resp);
	}

	/**
	 * Same Expires, Date and length rules as parseGetResponse, except that there is no
	 * priority-cache header and the Date line is logged under the "Header_Date" tag.
	 */
	private static long parsePostResponse(String urlString, HttpResult res,
			HttpResponse resp) {
		try {
			Header xExpires = resp.getLastHeader("Expires");
			if (xExpires != null){
				String date = xExpires.getValue();
				if (!TextUtils.isEmpty(date)){
					res.expires = new Date(date).getTime();
				}
			}
		} catch (Exception e) {
			res.expires = new Date().getTime();
		}
		try {
			Header xDate = resp.getLastHeader("Date");
			if (xDate != null) {
				String date = xDate.getValue();
				if (!TextUtils.isEmpty(date)) {
					res.date = new Date(date).getTime();
					FileLogger.logInfo("Header_Date", "Date:" + date + "|url:" + urlString);
				}
			}
		} catch (Exception e) {
			res.date = 0;
		}
		HttpEntity entity = resp.getEntity();

		long contentLength = entity.getContentLength();
		res.data = readEntityBytes(entity);
		res.data = identity(res.data);
		// readEntityBytes never returns null and identity returns its argument, so data.length is
		// safe here.
		return (contentLength < 0 ? res.data.length : contentLength);
	}

	private static String getChannelId()
	{
		return PsDeviceInfo.getChannelId();
	}

	private static String getVirtualDeviceId()
	{
		return PsDeviceInfo.getVirtualDeviceId();
	}

	/**
	 * Sets the same tracking headers and Cookie value as httpGet, plus a Content-Type that depends
	 * on gzip. The full request body is written to the debug log.
	 */
	private static void fillPostHeaders(Context aContext, String clientId, String lpsust, String refer, String requestData, long requestStartTime, URI uri, boolean gzip, HttpPost httpPost) {
		httpPost.setHeader("Accept-Encoding", "gzip");
		if (gzip) {
			httpPost.setHeader("Content-Encoding", "gzip");
			httpPost.setHeader("Content-Type", "application/json");
		} else {
			httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded");
		}
		httpPost.setHeader("ct", String.valueOf(requestStartTime));
		httpPost.setHeader("nt", NetworkUtils.getNetworkType(aContext));
		httpPost.setHeader("src", getSource());
		httpPost.setHeader("ctc", city);
		httpPost.setHeader("Referer", refer);
		httpPost.setHeader("no", getNetworkOperator(aContext));
		{
			StringBuilder sb = new StringBuilder();
			sb.append(cookieHeader).append(";lpsust=").append(lpsust).append(";clientid=").append(clientId).append(";seqno=").append(requestStartTime);
			httpPost.setHeader("Cookie", sb.toString());
		}

		FileLogger.logInfo(TAG, "HttpPost[" + requestStartTime + "] url:" + uri);
		FileLogger.logInfo(TAG, "HttpPost[" + requestStartTime + "] city:" + city);
		FileLogger.logDebug(TAG, "HttpPost[" + requestStartTime + "] post:" + requestData);
		FileLogger.logInfo(TAG, "HttpPost[" + requestStartTime + "] referer:" + refer);
		FileLogger.logDebug(TAG, "HttpPost[" + requestStartTime + "] cookie:" + "channelid=" + getChannelId() + "&clientid=" + clientId + "&lpsust=***" +";virtualDeviceId="+getVirtualDeviceId());
	}

	/**
	 * A simpler GET with no network check, shared cookies, Cookie header, Tracker reporting or
	 * normalizeResult. It always uses createClient, even for https URLs. Only a 200 reply fills
	 * data; any other status leaves it null with the code set.
	 */
	public static HttpResult fetchImage(String urlString) {
		HttpResult res = new HttpResult();
		int timeout = getImageTimeout();

		URI uri;
		try {
			// On slow networks nt=2 is added with "&" or "?" as needed: "a.jpg?w=1" becomes
			// "a.jpg?w=1&nt=2" and "a.jpg" becomes "a.jpg?nt=2".
			if (NetworkUtils.isSlowNetwork()) {
				if (urlString.contains("?")) {
					uri = new URI(urlString+"&nt=2");
				} else {
					uri = new URI(urlString+"?nt=2");
				}
			} else {
				uri = new URI(urlString);
			}
		} catch (Exception ex) {
			res.code = 400;
			res.message = ex.getMessage();
			return res;
		}

		AbstractHttpClient httpClient = null;
		try {
			httpClient = createClient(timeout);

			HttpGet httpGet = new HttpGet(uri);
			httpGet.setHeader("Accept-Encoding", "gzip");
			FileLogger.logDebug(TAG, "HttpImg url:" + uri);

			// Executed without httpContext, so the shared cookie store is not attached to this
			// request.
			HttpResponse resp = httpClient.execute(httpGet);
			res.code = resp.getStatusLine().getStatusCode();
			if (res.code == HttpStatus.SC_OK) {
				res.data = readEntityBytes(resp.getEntity());
			}
			FileLogger.logDebug(TAG, "HttpGetImage code:" + res.code + ", bytes:" + (res.data != null ? res.data.length : 0));
		} catch (IOException ex) {
			FileLogger.logErrorWithStack(TAG, "NetworkHttpRequest executeHttpGetImage 1 IOException urlString :" + urlString, ex);
			res.code = -1;
			res.message = ex.getMessage();
		} catch (Exception ex) {
			FileLogger.logErrorWithStack(TAG, "NetworkHttpRequest executeHttpGetImage 1 error urlString :" + urlString, ex);
			res.code = -2;
			res.message = ex.getMessage();
		} finally {
			releaseClient(httpClient);
		}
		return res;
	}
}
