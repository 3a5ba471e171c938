/*
 * Keeps one HttpClient per name and per calling thread; getClient creates it lazily and
 * releaseClient shuts it down. Both methods are synchronized on the class and share the static
 * map. releaseClient must be called from the same thread that called getClient, because the map
 * key includes the thread id.
 */
package com.lenovo.lsf.http;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.client.HttpClient;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

/**
 * http client pool
 * 
 */
public class HttpClientPool {
    
    /**
     * Created on the first getClient call and set back to null when the last client is released.
     */
    private static Map<String, HttpClient> clients = null;
    
    /**
     * get client by name
     * 
     * @param name
     */
    public synchronized static HttpClient getClient(String name) {
        // The key is the name followed by the thread id. For example, "RequestServerAddress" on
        // thread 12 gives "RequestServerAddress12", so each thread gets its own client.
        String key = name + Thread.currentThread().getId();
        if (null == clients) {
            clients = new HashMap<String, HttpClient>();
        }
        HttpClient client = clients.get(key);
        if (null == client) {
            client = createClient();
            clients.put(key, client);
        }
        return client;
    }
    
    /**
     * release the client
     * 
     * @param name
     */
    public synchronized static void releaseClient(String name) {
        String key = name + Thread.currentThread().getId();
        if (null != clients) {
            HttpClient client = clients.get(key);
            if (null != client) {
                // Shutting down the connection manager closes the client's connections. Removing
                // the entry makes a later getClient build a fresh client. A name with no client
                // for this thread is ignored.
                client.getConnectionManager().shutdown();
                clients.remove(key);
                if (clients.isEmpty()) {
                    clients = null;
                }
            }
        }
    }
    
    /**
     * create the client
     */
    public static HttpClient createClient() {
        BasicHttpParams params = new BasicHttpParams();
        // Connect timeout is 10 seconds and socket read timeout is 20 seconds; redirects are
        // followed automatically.
        int connectionTimeout = 10 * 1000; // millis
        HttpConnectionParams.setConnectionTimeout(params, connectionTimeout);
        int socketTimeout = 20 * 1000; // millis
        HttpConnectionParams.setSoTimeout(params, socketTimeout);
        HttpClientParams.setRedirecting(params, true);
        return new DefaultHttpClient(params);
    }
}
