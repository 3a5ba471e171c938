/*
 * Builds the GET query that asks the address service for one service's server addresses, and
 * parses a 200 response into an AddressConfig. The URL carries the service id, encoded device
 * details, SIM country, system locale and an optional requested locale. After execute returns
 * true, getResult holds the parsed config, which is null when the response listed no addresses. A
 * 400 response is only logged; other error codes throw.
 */
package com.lenovo.lsf.serveraddress;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.IOException;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.ParseException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.util.EntityUtils;

import com.lenovo.leos.uss.PsDeviceInfo;
import com.lenovo.lsf.http.AbstractHttpRequest;
import com.lenovo.lsf.http.HttpRequestException;

/**
 * QueryAddressRequest
 * 
 */
public class QueryAddressRequest extends AbstractHttpRequest {
    /** LDS base url */
    private String baseUrl = "http://lds.vendor.example/";
 
    /** context */
    private Context context = null;
    /**
     * Set only by handleResponse. It stays null before execute, after a non-200 response, or when
     * the body had no Address elements.
     */
    private AddressConfig result = null;
    private long timestamp = 0L;
    private String sid = null;
    private String locale = null;

    /**
     * @param client
     */
    public QueryAddressRequest(HttpClient client, Context context, String sid, String locale) {
        super(client);
        this.context = context;
        this.sid = sid;
        this.locale = locale;
    }
    
    /**
     * get the result
     * 
     * @return the result to get;<code>null</code> if not available
     */
    public AddressConfig getResult() {
        return this.result;
    }
    
    /**
     * build the address query request
     * 
     * @return the GET request
     */
    @Override
    public HttpUriRequest createRequest() {
        // baseUrl is joined without a separator, so a value passed to setBaseUrl needs a trailing
        // slash.
        String url = (this.baseUrl) + "addr/2.1/query?" + "sid=" + this.sid;
        try {
            // The whole right-hand side is built before the assignment. If any lookup or encoding
            // throws, none of the four device parameters is added, and the request still goes out
            // with sid and the later parameters.
            url += ("&didt=" + ParamEncoder.encode(PsDeviceInfo.getDeviceIdAndType(context)[1])
                    + "&did=" + ParamEncoder.encode(PsDeviceInfo.getDeviceId(context))
                    + "&dm=" + ParamEncoder.encode(Build.MODEL)
                    + "&dv=" + ParamEncoder.encode(PsDeviceInfo.getOsVersion()));
        } catch (Exception e) {
            Log.e("QueryAddressRequest.getRequest", e.toString());
        }

        // add parameters in request
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = tm.getSimCountryIso();
        if (countryCode != null && countryCode.length() > 0) {
            // Upper-cased, so "us" becomes "US"; skipped when the SIM reports no country.
            url += ("&simcountry=" + countryCode.toUpperCase());
        }
        
        // Always present, in Locale.toString form such as en_US.
        url += ("&oslocale=" + Locale.getDefault());
        
        // ServerAddressManager passes an empty string when no locale was requested, so this
        // parameter is then left out.
        if (this.locale != null && this.locale.length() > 0) {
            url += ("&locale=" + this.locale);
        }

        Log.d("QueryAddressRequest.getRequest", "url=" + url);
        return newGet(url);
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
    
    /**
     * @param response
     * @throws HttpRequestException
     */
    @Override
    protected void handleResponse(HttpResponse response) throws HttpRequestException {
        try {
            String responseData = EntityUtils.toString(response.getEntity());
            result = AddressConfig.parse(responseData);
            
        } catch (ParseException e) {
            throw new HttpRequestException("ParseException", e);
        } catch (IOException e) {
            throw new HttpRequestException("IOException", e);
        }
    }
    
    /**
     * @param response
     * @throws HttpRequestException
     */
    @Override
    protected void handleErrorResponse(HttpResponse response) throws HttpRequestException {
        // For 400 nothing is thrown, so execute returns false and result stays null.
        if (response.getStatusLine().getStatusCode() == HttpStatus.SC_BAD_REQUEST) {
            Log.e("QueryAddressRequest", "Bad request. Response=" + response);
        } else {
            throw new HttpRequestException("Unknow Exception:" + response.getStatusLine().toString());
        }
    }

}
