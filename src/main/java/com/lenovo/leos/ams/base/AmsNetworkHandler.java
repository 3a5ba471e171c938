/*
 * Sends GET, POST and image requests to the goods API server, making sure the client is registered
 * first and recovering from a few known status codes. Each entry point resolves the request URL: a
 * "null" prefix is swapped for a host looked up by sid, and a bare path gets the session host and
 * the goodsAPI/ path. The request is then sent with the client id and a ticket from the auth
 * service. Code 803 retries against a host from the server list, 308 re-registers the client and
 * resends once, and 401 fetches a ticket again and resends once. Client id, pa and register time
 * live in the shared sClientInfo and are mirrored into Settings, from which loadClientInfo
 * restores them only while the saved hash of the registration post still matches.
 */
package com.lenovo.leos.ams.base;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syreren.haohuo.core.Settings;
import com.syreren.haohuo.core.SystemParams;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.callback.FinishCallback;
import com.syreren.haohuo.network.HttpResult;
import com.syreren.haohuo.network.NetworkHttpRequest;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.StringUtils;
import com.lenovo.leos.ams.base.config.AmsServerConfig;
import com.lenovo.leos.lds.PsServerInfo;
import com.lenovo.leos.uss.PsAuthenServiceL;

import java.util.Locale;
import java.util.Set;

public final class AmsNetworkHandler {

    public static final String TAG = "AmsNetworkHandler";

    /**
     * Client identity read by every request path; volatile covers a reassigned instance, while
     * storeClientInfo and loadClientInfo change the fields of this one object in place.
     */
    public static volatile ClientInfo sClientInfo = new ClientInfo();

    public static String getClientId() {
        return sClientInfo.getClientId();
    }

    public static String getPa() {
        return sClientInfo.getPa();
    }
    
    public static long getClientIdRegistTime() {
        return sClientInfo.getRegistTime();
    }
    
    /**
     * Updates the in-memory client info first, then persists it to Settings together with the hash
     * of the current registration post, which loadClientInfo later compares. A debug event "cI" is
     * tracked with the stored values before and after the write.
     */
    public static void storeClientInfo(Context context, String aClientId, String aPa, long registTime, long expired) {
        sClientInfo.setClientId(aClientId);
        sClientInfo.setPa(aPa);
        sClientInfo.setRegistTime(registTime);
        // track the stored client info before the update
        ContentValues cv = new ContentValues();
        // The fallback strings such as "oldCid" only show up in the tracked event when the key has
        // never been stored.
        cv.put("clientId",""+Settings.getString("ClientId", "oldCid"));
        cv.put("pa",""+Settings.getString("Pa", "oldPa"));
        cv.put("ClientMD5",""+Settings.getString("ClientMD5", "oldMd5"));
        cv.put("type", "before");
        Tracker.trackDebugAction("cI", cv);
        Settings.putString("ClientMD5", RegistClientInfoRequest.getPostMd5(context));
        Settings.putString("ClientId", aClientId);
        Settings.putString("Pa", aPa);
        Settings.putLong("ClientIdRegisterTime", registTime);
        // expired comes from the server response; zero or less falls back to one day, e.g. 0
        // stores currentTimeMillis() + 86,400,000.
        if (expired > 0) {
            Settings.putLong("Expired", expired);
        } else {
            Settings.putLong("Expired", System.currentTimeMillis() + ONE_DAY_TIME);
        }
        
        // track the stored client info after the update
        cv = new ContentValues();
        cv.put("clientId",""+Settings.getString("ClientId", "newCid"));
        cv.put("pa",""+Settings.getString("Pa", "newPa"));
        cv.put("ClientMD5",""+Settings.getString("ClientMD5", "newMd5"));
        cv.put("type", "after");
        Tracker.trackDebugAction("cI", cv);
   
    } 

    /**
     * Null and "" both count as unregistered; only the in-memory value is checked, not Settings.
     */
    public static boolean clientNotRegisted() {
        return TextUtils.isEmpty(getClientId());
    }

    /**
     * 1000 × 60 × 60 × 24 = 86,400,000 ms, the default lifetime for client info, static data and
     * system params when the server gives no expiry.
     */
    private static final long ONE_DAY_TIME = 1000L * 60L * 60L * 24L;

    /**
     * Registers the client first when needed; a failed registration returns code 0 with the
     * registration's message and sends nothing.
     */
    public static HttpResult executeHttpGet(Context context, AmsRequest aRequest, String header) {

        HttpResult result = new HttpResult();

        if (clientNotRegisted()) {
            HttpResult rst = registClientInfo(context, "");

            if (rst.code != 200) {
                result.code = 0;
                result.message = rst.message;
                return result;
            }
        }

        String clientId = getClientId();

        // Without an id the request is not sent and code 0 with "clientId is empty." is returned.
        if (TextUtils.isEmpty(clientId)) {

            result.code = 0;
            result.message = "clientId is empty.";
        } else {
            result = executeHttpGet(context, aRequest, clientId, header);
        }

        return result;
    }

    /**
     * Also treats the literal text "null" as empty, which is what Java string concatenation
     * produces from a null value.
     */
    private static boolean urlIsEmpty(String url) {
        return TextUtils.isEmpty(url) || url.equals("null") ;
    }

    private static boolean amsHostIsEmpty(String url) {
        return TextUtils.isEmpty(url) || url.equals("null");
    }
    /**
     * Makes a relative URL absolute using the session host. Example: "list?x=1" becomes host +
     * "goodsAPI/list?x=1", while "goodsAPI/list" becomes host + "goodsAPI/list" without doubling
     * the path. Null or empty input is returned unchanged.
     */
    private static String checkValidUrl(String url) {
        if(!TextUtils.isEmpty(url)){
            String tempurl = url.substring(0, Math.min(8, url.length())).toLowerCase(Locale.getDefault());
            if (!tempurl.startsWith("http://") && !tempurl.startsWith("https://")) {
                if (url.startsWith(AmsRequest.PATH)) {
                    url = AmsSession.getAmsRequestHost() + url;
                } else {
                    url =AmsSession.getAmsRequestHost() + AmsRequest.PATH + url;
                }
            }
        }
        return url;
    }

    /**
     * A URL starting with "null" was built before any host was known. Its first 4 characters are
     * replaced with the host looked up for the configured sid, e.g. "nullgoodsAPI/x" with host H
     * becomes H + "goodsAPI/x". If no host is found the URL becomes null, which callers report as
     * "empty host".
     */
    private static String checkHostOfUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("null")) {
                String host = PsServerInfo.queryServerUrl(context, AmsServerConfig.getSid());
                if (amsHostIsEmpty(host)) {
                    url = null;
                } else {
                    // Saving the host here lets later checkValidUrl calls prefix relative URLs
                    // with it.
                    AmsSession.setAmsRequestHost(host);
                    url = host + url.substring(4);
                }
            }
        }

        return url;
    }


    /**
     * Resolves the request URL and sends a GET with one host retry on 803. A 308 re-registers the
     * client and resends once with the new id and the same ticket; a 401, from either send, asks
     * the auth service again with the last argument true and resends once if a ticket comes back.
     * Code -1 means the URL or host could not be resolved, and 0 means re-registration failed.
     */
    private static HttpResult executeHttpGet(Context context, AmsRequest aRequest, String clientId, String header) {

        HttpResult result = new HttpResult();

        String urlPrefix = aRequest.getUrl();

        if (urlIsEmpty(urlPrefix)) {
            result.code = -1;
            result.message = "empty url";
        } else {
            urlPrefix = checkHostOfUrl(context, urlPrefix);

            if (urlIsEmpty(urlPrefix)) {
                result.code = -1;
                result.message = "empty host";
            } else {

                urlPrefix = checkValidUrl(urlPrefix);

                FileLogger.logDebug(TAG, "request URL: "+urlPrefix);
                String st = PsAuthenServiceL.getStData(context, "shop.auth.example", false);
                result = executeHttpGet(context, clientId, st, urlPrefix, header,1 ,aRequest.isHttps());

                if (result.code == 308) {// clientid is invalid
                    // Passing the id that was just rejected lets registClientInfo skip registering
                    // again when another caller has already replaced it.
                    HttpResult rst = registClientInfo(context, clientId);

                    if (rst.code != 200) {
                        result.code = 0;
                        result.message = rst.message;
                        return result;
                    }

                    // This resend goes straight to NetworkHttpRequest, so it gets no 803 host
                    // retry.
                    result = NetworkHttpRequest.httpGet(context, getClientId(), st, urlPrefix, header,aRequest.isHttps());
                }

                // recheck
                if (result.code == 401) {
                    st = PsAuthenServiceL.getStData(context, "shop.auth.example", true);
                    if (!TextUtils.isEmpty(st)) {
                        // getClientId() is read again so a registration done during the 308 step
                        // is used.
                        result = NetworkHttpRequest.httpGet(context, getClientId(), st, urlPrefix, header,aRequest.isHttps());
                    }
                }
            }
        }

        return result;
     }



    /**
     * Same registration check as executeHttpGet before delegating to the POST flow.
     */
    public static HttpResult executeHttpPost(Context context, AmsRequest aRequest, String header) {

        HttpResult result = new HttpResult();

        if (clientNotRegisted()) {
            HttpResult rst = registClientInfo(context, "");

            if (rst.code != 200) {
                result.code = 0;
                result.message = rst.message;
                return result;
            }
        }

        String clientId = getClientId();

        if (TextUtils.isEmpty(clientId)) {

            result.code = 0;
            result.message = "clientId is empty.";
        } else {
            result = executeHttpPost(context, aRequest, clientId, header);
        }

        return result;
    }

    /**
     * Same flow as the private executeHttpGet, with the body from getPost sent on the first send,
     * the 308 resend and the 401 resend alike.
     */
    private static HttpResult executeHttpPost(Context context, AmsRequest aRequest, String clientId, String header) {

        HttpResult result = new HttpResult();

        String urlPrefix = aRequest.getUrl();

        if (urlIsEmpty(urlPrefix)) {
            result.code = -1;
            result.message = "empty url";
        } else {
            urlPrefix = checkHostOfUrl(context, urlPrefix);

            if (urlIsEmpty(urlPrefix)) {
                result.code = -1;
                result.message = "empty host";
            } else {

                urlPrefix = checkValidUrl(urlPrefix);

                FileLogger.logDebug(TAG, "request URL: " + urlPrefix);
                String post = aRequest.getPost();
                FileLogger.logDebug(TAG, "Post Data: " + post);

                String st = PsAuthenServiceL.getStData(context, "shop.auth.example", false);
                result = executeHttpPost(context, clientId, st, urlPrefix, post, header,1, aRequest.isHttps());

                if (result.code == 308) {// clientid is invalid
                    HttpResult rst = registClientInfo(context, clientId);

                    if (rst.code != 200) {
                        result.code = 0;
                        result.message = rst.message;
                        return result;
                    }

                    result = NetworkHttpRequest.httpPost(context, getClientId(), st, urlPrefix, post, header, aRequest.isHttps());
                }

                // recheck
                if (result.code == 401) {
                    st = PsAuthenServiceL.getStData(context, "shop.auth.example", true);
                    if (!TextUtils.isEmpty(st)) {
                        result = NetworkHttpRequest.httpPost(context, getClientId(), st, urlPrefix, post,header, aRequest.isHttps());
                    }
                }
            }
        }
        return result;
 
    }

    /**
     * Synchronized so concurrent callers register one at a time. If the held id is non-empty and
     * differs from oClientId, another caller already registered and 200 is returned without a
     * request: oClientId "A" with held id "B" skips, while oClientId "" with held id "" registers.
     * Otherwise the registration post is sent with no client id or ticket, and the id parsed from
     * the response decides the outcome.
     */
    public synchronized static HttpResult registClientInfo(Context context, String oClientId) {
        FileLogger.logInfo(TAG, "registClientInfo: oClientId:" + oClientId);
        HttpResult result = new HttpResult();

        String nClientId = getClientId();
        if (!TextUtils.isEmpty(nClientId) && !nClientId.equals(oClientId)) {
            // others already regist again
            result.code = 200;
        } else {

            RegistClientInfoRequest rqst = new RegistClientInfoRequest(context);
            RegistClientInfoRequest.RegistClientInfoResponse response = new RegistClientInfoRequest.RegistClientInfoResponse();
            String urlPrefix = rqst.getUrl();
            if (urlIsEmpty(urlPrefix)) {
                result.code = -1;
                result.message = "empty url";
            } else {
                urlPrefix = checkHostOfUrl(context, urlPrefix);

                if (urlIsEmpty(urlPrefix)) {
                    result.code = -1;
                    result.message = "empty host";
                } else {

                    urlPrefix = checkValidUrl(urlPrefix);

                    FileLogger.logDebug(TAG, "request URL: " + urlPrefix);
                    String post = rqst.getPost();
                    FileLogger.logDebug(TAG, "request URL post: " + post);

                    // Sent through the host-retrying POST helper, so an 803 here also tries one
                    // alternative host.
                    result = executeHttpPost(context, null, null, urlPrefix, post, "",1 ,rqst.isHttps());

                    // Only a 200 body is parsed; for any other code the fresh response object is
                    // read as it is.
                    if (result.code == 200) {
                        response.parseFrom(result.data);
                    }

                    String clientId = response.getClientId();
                    ContentValues cv = new ContentValues();
                    cv.put("ncid",""+clientId);
                    Tracker.trackDebugAction("cI", cv);
                    // An empty id turns the result into code 0 with "responseCode:responseMsg" as
                    // the message, whatever code the post returned.
                    if (TextUtils.isEmpty(clientId)) {
                        String info = response.getResponseCode() + ":" + response.getResponseMsg();
                        if (info == null) {
                            info = "Network connection error, please retry";
                        }
                        result.message = info;
                        result.code = 0; // network error
                    } else {
                        // The response date becomes the register time and its expiry is passed on;
                        // result.code stays the post's 200 for callers to check.
                        storeClientInfo(context, clientId, "", result.date, result.expires);
                    }
                }
            }
        }

        return result;
    }


    /**
     * GET that needs a login ticket, reporting through callback as (code, body or message, 0).
     * With no cached ticket it asks the auth service with a FinishCallback and sends from
     * onFinished, reporting -1 "usserr" if that fails; otherwise it sends at once.
     */
    public static void executeHttpGetWithLogin(final Context context, final String urlPrefix, final IHttpCallback callback) {

        FileLogger.logDebug(TAG, "request URL: " + urlPrefix);

        if (urlIsEmpty(urlPrefix)) {
            callback.onResult(-1, "urlerr", 0);
        } else {

            if (clientNotRegisted()) {
                HttpResult rst = registClientInfo(context, "");

                if (rst.code != 200) {
                    callback.onResult(rst.code, rst.message, 0);
                    return;
                }
            }

            final String clientId = getClientId();

            String st = PsAuthenServiceL.getStData(context, "shop.auth.example", false);
            if (TextUtils.isEmpty(st)) {
                PsAuthenServiceL.getStData(context, "shop.auth.example", new FinishCallback() {

                    @Override
                    public void onFinished(boolean success, String st) {
                        if (success) {
                            // getClientId() is read inside the callback rather than the captured
                            // clientId, so any registration done meanwhile is used.
                            executeHttpGet(context, getClientId(), st, urlPrefix, callback);
                        } else {
                            callback.onResult(-1, "usserr", 0);
                        }
                    }
                }, true);
            } else {
                executeHttpGet(context, clientId, st, urlPrefix, callback);
            }
        }

    }

    /**
     * Sends with one 803 host retry and passes the result to handleHttpGetReturn; this path always
     * sends plain http (isHttps false).
     */
    static void executeHttpGet(final Context context, final String clientId, final String st,
            final String url, final IHttpCallback callback) {
        FileLogger.logDebug(TAG, "request URL: " + url);

        if (urlIsEmpty(url)) {
            callback.onResult(-1, "urlerr", 0);
        } else {
            HttpResult result = executeHttpGet(context, clientId, st, url, "",1 ,false);
            handleHttpGetReturn(context, clientId, result, url, st, callback);
        }
    }

    /**
     * 200 delivers the body, 308 re-registers and retries, 401 fetches a ticket again and retries,
     * and any other code passes code and message through.
     */
    private static void handleHttpGetReturn(final Context context, final String clientId, HttpResult result,
                                            final String url, final String st, final IHttpCallback callback) {
        if (result.code == 200) {
            callback.onResult(result.code, result.getContent(), 0);
        } else if (result.code == 308) {
            handle308Code(context, clientId, url, callback, st);
        } else if (result.code == 401) {
            handle401Code(context, clientId, url, callback);
        } else {
            callback.onResult(result.code, result.message, 0);
        }
    }

    /**
     * An empty ticket reports -1 "usserr"; a ticket starting with "USS" is passed to the callback
     * as the message with code -1 instead of being sent.
     */
    private static void handle401Code(final Context context, final String clientId, final String url, final IHttpCallback callback) {
        String st = PsAuthenServiceL.getStData(context, "shop.auth.example", true);

        if (TextUtils.isEmpty(st)) {
            callback.onResult(-1, "usserr", 0);
        } else if (st.startsWith("USS")) {
            callback.onResult(-1, st, 0);
        } else {
            retryGetWithSt(context, url, callback,st, clientId);
        }
    }

    /**
     * Retries with the original ticket and the id held after registration; a failed registration
     * reports -1 "regerr" rather than the registration's own message.
     */
    private static void handle308Code(Context context, final String clientId, final String url, final IHttpCallback callback, String st) {
        HttpResult rresult = registClientInfo(context, clientId);
        if (rresult.code == 200) {
            retryGetWithSt(context, url, callback, st, getClientId());
        } else {
            callback.onResult(-1, "regerr", 0);
        }
    }

    /**
     * One resend with no further 803, 308 or 401 handling.
     */
    private static void retryGetWithSt(Context context, final String url, final IHttpCallback callback, String st, String clientId) {
        HttpResult result;
        result = NetworkHttpRequest.httpGet(context, clientId, st, url, "", false);

        if (result.code == 200) {
            callback.onResult(result.code, result.getContent(), 0);
        } else {
            callback.onResult(result.code, result.message, 0);
        }
    }

    /**
     * Same flow as executeHttpGetWithLogin but sends a null ticket, so only 308 is recovered and a
     * 401 is passed through as it is.
     */
    public static void executeHttpGetWithoutLogin(final Context context, final String urlPrefix, final IHttpCallback callback) {
        FileLogger.logDebug(TAG, "request URL: " + urlPrefix);
        if (urlIsEmpty(urlPrefix)) {
            callback.onResult(-1, "urlerr", 0);
            return;
        }
        if (clientNotRegisted()) {
            HttpResult rst = registClientInfo(context, "");
            if (rst.code != 200) {
                callback.onResult(rst.code, rst.message, 0);
                return;
            }
        }

        final String clientId = getClientId();
        HttpResult result = executeHttpGet(context, clientId, null, urlPrefix, "",1 ,false);
        handleHttpGetWithoutLogin(context, clientId, result, urlPrefix, callback);
    }

    private static void handleHttpGetWithoutLogin(Context context, final String clientId, HttpResult result, final String url, final IHttpCallback callback) {
        if (result.code == 200) {
            callback.onResult(result.code, result.getContent(), 0);
        } else if (result.code == 308) {

            HttpResult rresult = registClientInfo(context, clientId);
            if (rresult.code == 200) {
                retryGet(context, url, callback);
            } else {
                callback.onResult(-1, "regerr", 0);
            }
        } else {
            callback.onResult(result.code, result.message, 0);
        }
    }

    /**
     * Uses the id held after re-registration; this is the only path here that checks callback for
     * null.
     */
    private static void retryGet(Context context, final String url, final IHttpCallback callback) {
        HttpResult result;
        result = NetworkHttpRequest.httpGet(context, getClientId(), null, url, "", false);

        if (null != callback) {
            if (result.code == 200) {
                callback.onResult(result.code, result.getContent(), 0);
            } else {
                callback.onResult(result.code, result.message, 0);
            }
        }
    }

    /**
     * The third argument is 0 at every call in this class.
     */
    public interface IHttpCallback {
        public void onResult(int responseCode, String content, long L);
    }

    /**
     * Resolves the URL like the other requests but fetches with no client id or ticket, with one
     * host retry on 803.
     */
    public static HttpResult executeHttpGetImage(Context context, String aUrl) {

        HttpResult result = new HttpResult();

        String urlPrefix = aUrl;

        if (urlIsEmpty(urlPrefix)) {
            result.code = -1;
            result.message = "empty url";
        } else {
            urlPrefix = checkHostOfUrl(context, urlPrefix);

            if (urlIsEmpty(urlPrefix)) {
                result.code = -1;
                result.message = "empty host";
            } else {

                urlPrefix = checkValidUrl(urlPrefix);
                result = executeHttpGetImage(context, urlPrefix, 1);
            }
        }
        return result;
    }

    /**
     * 803 starts up to retryNumber retries, the i-th using the i-th host from the server list for
     * the sid. A retry is sent only when the new host changes the URL, and an empty host ends the
     * loop with -1 "empty host". Every caller here passes 1, so at most one extra request is made.
     */
    public static HttpResult executeHttpGet(Context context, String clientId, String st, String urlPrefix, String header,int retryNumber,boolean isHttps) {
        HttpResult result = NetworkHttpRequest.httpGet(context, clientId, st, urlPrefix, header,isHttps);
        if (result.code == 803) {
            // each retry replaces the host of the previously tried url
            String url = urlPrefix;
            for (int i = 0; i < retryNumber; i++) {
                String host = PsServerInfo.queryServerUrl(context, AmsServerConfig.getSid(), i);
                if (amsHostIsEmpty(host)) {
                    result.code = -1;
                    result.message = "empty host";
                    break;
                } else {
                    url = StringUtils.replaceHost(url, host);
                    if(!TextUtils.equals(urlPrefix, url)) {
                        result = NetworkHttpRequest.httpGet(context, clientId, st, url, header,isHttps);
                        if (result.code != 803) {
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Unlike the GET helper, each retry replaces the host of the original urlPrefix rather than
     * that of the last URL tried; with retryNumber 1 both give the same URL.
     */
    private static HttpResult executeHttpPost(Context context, String clientId, String st, String urlPrefix, String post, String header,int retryNumber,boolean isHttps) {
        HttpResult result = NetworkHttpRequest.httpPost(context, clientId, st, urlPrefix, post, header,isHttps);
        if (result.code == 803) {
            for (int i = 0; i < retryNumber; i++) {
                String url = null;
                String host = PsServerInfo.queryServerUrl(context, AmsServerConfig.getSid(), i);
                if (amsHostIsEmpty(host)) {
                    result.code = -1;
                    result.message = "empty host";
                    break;
                } else {
                    url = StringUtils.replaceHost(urlPrefix, host);
                    if(!TextUtils.equals(urlPrefix, url)) {
                        result = NetworkHttpRequest.httpPost(context, clientId, st, url, post, header,isHttps);
                        if (result.code != 803) {
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Same host retry as executeHttpPost, but through fetchImage, which takes only the URL.
     */
    private static HttpResult executeHttpGetImage(Context context, String urlPrefix,int retryNumber) {
        HttpResult result = NetworkHttpRequest.fetchImage(urlPrefix);
        if (result.code == 803) {
            for (int i = 0; i < retryNumber; i++) {
                String url = null;
                String host = PsServerInfo.queryServerUrl(context, AmsServerConfig.getSid(), i);
                if (amsHostIsEmpty(host)) {
                    result.code = -1;
                    result.message = "empty host";
                    break;
                } else {
                    url = StringUtils.replaceHost(urlPrefix, host);
                    if(!TextUtils.equals(urlPrefix, url)) {
                        result = NetworkHttpRequest.fetchImage(url);
                        if (result.code != 803) {
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }
    
    /**
     * Restores id, pa and register time from Settings only when the hash of the current
     * registration post equals the saved one. On a mismatch sClientInfo is not touched, and the
     * mismatch is logged and tracked with the saved expiry, which is read only for that.
     */
    public static ClientInfo loadClientInfo(Context aContext) {
        String lastMd5 = Settings.getString("ClientMD5", "");
        long lastExpired = Settings.getLong("Expired", 0);
        
        boolean isMd5Equal = false;
        String postMd5 = RegistClientInfoRequest.getPostMd5(aContext);
        if (TextUtils.equals(lastMd5, postMd5)) {
            isMd5Equal = true;
        }
        
        if (isMd5Equal) {
            sClientInfo.setClientId(Settings.getString("ClientId", null));
            sClientInfo.setPa(Settings.getString("Pa", null));
            sClientInfo.setRegistTime(Settings.getLong("ClientIdRegisterTime", 0));
        } else {
            FileLogger.logWarn(TAG, "loadClientInfo: postMd5 not equal, savedMd5:" + lastMd5 + ", newMd5:" + postMd5);
            Tracker.trackInvalidClientInfo(lastMd5, postMd5, lastExpired);
        }
        
        return sClientInfo;
    }

    /**
     * Builds a JSON-style array string that always starts with an empty entry, e.g. urls {"a","b"}
     * gives ["","a","b"]; an empty set gives [""]. Hosts, list and expiry go to the private "Ams"
     * preferences, with the same one-day fallback for expiry.
     */
    public static void storeStaticDataInfo(Context aContext, String staticCdnHost, String staticNonCdnHost,
            Set<String> urls, long expired) {

        StringBuilder tmp = new StringBuilder();
        tmp.append("[\"\"");
        for (String str : urls) {
            tmp.append(",\"" + str + "\"");
        }

        tmp.append("]");

        String staticUrls = tmp.toString();

        SharedPreferences sp = aContext.getSharedPreferences("Ams", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("staticCdnHost", staticCdnHost);
        edit.putString("staticNonCdnHost", staticNonCdnHost);
        edit.putString("staticUrls", staticUrls);

        if (expired > 0) {
            edit.putLong("expired", expired);
        } else {
            edit.putLong("expired", System.currentTimeMillis() + ONE_DAY_TIME);
        }
        // commit() writes before returning rather than in the background.
        edit.commit();

    }

    /**
     * Fetches system parameters and saves them with an expiry, returning true only when a 200
     * response parses as success. Here the URL is resolved before the registration check, and no
     * ticket is sent, so only 803 and 308 are recovered. Any exception is logged and gives false.
     */
    public static boolean reloadSystemParams(Context context) {

        HttpResult result = new HttpResult();

        try {

            GetSystemParamsRequest rqst = new GetSystemParamsRequest();
            String urlPrefix = rqst.getUrl();

            if (urlIsEmpty(urlPrefix)) {
                result.code = -1;
                result.message = "empty url";
            } else {
                urlPrefix = checkHostOfUrl(context, urlPrefix);

                if (urlIsEmpty(urlPrefix)) {
                    result.code = -1;
                    result.message = "empty host";
                } else {

                    urlPrefix = checkValidUrl(urlPrefix);

                    if (clientNotRegisted()) {
                        HttpResult rst = registClientInfo(context, "");

                        if (rst.code != 200) {
                            result.code = 0;
                            result.message = rst.message;
                            return false;
                        }
                    }

                    String clientId = getClientId();

                    result = executeHttpGet(context, clientId, null, urlPrefix, "",1 ,rqst.isHttps());

                    if (result.code == 308) {// clientid is invalid
                        HttpResult rst = registClientInfo(context, clientId);

                        if (rst.code != 200) {
                            result.code = 0;
                            result.message = rst.message;
                            return false;
                        }

                        // Resent once with the new id and no host retry.
                        result = NetworkHttpRequest.httpGet(context, getClientId(), null, urlPrefix, "",rqst.isHttps());
                    }

                    if (result.code == 200) {
                        GetSystemParamsRequest.SystemParamsResponse response = new GetSystemParamsRequest.SystemParamsResponse();
                        response.parseFrom(result.data);
                        if (response.isSuccess()) {
                            long expire = 0l;
                            if (result.expires > 0) {
                                expire = result.expires;
                            } else {
                                expire = System.currentTimeMillis() + ONE_DAY_TIME;
                            }
                            SystemParams.saveParams(context, response.getSystemParamsMap(), expire);
                            return true;
                        }
                    }else {
                        FileLogger.logError(TAG, "SystemParamsResponse: " + result.code);

                    }
                }
            }
        } catch (Exception e) {
            FileLogger.logErrorWithStack(TAG, "reloadSystemParams", e);
        }

        return false;
    }

}
