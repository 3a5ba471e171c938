/*
 * Keeps the process-wide request and report hosts in static fields and sends requests through
 * AmsNetworkHandler. initAms0 fills both hosts, loads the client info and loads the system params.
 * initAms registers the client if needed and then posts refresh tasks to the business2 handler.
 * Those tasks overwrite the static fields later on that handler's thread, so readers on other
 * threads can see either the old or the new value. refreshAmsOnExpired repeats the host refresh
 * once the refresh interval has passed. execute runs a request by its HTTP mode, retries once, and
 * may resend over HTTPS when the request asks for it.
 */
package com.lenovo.leos.ams.base;

import android.content.Context;
import android.text.TextUtils;

import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.BusinessThreads;
import com.syreren.haohuo.core.SystemParams;
import com.syreren.haohuo.network.HttpResult;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.NetworkUtils;
import com.lenovo.leos.ams.base.config.AmsServerConfig;
import com.lenovo.leos.lds.PsServerInfo;

public final class AmsSession
{
    private static final String TAG = "AmsSession";
    /**
     * Null until initAms0, initAms or setAmsRequestHost assigns it; the getters below handle that
     * null in different ways.
     */
    static String sAmsRequestHost = null;
    static String sAmsReportHost = null;

    public static void initAms0(Context context)
    {
        sAmsRequestHost = PsServerInfo.queryServerUrlForInit(context, AmsServerConfig.getSid(), 0);
        sAmsReportHost = PsServerInfo.queryServerUrlForInit(context, "r8jbuy009", 0);

		ClientInfo clientInfo = AmsNetworkHandler.loadClientInfo(context);
		FileLogger.logInfo(TAG, "initAms0:ClientId=" + clientInfo.getClientId() + ", pa=" + clientInfo.getPa());
		SystemParams.loadParams(context);
    }
    
    /**
     * Wall-clock time of the last host refresh in milliseconds. Zero means none yet, so the first
     * refreshAmsOnExpired call refreshes as soon as the current time exceeds the interval.
     */
    private static long lastRefreshAmsTime = 0;

    /**
     * Returns 0 without posting any refresh task when the client is unregistered and no request
     * host can be found. Otherwise it returns the registration's HTTP code, or 200 when the client
     * is already registered.
     */
    public static int initAms(Context context) {
        
        lastRefreshAmsTime = System.currentTimeMillis();
        
        if(TextUtils.isEmpty(sAmsRequestHost)) {
            // Queried synchronously here so the registration below has a host to send to.
            sAmsRequestHost = PsServerInfo.queryServerUrl(context, AmsServerConfig.getSid(), true);
        }

        // 客户端未注册/更新成功
        HttpResult result = null;
        if(AmsNetworkHandler.clientNotRegisted()){
            if (TextUtils.isEmpty(sAmsRequestHost)) {
                return 0;
            } else {
                result = AmsNetworkHandler.registClientInfo(context, "");
            }
        } else {
            // A synthetic 200 lets callers treat an already registered client as success without a
            // network call.
            result = new HttpResult(200);
        }

        postFetchRequestHostFromHttp(context);
        postFetchServerHostFromHttp(context);
        postFetchSystemParamsFromHttp(context);
        return result.code;
    }
    
    public static void refreshAmsOnExpired(Context context) {
        if (NetworkUtils.isNetworkConnected(context)) {
            long currentTime = System.currentTimeMillis();
            // check for system time change rollback case
            if (currentTime < lastRefreshAmsTime || currentTime > lastRefreshAmsTime + SystemParams.getRefreshInterval()) {
            	lastRefreshAmsTime = currentTime;
            	postFetchRequestHostFromHttp(context);
            	postFetchServerHostFromHttp(context);
            }
            // Called on every connected check, because postFetchSystemParamsFromHttp does its own
            // expiry test.
            postFetchSystemParamsFromHttp(context);
        }
    }
    
    private static void postFetchRequestHostFromHttp(final Context context) {
        
        BusinessThreads.getBusiness2Handler().post(new Runnable() {
            @Override
            public void run() {
                FileLogger.logDebug(TAG, "do getRequestHostByThread!");
                // Whatever queryServerUrl returns replaces the cached host, and this happens on
                // the handler thread.
                sAmsRequestHost = PsServerInfo.queryServerUrl(context, AmsServerConfig.getSid(), true);
            }
        });
    }
    
    private static void postFetchServerHostFromHttp(final Context context) {
        BusinessThreads.getBusiness2Handler().post(new Runnable() {
            @Override
            public void run() {
                FileLogger.logDebug(TAG, "do getServerHostByThread!");
                sAmsReportHost = PsServerInfo.queryServerUrl(context, "r8jbuy009", true);
            }
        });
    }
    
    /**
     * Stops a second reload from being queued while one is pending. It is set on the caller's
     * thread and cleared on the handler thread once the reload returns.
     */
    static boolean fetchingSystemParams = false;
    public static void postFetchSystemParamsFromHttp(final Context context) {
        
        if (SystemParams.isExpired() && !fetchingSystemParams) {
        	fetchingSystemParams = true;
            BusinessThreads.getBusiness2Handler().post(new Runnable() {
                @Override
                public void run() {
                    FileLogger.logDebug(TAG, "do getSystemParamsByThread!");
                    AmsNetworkHandler.reloadSystemParams(context);
                    fetchingSystemParams = false;
                }
            });
        }
    }
    
    /**
     * An image GET by plain URL; any exception becomes code -1 with the exception message.
     */
    public final static HttpResult execute(final Context context, String urlStr)
    {
        HttpResult result = new HttpResult();
        try {
            result = AmsNetworkHandler.executeHttpGetImage(context, urlStr);
        } catch (Exception e) {
            FileLogger.logErrorWithStack("AmsSession", "executeHttpGetImage(url:" + urlStr,e);
            result.code = -1;
            result.message = e.getMessage();
        }
        return result;
    }
    
    public final static HttpResult execute(final Context context, AmsRequest amsRequest)
    {	
        return execute(context, amsRequest, AppState.getReferer());
    }
    
    /**
     * Mode 1 posts and mode 0 gets; any other mode, or a null request, returns a default
     * HttpResult without touching the network.
     */
    public final static HttpResult execute(final Context context, AmsRequest amsRequest, String referer)
    {
        HttpResult result = new HttpResult();

        if (amsRequest != null)
        {
            int httpMode = amsRequest.getHttpMode();
            
            try {
                if (httpMode == 1)
                {
                	result = AmsNetworkHandler.executeHttpPost(context,amsRequest,referer);
                }
                else if(httpMode == 0)
                {
                	result = AmsNetworkHandler.executeHttpGet(context, amsRequest,referer);
                }
                
                // One retry for non-200 results while the network is connected. Code -1 is excluded from
                // the retry.
                if (result.code != 200 && result.code != -1 && NetworkUtils.isNetworkConnected(context)) {

                    // 重试
                    if (httpMode == 1)
                    {
                    	result = AmsNetworkHandler.executeHttpPost(context,amsRequest,referer);
                    }
                    else if(httpMode == 0)
                    {
                    	result = AmsNetworkHandler.executeHttpGet(context, amsRequest,referer);
                    }
                }
            } catch (Exception e) {
                // An exception in either the first try or the retry ends up here and overwrites
                // the code with -1.
                FileLogger.logErrorWithStack("AmsSession", "execute(url:" + amsRequest.getUrl(),e);
                result.code = -1;
                result.message = e.getMessage();
            }
            
            FileLogger.logDebug(TAG, "AmsSession.execute from http");

            // When the request asks for it, the request is switched to HTTPS and this whole method
            // runs again, including its own single retry. The recursion repeats for as long as
            // needRequestAgain keeps returning true.
            if (amsRequest.needRequestAgain(result.data)) {
                amsRequest.setHttps(true);
                result = AmsSession.execute(context, amsRequest, referer);

                FileLogger.logDebug(TAG, "AmsSession.execute from https");
            }
        }
        
        return result;
    }
    
    public static void resetAmsRequestHost()
    {
        sAmsRequestHost = null;
    }

    public static void setAmsRequestHost(String host) {
        sAmsRequestHost = host;
    }

    public static String getAmsRequestHost()
    {
        // Concatenation turns a null host into the text "null", so this getter never returns null.
        return "" + sAmsRequestHost;
    }

    public static String getAmsRequestHost(Context context) {
        // Queries PsServerInfo directly each time and does not update the cached host.
        return PsServerInfo.queryServerUrl(context, AmsServerConfig.getSid(), 0);
    }
    
    public static String getAmsRequestHost(String defaultValue) {
        // Falls back to the caller's default when the cached host is null or empty.
        return TextUtils.isEmpty(sAmsRequestHost) ? defaultValue : sAmsRequestHost;
    }
    
    public static String getAmsReportHost() {
        return sAmsReportHost;
    }
}
