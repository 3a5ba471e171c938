/*
 * Runs one HTTP request through a caller-supplied HttpClient on behalf of subclasses. execute asks
 * the subclass to build the request with createRequest, sends it, and routes the response by
 * status code. A 200 response goes to handleResponse and execute returns true. Any other status
 * goes to handleErrorResponse, and execute returns false unless that handler throws. Transport
 * failures come out as HttpRequestException, so callers handle one checked exception type. The
 * client is kept for the object's lifetime and is never shut down here.
 */
package com.lenovo.lsf.http;

import android.util.Log;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * base class for http requests
 * 
 */
public abstract class AbstractHttpRequest {
    
    /** http client */
    private HttpClient client = null;
    
    /**
     * construct
     * 
     * @param client
     *            connection
     */
    protected AbstractHttpRequest(HttpClient client) {
        // Only stores the client; creating and releasing it, for example through HttpClientPool,
        // is left to the caller.
        this.client = client;
    }
    
    /**
     * create a GET request for the url
     * 
     * @param url
     */
    protected static HttpGet newGet(String url) {
        // Helper for subclasses' createRequest. An invalid URI string makes the HttpGet
        // constructor throw IllegalArgumentException, which execute does not catch.
        return new HttpGet(url);
    }
    
    /**
     * execute request
     * 
     * @param httpsFirst
     *            true to send a Keep-Alive header with the request
     * @return <code>true</code> success, <code>false</code> failed
     * @throws HttpRequestException
     */
    public final boolean execute(boolean httpsFirst) throws HttpRequestException {
        
        // createRequest may return null; executeRequest then sends nothing and execute returns
        // false.
        HttpUriRequest request = createRequest();
        return executeRequest(httpsFirst, request);
    }
    
    /**
     * create the request object
     * 
     * @return the http uri request object
     */
    protected abstract HttpUriRequest createRequest();
    
    private final HttpUriRequest toHttp(HttpUriRequest request) {
        String method = request.getMethod();
        URI uri = null;
        try {
            uri = new URI(request.getURI().toString().replace("https", "http"));
        } catch (URISyntaxException e) {
            Log.e("AbstractHttpRequest", "Failed to transform https request to http:" + e.getMessage());
            return null;
        }
        HttpRequestBase reply = null;
        if ("POST".equalsIgnoreCase(method)) {
            if (request instanceof HttpPost) {
                HttpPost httpPost = (HttpPost) request;
                httpPost.setURI(uri);
                reply = httpPost;
            }
        } else if ("GET".equalsIgnoreCase(method)) {
            if (request instanceof HttpGet) {
                HttpGet httpGet = (HttpGet) request;
                httpGet.setURI(uri);
                reply = httpGet;
            }
        } else {
            Log.e("AbstractHttpRequest", "Not support request method:" + method
                    + "when transforming https request to http!");
        }
        return reply;
    }
    
    private final boolean executeRequest(boolean httpsFirst, HttpUriRequest request) throws HttpRequestException {
        boolean success = false;
        assert (null != this.client);
        if (null != request) {
            try {
                if (httpsFirst) {
                    // Added only when httpsFirst is true, so execute(false), as
                    // ServerAddressManager calls it, sends no Keep-Alive header.
                    request.addHeader("Keep-Alive", "timeout=20, max=20");
                }
                Log.d("AbstractHttpRequest", "Execute request:" + request.getURI().toString());
                HttpResponse response = this.client.execute(request);
                // Only exactly 200 counts as success; other 2xx codes such as 204 go to
                // handleErrorResponse.
                if (HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
                    handleResponse(response);
                    success = true;
                } else {
                    // success stays false here. If the subclass handler throws, that exception
                    // leaves execute in place of the false result.
                    handleErrorResponse(response);
                }
            } catch (ClientProtocolException e) {
                // ClientProtocolException extends IOException, so it has to be caught first. Both
                // become HttpRequestException with the request URI in ASCII form and the original
                // exception as cause.
                throw new HttpRequestException("ClientProtocolException while excuting request:"
                        + request.getURI().toASCIIString(), e);
            } catch (IOException e) {
                throw new HttpRequestException("IOException while excuting request:"
                        + request.getURI().toASCIIString(), e);
            }
        }
        return success;
    }
    
    /**
     * Called only for status 200. success is set after it returns, so a throw here makes execute
     * throw instead of returning true.
     */
    protected abstract void handleResponse(HttpResponse response) throws HttpRequestException;
    
    /**
     * Called for every non-200 status. Throwing makes execute throw; returning quietly makes
     * execute return false.
     */
    protected abstract void handleErrorResponse(HttpResponse response) throws HttpRequestException;
}
