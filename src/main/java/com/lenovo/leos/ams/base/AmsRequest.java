/*
 * Describes a server request to AmsNetworkHandler: its URL, post body, https flag and mode, plus
 * shared path constants.
 */
package com.lenovo.leos.ams.base;

public interface AmsRequest {

    final String PATH = "goodsAPI/";
    final String ZIPPrefix = "GZIP:";
    
    int getHttpMode();

    boolean isHttps();

    void setHttps(boolean isHttps);

    String getUrl();

    String getPost();

    String getPriority();

    boolean needRequestAgain(byte[] responseData);
}
