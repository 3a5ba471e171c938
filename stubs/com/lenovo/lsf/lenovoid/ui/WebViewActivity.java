package com.lenovo.lsf.lenovoid.ui;

import android.app.Activity;

// Stand-in for the sign-in SDK's web page screen.
public class WebViewActivity extends Activity {
}
