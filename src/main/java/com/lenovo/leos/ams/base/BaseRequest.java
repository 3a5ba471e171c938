/*
 * A default AmsRequest that holds the HTTPS flag AmsSession sets on resend and never asks for a
 * resend itself.
 */
package com.lenovo.leos.ams.base;

public abstract class BaseRequest implements AmsRequest{
	
	protected boolean isHttps = false;
	
	@Override
	public void setHttps(boolean isHttps){
		this.isHttps=isHttps;
	}

	@Override
	public boolean isHttps() {
		return this.isHttps;
	}

	@Override
	public boolean needRequestAgain(byte[] body) {
		return false;
	}
}
