/*
 * Computes st on the executor's worker thread by calling c_2.a with rid and flag. A non-empty
 * result is cached under the key rid + username, and getSt hands it to the thread that waited on
 * the task's Future. Any exception leaves st empty.
 */
package com.lenovo.leos.uss;

import android.content.Context;
import android.text.TextUtils;

import com.syreren.haohuo.util.FileLogger;
import com.lenovo.lsf.lenovoid.c_2;

final class GetStDataThread implements Runnable {
    /**
     * Starts as "", so getSt returns "" when read before run has set a value, for example after a
     * timed-out wait.
     */
    private String st="";
    private Context context;
    private String rid;
    private boolean flag;

    public GetStDataThread(Context context,String rid,boolean flag) {
        this.context=context;
        this.rid=rid;
        this.flag=flag;
    }

    public String getSt() {
        return st;
    }

    @Override
    public void run() {
        try{
            st= c_2.a(context, rid, flag);
            if(!TextUtils.isEmpty(st)){
                String username=PsAuthenServiceL.getUserName(context);
                if(!TextUtils.isEmpty(username)){
                    // Same key format as the cache lookup in getStData: rid "r1" and username "u1"
                    // give "r1u1".
                    String key=rid+username;
                    StDataUtil.setStToPreference(context,key,st);
                }
            }
        }catch(Exception e){
            FileLogger.logError("PsAuthenServiceL", "GetStDataThread-Exception=" + e);
            // Reset so that a value fetched before a later failure, such as one in the cache
            // write, is not returned.
            st="";
        }
        // the ticket itself is a credential, so only its presence is logged
        FileLogger.logInfo("PsAuthenServiceL", "GetStDataThread-st=" + (TextUtils.isEmpty(st) ? "empty" : "present"));
    }
}
