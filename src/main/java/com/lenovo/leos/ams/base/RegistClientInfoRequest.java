/*
 * Builds the client registration POST and parses its reply. getPostData gathers device, SIM,
 * display and app fields into JSON, with most values URL-encoded as UTF-8. getPost adds the
 * language and network type and returns the JSON text prefixed with "GZIP:". getPostMd5 hashes the
 * same device data without the network type, so a change of network alone leaves the hash
 * unchanged. RegistClientInfoResponse then reads the assigned client id from the reply's data
 * object.
 */
package com.lenovo.leos.ams.base;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.syreren.haohuo.util.NetworkUtils;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.Md5Utils;
import com.lenovo.leos.uss.PsDeviceInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistClientInfoRequest extends BaseRequest 
{
	private Context mContext;
	
	public RegistClientInfoRequest(Context context)
	{
		mContext = context;
	}

	public static String getDeviceModel()
	{
		String model;
		try
		{
			// Every Java platform must support UTF-8, so the manufacturer fallback is reached only
			// if the encoder throws anyway.
			model = URLEncoder.encode(Build.MODEL, "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			model = Build.MANUFACTURER;
		}
		
		return model;
	}
	
	@Override
	public String getUrl()
	{
		// The language is appended as query parameter l without URL encoding, unlike the body
		// values.
		return "goodsAPI/api/register"+"?l=" + PsDeviceInfo.getLanguage(mContext);
	}

	private static JSONObject getPostData(Context context)
	{
		JSONObject obj = new JSONObject();
		try
		{
			String phoneNumber1 = PsDeviceInfo.getLine1Number(context);
			String simoperator1 = PsDeviceInfo.getSimOperator(context);
			String imsi1 = PsDeviceInfo.getSubscriberId(context);
			
			obj.put("deviceManufacturer", PsDeviceInfo.getDeviceVendor());
			obj.put("deviceBrand", PsDeviceInfo.getDeviceBrand());
			obj.put("deviceModel", getDeviceModel());
			// getPost later puts the same encoded language again under this key, overwriting it.
			obj.put("lang", URLEncoder.encode(PsDeviceInfo.getLanguage(context), "UTF-8"));
			obj.put("os", "android");
			obj.put("osVersion", PsDeviceInfo.getOsVersion());
			obj.put("sdkVersion", PsDeviceInfo.getOsSdkVersion());
			// A null or empty SIM value is replaced by "" before encoding, so URLEncoder never
			// receives null for these three fields.
			obj.put("simoperator1", URLEncoder.encode((TextUtils.isEmpty(simoperator1)) ? "" : simoperator1, "UTF-8"));
			obj.put("phoneNumber1", URLEncoder.encode((TextUtils.isEmpty(phoneNumber1)) ? "" : phoneNumber1, "UTF-8"));
			obj.put("imsi1", URLEncoder.encode((TextUtils.isEmpty(imsi1)) ? "" : imsi1, "UTF-8"));
			// The second-SIM fields are always sent empty.
			obj.put("simoperator2", "");
			obj.put("phoneNumber2", "");
			obj.put("imsi2", "");

			DisplayMetrics dm = getMetrics(context);
			// The numeric values pass through encoding unchanged, since digits need no escaping.
			obj.put("horizontalResolution",	URLEncoder.encode(String.valueOf(dm.widthPixels), "UTF-8"));
			obj.put("verticalResolution",	URLEncoder.encode(String.valueOf(dm.heightPixels), "UTF-8"));
			obj.put("dpi", URLEncoder.encode(String.valueOf(dm.densityDpi), "UTF-8"));

			obj.put("deviceIdType", "imei");
			// An exception from any later put is caught below, and the JSON built so far is
			// returned with the remaining fields missing.
			obj.put("deviceId", URLEncoder.encode(PsDeviceInfo.getDeviceId(context), "UTF-8"));
			obj.put("cpu",	URLEncoder.encode(PsDeviceInfo.getShortCpuType(),"UTF-8"));
			obj.put("packageName",	URLEncoder.encode(PsDeviceInfo.getAppPackageName(context),"UTF-8"));
			obj.put("clientVer", URLEncoder.encode(PsDeviceInfo.getAppVersion(context), "UTF-8"));
			obj.put("clientVc",	URLEncoder.encode("" + PsDeviceInfo.getAppVersionCode(context),	"UTF-8"));
			obj.put("channel",	URLEncoder.encode(PsDeviceInfo.getChannelId(), "UTF-8"));
			obj.put("macAddr",	URLEncoder.encode(PsDeviceInfo.getMacAddr(context), "UTF-8"));
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
		return obj;
	}
	
	@Override
	public String getPost()
	{
		JSONObject obj = getPostData(mContext);
		try
		{
			obj.put("lang", URLEncoder.encode(PsDeviceInfo.getLanguage(mContext), "UTF-8"));
			// The network type is added only here, so it is absent from the data getPostMd5
			// hashes.
			obj.put("nettype", URLEncoder.encode(NetworkUtils.getNetworkType(mContext), "UTF-8"));
		}
		catch (UnsupportedEncodingException e) {
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		
		FileLogger.logDebug("zz", "RegistClientInfoRequest PostString : " + obj.toString());
		return "GZIP:" + obj.toString();
	}
	
	public static String getPostMd5(Context context)
	{
		// Hashes the JSON text of freshly gathered device data, so the value changes whenever any
		// gathered field changes.
		return Md5Utils.md5OfString(getPostData(context).toString());
	}
	
	@Override
	public int getHttpMode()
	{
		// Mode 1 makes AmsSession.execute send this request as a POST.
		return 1;
	}

	/**
	 * Reads the default display's metrics at call time, so width and height follow the current
	 * orientation.
	 */
	public static DisplayMetrics getMetrics(Context context) {    
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);    
		Display display = windowManager.getDefaultDisplay();    
		DisplayMetrics outMetrics = new DisplayMetrics();    
		display.getMetrics(outMetrics);    
		return outMetrics;
	}
	
    public static class RegistClientInfoResponse extends AmsResponse
    {
    	private String clientId;

    	public String getClientId()
    	{
    		return clientId;
    	}

    	@Override
    	public void parseFrom(JSONObject jObject) throws JSONException
    	{
    		// getString throws when "clientid" is absent, and the base class records that as a
    		// JSON format failure, leaving clientId null.
    		this.clientId = jObject.getString("clientid");
    	}
    }

	@Override
	public String getPriority() {
		// Unlike the system-params request, which returns null, this one reports "high".
		return "high";
	}

}
