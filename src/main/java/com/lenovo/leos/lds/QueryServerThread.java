/*
 * Looks up the server addresses for one sid on its own named thread and keeps them for a caller to
 * read afterwards. run skips the lookup when there is no network, and stores a result only when
 * the lookup returns at least one address, so getServerAddresses stays null on every failure path.
 */
package com.lenovo.leos.lds;

import android.content.Context;

import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.NetworkUtils;
import com.lenovo.lsf.serveraddress.ServerAddressManager;

class QueryServerThread extends Thread {
		private Context context;
		private String sid;
		private String[] serverAddresses = null;
		
		public QueryServerThread(Context context, String sid) {
			this.context = context;
			this.sid = sid;
			
			setName("QueryServerUrl");  
			// Anything escaping run() is logged here rather than reaching the default handler.
			setUncaughtExceptionHandler(new java.lang.Thread.UncaughtExceptionHandler() {  
				@Override  
				public void uncaughtException(Thread t, Throwable e) {  
					FileLogger.logErrorWithStack("PsServerInfo", "lds.queryServerUrl", e);
				}  
			});  
		}
		
		public synchronized void setServerAddresses(String[] serverAddresses) {
			this.serverAddresses = serverAddresses;
		}
		
		/**
		 * Synchronized so a caller reading after a timed-out join sees either null or the fully
		 * set array.
		 */
		public synchronized String[] getServerAddresses() {
			return serverAddresses;
		}
		
		public void run() {
			try {
				// Without network nothing is set, and getServerAddresses keeps returning null.
				if (!NetworkUtils.isNetworkConnectedOrConnecting(context)) {
					return;
				}
				
				// The local array shadows the field; the field is written only through the
				// synchronized setter.
				String[] serverAddresses = ServerAddressManager.getServerAddresses(context, sid);
				
				if (serverAddresses != null && serverAddresses.length > 0) {
					// Only the first address is logged, though the whole array is kept.
					FileLogger.logInfo("PsServerInfo", "getServerAddresses(sid:" + sid + ", url:" + serverAddresses[0]);
					setServerAddresses(serverAddresses);
				} else {
					FileLogger.logError("PsServerInfo", "getServerAddresses(sid:" + sid + ", null");
				}
			} catch(Exception e) {
				// Exceptions are logged here, so the uncaught handler set in the constructor only
				// sees throwables that are not Exceptions.
				FileLogger.logWarnWithStack("PsServerInfo", "lds.queryServerUrl", e);
			}
		}
	}
