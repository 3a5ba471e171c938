package com.syreren.haohuo.web;

import com.handmark.pulltorefresh.library.b;

class RefreshListenerAdapter implements b {
	final BaseWebActivity activity;
	
	RefreshListenerAdapter(BaseWebActivity activity) {
		this.activity = activity;
	}
	
}
