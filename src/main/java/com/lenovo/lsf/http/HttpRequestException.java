/*
 * Checked exception for failed HTTP requests. It either wraps the underlying
 * ClientProtocolException, IOException or ParseException as its cause, or carries only a message
 * for an unexpected status code.
 */
package com.lenovo.lsf.http;

/**
 * an exception over http request
 * 
 */
public class HttpRequestException extends Exception {
    
    /**
     * constructor with detailMessage and cause
     * 
     * @param detailMessage
     * @param throwable
     */
    public HttpRequestException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
    
    /**
     * constructor with detailMessage
     * 
     * @param detailMessage
     */
    public HttpRequestException(String detailMessage) {
        super(detailMessage);
    }
    
    /**
     * constructor without arguments
     */
    public HttpRequestException() {
        super();
    }    
}
