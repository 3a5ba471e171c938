/*
 * Apache HttpClient whose requests all carry the User-Agent given at construction; release() shuts
 * down its connection manager once the caller is finished with it.
 */
package com.syreren.haohuo.network;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpProtocolParams;

/**
 * A client that sends the app's User-Agent; release() closes its connections.
 */
class CustomHttpClient extends DefaultHttpClient {

	CustomHttpClient(String userAgent) {
		HttpProtocolParams.setUserAgent(getParams(), userAgent);
	}

	void release() {
		getConnectionManager().shutdown();
	}
}
