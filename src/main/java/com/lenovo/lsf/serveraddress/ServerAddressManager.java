/*
 * Returns the server addresses for a service id, preferring a cached copy in SharedPreferences and
 * otherwise asking the address service over HTTP. getServerAddressesForLocale resolves short
 * aliases and loads the cache for this service and locale. If the cache is missing or expired, it
 * sends a QueryAddressRequest through a pooled HttpClient, whose base URL may be replaced by a
 * stored or file-provided address. A non-empty answer is saved back to the cache. When no
 * addresses are available at all, a built-in default URL for the resolved id is returned, or null.
 */
package com.lenovo.lsf.serveraddress;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;

import org.apache.http.client.HttpClient;

import com.lenovo.lsf.http.HttpClientPool;
import com.lenovo.lsf.http.HttpRequestException;

/**
 * ServerAddressManager
 * 
 * <p>Get the service address from local storage.
 * 
 * <p>If not local, send a stury to server to get the address, and store it.
 * 
 *
 *
 */
public class ServerAddressManager {
    
    /**
     * request client name
     */
    private static final String HTTP_CLIENT_NAME = "RequestServerAddress";
    
	/**
     * Get server address which is used internal.
	 * @param context application context
	 * @param sid service name
	 * @return a address list. If not available, return null.
	 */
    public static String[] getServerAddresses(Context context, String sid) {
    	// Uses a null locale, so the cache file gets no locale suffix and no locale parameter is
    	// sent.
    	return getServerAddressesForLocale(context, sid, null);
    }
    
    public static String[] getServerAddressesForLocale(Context context, String sid, Locale locale) {
        Log.d("ServerAddressManager.getServerAddresses", "sid=" + sid + ", locale=" + locale);
    	
    	// Only the request and the default lookup use the resolved id; the cache file name below
    	// keeps the sid as passed.
    	String resolvedSid = resolveSid(sid);
    	
        // For example, sid "uss" with locale en_US uses the preferences file
        // "uss-address.cache.en_US", while the server is asked about "russ001". Each locale has
        // its own cache.
        String addrFile = sid + "-address.cache";
        String localeStr = "";
        if (locale != null) {
            localeStr = locale.toString();
            addrFile += ("." + localeStr);
        }
        
        AddressConfig addressCfg = AddressConfig.load(context, addrFile);
        
        Log.d("ServerAddressManager.getServerAddresses", "restore serverAddr=" + addressCfg);
        
        // query the server when nothing is cached or the cache is no longer valid
        if (addressCfg == null || !addressCfg.isValid()) {
	        // An expired config stays in addressCfg. If execute returns false or throws, those
	        // stale addresses are still returned below.
	        try {
	            // The client is per thread and is released in the finally block, so each refresh
	            // works with a newly created client.
	            HttpClient client = HttpClientPool.getClient(HTTP_CLIENT_NAME);
	            QueryAddressRequest stRequest = new QueryAddressRequest(client, context, resolvedSid, localeStr);
	            
	            // Base URL order: the address saved in lds.cache, then the first line of lds.cfg
	            // from the other package's data directory, then the request's built-in default.
	            String ldsServer = getCachedLds(context);
	            Log.d("ServerAddressManager.getServerAddresses", "getCachedLds=" + ldsServer);
	            if (ldsServer == null) {
	                ldsServer = readLdsFile(context);
	                Log.d("ServerAddressManager.getServerAddresses", "getChangeServerAddress=" + ldsServer);
	                if (ldsServer != null) {
	                    // Once saved, the cached value is found first on later calls, so the file
	                    // is read only until a value has been stored.
	                    saveCachedLds(context, ldsServer);
	                }
	            }
	            
	            if (ldsServer != null) {
	                stRequest.setBaseUrl(ldsServer);
	            }
	            
                Log.d("ServerAddressManager.getServerAddresses", "stRequest.execute : ldsServer=" + ldsServer);
	            // false means no Keep-Alive header. A true result means status 200 and a parsed
	            // body.
	            if (stRequest.execute(false)) {
                    //retrive a service addr ok.
                    addressCfg = stRequest.getResult();
                    // getResult is null when the body had no addresses. Only a non-empty config
                    // overwrites the cache file.
                    if (addressCfg != null && addressCfg.getAddresses().size() > 0) {
                        addressCfg.save(context, addrFile);
                    }
                }
	        } catch (HttpRequestException e1) {
	            Log.e("ServerAddressManager.getServerAddresses", e1.getMessage());
	        } finally {
	            // Runs on every path, including exceptions other than HttpRequestException, so the
	            // client fetched above is shut down before returning.
	            HttpClientPool.releaseClient(HTTP_CLIENT_NAME);
	        }
        }
        
        String[] addrArr = null;
        // addressCfg here is the fresh result, the still-valid cache, or a stale cache left after
        // a failed refresh.
        if (addressCfg != null && addressCfg.getAddresses().size() > 0) {
            Log.d("ServerAddressManager.getServerAddresses", "return server address=" + addressCfg);
        	addrArr = addressCfg.getAddressArray();
        } else {
        	// The fallback is keyed by the resolved id; for example, "uss" resolves to "russ001"
        	// and gets that id's default. An id with no default makes the whole call return null.
        	String defaultUrl = getDefaultUrl(resolvedSid);
        	Log.d("ServerAddressManager.getServerAddresses", "getDefalutUrl=" + defaultUrl);
        	if (defaultUrl != null) {
        	    addrArr = new String[] {defaultUrl};
	        }
	    }
	    
		return addrArr;
	}
    
    /**
     * Resolve the Sid if a wrong sid passed.
     * 
     * @param inputSid
     */
    private static String resolveSid(String inputSid) {
        // Ids not listed below, including null, pass through unchanged.
        String resolvedSid = inputSid;
        
        // Maps short aliases to full ids; for example, "pay" becomes "rpay001". An id that is
        // already a full id matches none of these.
        if ("rwebdsk".equals(inputSid)) {
            resolvedSid = "rpbs001";
        } else if ("rfw0001".equals(inputSid)) {
            resolvedSid = "rfus001";
        } else if ("pay".equals(inputSid)) {
            resolvedSid = "rpay001";
        } else if ("psb".equals(inputSid)) {
            resolvedSid = "rpsb001";
        } else if ("prw".equals(inputSid)) {
            resolvedSid = "rpsbrow";
        } else if ("uss".equals(inputSid)) {
            resolvedSid = "russ001";
        } else if ("wth".equals(inputSid)) {
            resolvedSid = "rwthr01";
        }
        
        return resolvedSid;
    }
	
	/**
	 * If can't get service address, we give a default static config. 
	 *  
	 * @param sid
	 * @return the default service address.
	 */
	private static String getDefaultUrl(String sid) {
		// Keyed by resolved ids only. "rapp001" and "russpid" have defaults but no alias in
		// resolveSid, so callers have to pass those ids directly.
		if ("rpbs001".equals(sid)) {
			return "http://pbs.vendor.example/";
		} else if ("rfus001".equals(sid)) {
		    return "http://fus.vendor.example/";
		} else if ("rpay001".equals(sid)) {
		    return "https://pay.vendor.example/";
		} else if ("rpsb001".equals(sid)) {
		    return "http://psb.vendor.example/";
		} else if ("rpsbrow".equals(sid)) {
            return "http://prw.vendor.example/";		    
		} else if ("russ001".equals(sid)) {
		    return "https://uss.vendor.example/";
        } else if ("rwthr01".equals(sid)) {
            return "http://wth.vendor.example/";
		} else if ("rapp001".equals(sid)) {
		    return "http://ams.vendor.example/";
		} else if ("russpid".equals(sid)) {
            return "http://uss-pid.vendor.example/";
		
		}else {
			return null;
		}
    }
	
	/**
     * Read lds config file
     */
    private static String readLdsFile(Context context) {
        String lds = null;
        BufferedReader ldsFileReader = null;
        String scPackageName = "com.lenovo.ChangeServerAddress";
        try {
            PackageManager pm = context.getPackageManager();

            // Throws NameNotFoundException when that package is not installed; the catch below
            // turns it, like any read error, into a null result.
            ApplicationInfo info = pm.getApplicationInfo(scPackageName, PackageManager.GET_META_DATA);
            String packageLdsFilePath = info.dataDir + "/files/lds.cfg";
            File ldcCfgFile = new File(packageLdsFilePath);
            if (ldcCfgFile.exists()) {
                ldsFileReader = new BufferedReader(new FileReader(ldcCfgFile));
                // Only the first line is used; an empty file gives null.
                lds = ldsFileReader.readLine();
                if (lds != null) {
                    Log.d("ServerAddressManager", "Changed to LDS server:" + lds);
                }
            }
        } catch (Exception e) {
            // ignore it
        } finally {
            // The reader exists only if the file was opened, and closing it is attempted on every
            // path.
            if (null != ldsFileReader) {
                try {
                    ldsFileReader.close();
                } catch (Exception e1) {
                    //ignore it
                }
            }
        }
        return lds;
    }

    /**
     * Get a valid cached LDS Server info
     * 
     * @Return <code>lds</code> if available;<code>null</code> if not available
     */
    public static String getCachedLds(Context context) {
        String lds = null;
        try {
            SharedPreferences preferences = context.getSharedPreferences("lds.cache", Context.MODE_PRIVATE);
            // contains is checked first, so a missing key gives null. Any preferences error is
            // printed and also gives null.
            if (preferences.contains("lds")) {
                lds = preferences.getString("lds", null);
                if (lds != null) {
                    Log.d("ServerAddressManager", "Cached LDS server:" + lds);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lds;
    }
    
    /**
     * Save lds server to preferences
     * 
     * @param lds
     */
    public static boolean saveCachedLds(Context context, String lds) {
        boolean success = false;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("lds.cache", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
            prefsEditor.putString("lds", lds);
            // Returns the commit result, or false if anything threw before it;
            // getServerAddressesForLocale ignores the value.
            success = prefsEditor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }
}
