/*
 * Describes the GET request for system parameters, which has no body and no priority. The response
 * turns the "list" array under "data" into a string map. mIsSuccess is set only after the whole
 * list is read.
 */
package com.lenovo.leos.ams.base;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetSystemParamsRequest extends BaseRequest
{
	private static final String TAG = GetSystemParamsRequest.class.getSimpleName();

	@Override
	public String getUrl()
	{
		return "goodsAPI/api/sysparams";
	}

	@Override
	public String getPost()
	{
		return null;
	}

	@Override
	public int getHttpMode()
	{
		return 0;
	}

	public static class SystemParamsResponse extends AmsResponse {
		private boolean mIsSuccess = false;
		private Map<String,String> sysParamsMap = new HashMap<String,String>();

		public boolean getIsSuccess(){
			return mIsSuccess;
		}

		public Map<String,String> getSystemParamsMap(){
			return sysParamsMap;
		}

		@Override
		public void parseFrom(JSONObject jObject) throws JSONException {
			// getJSONArray throws when "list" is missing, which the base class records as a format
			// failure, so mIsSuccess stays false.
			JSONArray list = jObject.getJSONArray("list");
			int len = list.length();
			JSONObject item = null ;
			for (int i=0; i<len; i++) {
				item = list.getJSONObject(i);
				// Entries lacking "key" or "value" are skipped, and a repeated key keeps the last
				// value read.
				if (item.has("key") && item.has("value"))
					sysParamsMap.put(item.getString("key"), item.getString("value"));
			}
			mIsSuccess = true;
		}

	}

	@Override
	public String getPriority() {
		return null;
	}

}
