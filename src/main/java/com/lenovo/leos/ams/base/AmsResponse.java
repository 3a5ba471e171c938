/*
 * Parses a JSON server reply and records three separate failure states: the server reporting
 * failure, the JSON being unreadable, and a local parse error set by subclasses. parseFrom(byte[])
 * decodes the bytes as UTF-8 and reads the envelope's "success" flag. When the flag is true it
 * hands the "data" object to the subclass's parseFrom(JSONObject); otherwise it keeps "code" and
 * "msg". isSuccess and getErrorMsg then combine the three states. readAssets loads a bundled asset
 * file as bytes, and injectBytes returns its input as-is unless a subclass overrides it.
 */
package com.lenovo.leos.ams.base;

import android.text.TextUtils;

import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.util.FileLogger;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AmsResponse
{
    /**
     * An instance field, so subclasses can reassign it; by default it is "AmsResponse" and serves
     * as the log tag in parseFrom.
     */
    protected String TAG = AmsResponse.class.getSimpleName();
    
    /**
     * Starts true and is changed only by parseFrom(byte[]) from the envelope's "success" field.
     */
    protected boolean mResponseSuccess = true;
    /**
     * Assigned only when the envelope reports failure, so it stays null after a successful reply.
     */
    protected String mResponseCode;
    protected String mResponseMsg = "";
    
    // JSON format exception
    protected boolean mJsonFormatOK = true;
    protected String mJsonFormatErrorMsg = "";
    
    
    // Local format/consistency exceptions
    protected String mParseErrorMsg = "";
    
    
    public boolean isResponseSuccess()
    {
        return mResponseSuccess;
    }
    
    public String getResponseCode()
    {
        return mResponseCode;
    }
    
    public String getResponseMsg()
    {
        return mResponseMsg;
    }
    
    public boolean isJsonFormatOK()
    {
        return mJsonFormatOK;
    }
    
    public boolean isParseOK()
    {
        // Parsing counts as OK while mParseErrorMsg is null or empty; a subclass signals a
        // consistency problem by giving it non-empty text.
        return TextUtils.isEmpty(mParseErrorMsg);
    }
    
    public boolean isSuccess() {
        return isResponseSuccess() && isJsonFormatOK() && isParseOK();
    }
    
    /**
     * The first failing stage wins, in order: server response, JSON format, local parse. For
     * example, success false with code "E1" and msg "bad" gives "Response|E1|bad". When all three
     * pass it still returns "Parse error|" plus an empty message, so check isSuccess first.
     */
    public String getErrorMsg() {
        String result;
        if (!isResponseSuccess()) {
            result = "Response|" + mResponseCode + "|" + mResponseMsg;
        } else if (!isJsonFormatOK()) {
            result = "JSONException|" + mJsonFormatErrorMsg;
        } else {
            result = "Parse error|" + mParseErrorMsg;
        }
        
        return result;
    }
    
    /**
     * Returns the given bytes unchanged; subclasses may override to substitute data.
     */
    protected byte[] injectBytes(byte[] bytes) {
        return bytes;
    }
    
    protected byte[] readAssets(final String filePath) {
        byte[] result = null;
        InputStream inputStream = null;
        try {
            inputStream = AppState.requireApplicationContext().getAssets().open(filePath);
            // The buffer is sized by available() and filled with a single read call.
            result = new byte[inputStream.available()];
            inputStream.read(result);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs even when open or read throws; after the normal path the stream is closed a
            // second time here.
            if (inputStream != null) {
                try {
                	inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null when the asset could not be opened or read.
        return result;
    }
    
    public void parseFrom(final byte[] bytes)
    {
        // Cleared up front so that an early return or a caught exception leaves the object
        // reporting a JSON format failure; only reaching the end of the try sets it back to true.
        mJsonFormatOK = false;
        if (bytes == null || bytes.length == 0)
        {
            mJsonFormatErrorMsg = "return bytes empty";
            return;
        }
        
        String rs = new String(bytes, Charset.forName("UTF-8"));
        try
        {
            JSONObject obj = new JSONObject(rs);
            // A missing or non-boolean "success" counts as failure.
            mResponseSuccess = obj.optBoolean("success", false);
            if (mResponseSuccess) {
                // optJSONObject yields null when "data" is absent or not an object, and the
                // subclass receives that null.
                parseFrom(obj.optJSONObject("data"));
            } else {
                mResponseCode = obj.optString("code");
                mResponseMsg = obj.optString("msg");
            }
            mJsonFormatOK = true;
        }
        catch (JSONException e)
        {
            FileLogger.logErrorWithStack(TAG, "", e);
            mJsonFormatErrorMsg = e.toString();
        } catch (NullPointerException e) {
            FileLogger.logErrorWithStack(TAG, "", e);
            mJsonFormatErrorMsg = e.toString();
        }
    }
    
    /**
     * Any JSONException thrown here is recorded as a JSON format failure, not as a parse error.
     */
    protected abstract void parseFrom(final JSONObject jObject) throws JSONException;
}
