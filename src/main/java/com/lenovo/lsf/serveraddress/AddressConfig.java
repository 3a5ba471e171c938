/*
 * Holds the server addresses, service id and expiry for one service. It moves them between the XML
 * query response, this object and SharedPreferences. parse builds a config from the response body,
 * save writes it to a named preferences file, and load rebuilds it later; isValid then decides
 * whether the stored copy may still be used. Instances come only from parse or load, because the
 * constructor is private.
 */
package com.lenovo.lsf.serveraddress;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import com.lenovo.lsf.device.CacheTtl;

/**
 * The Address configuration
 * 
 */
class AddressConfig {
    private String sid = null;
	private CacheTtl expiry = null;
	private List<String> addresses = new ArrayList<String>();
	
	private AddressConfig() {
	}
	
	public void setExpiry(CacheTtl expiry) {
		this.expiry = expiry;
	}
	
	public void addAddress(String addr) {
		addresses.add(addr);
	}
	
	/**
	 * Returns the live list, not a copy; callers check its size to see whether any address was
	 * found.
	 */
	public List<String> getAddresses() {
		return addresses;
	}
	
	public void addAddresses(String[] list) {
        for (String addr : list) {
        	addresses.add(addr);
        }
    }
	
	public String[] getAddressArray() {
        return addresses.toArray(new String[addresses.size()]);
    }
	
	public boolean isValid() {
		// A config without expiry, for example one parsed from XML with no TTL element, is never
		// valid, so ServerAddressManager queries again.
		return (expiry != null) ? expiry.isValid() : false;
	}
	
	/**
     * parse the XML file
     * 
     * @param data
     * @return the valid <code>AddressConfig</code>;<code>null</code> if not
     *         parsed
     */
    public static AddressConfig parse(String data) {
        AddressConfig result = new AddressConfig();
        StringReader reader = new StringReader(data);
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser pullParser = factory.newPullParser();
            pullParser.setInput(reader);
            
            int eventType = pullParser.getEventType();
            while(eventType != XmlPullParser.END_DOCUMENT) {
            	// Only elements inside a Services element are read; everything outside it is
            	// skipped by the outer loop.
            	if(eventType == XmlPullParser.START_TAG && pullParser.getName().equalsIgnoreCase("Services")) {
            		// The inner loop runs until the matching Services end tag. That END_TAG is
            		// then stepped past by the next() call at the bottom of the outer loop.
            		while (eventType != XmlPullParser.END_TAG || 
            				!pullParser.getName().equalsIgnoreCase("Services")) {
            			eventType = pullParser.next();
            			if(eventType == XmlPullParser.START_TAG) {
		            		if(pullParser.getName().equalsIgnoreCase("TTL")) {
		            			// TTL text must be a whole number. A non-numeric value throws
		            			// NumberFormatException out of parse, because only
		            			// XmlPullParserException and IOException are caught.
		            			result.setExpiry(new CacheTtl(Integer.parseInt(pullParser.nextText())));
		            		} else if(pullParser.getName().equalsIgnoreCase("Address")) {
		            			// Each Address element adds one entry in document order. Repeated
		            			// TTL or SID elements overwrite earlier values.
		            			result.addAddress(pullParser.nextText());
		                    } else if(pullParser.getName().equalsIgnoreCase("SID")) {
		                    	result.setSid(pullParser.nextText());
		                    }
            			}
            		}
            	}
            	eventType = pullParser.next();
            }
        } catch (XmlPullParserException e) {
            // Errors are only printed. Whatever was read before the error is kept and may still be
            // returned.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        // Returns null when there are no addresses, even if TTL or SID were read.
        return (result.getAddresses().isEmpty()) ? null : result;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * Save the service address. All old value will be overwritten.
     * 
     * @param context
     * @param addrFile
     */
    public void save(Context context, String addrFile) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(addrFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        
        //clean old value
        prefsEditor.clear();
        
        prefsEditor.putString("SID", this.sid);
        StringBuilder sb = new StringBuilder();
        for (String part : this.addresses) {
            // Each address is followed by %%. For example, ["a", "b"] is stored as "a%%b%%"; load
            // splits on %%, and String.split drops the trailing empty piece, giving ["a", "b"]
            // back.
            sb.append(part).append("%%");
        }
        prefsEditor.putString("Address", sb.toString());
        
        if (this.expiry != null) {
            expiry.saveTo(prefsEditor);
        }
        
        // commit writes synchronously, before save returns.
        prefsEditor.commit();
    }
    
    /**
     * Load the service address.
     * 
     * @param context
     * @param addrFile
     */
    public static AddressConfig load(Context context, String addrFile) {
        AddressConfig addressCfg = null;
        SharedPreferences sharedPreferences = context.getSharedPreferences(addrFile, Context.MODE_PRIVATE);
        // The Address key decides whether anything is cached. Without it, load returns null and
        // SID and expiry are not read.
        if (sharedPreferences.getString("Address", null) != null) {
            addressCfg = new AddressConfig();
            String[] addresses = sharedPreferences.getString("Address", "").split("%%");
            addressCfg.addAddresses(addresses);
            // A missing SID becomes an empty string rather than null.
            addressCfg.setSid(sharedPreferences.getString("SID", ""));
            addressCfg.setExpiry(CacheTtl.readFrom(sharedPreferences));
        }
        return addressCfg;
    }
}
