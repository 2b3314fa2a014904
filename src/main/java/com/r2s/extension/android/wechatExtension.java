/*
 * Creates the WeChat context for the AIR runtime and holds static state, chiefly APP_ID, which
 * registration sets and the installed check reads.
 */
package com.r2s.extension.android;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class wechatExtension implements FREExtension {

	public static FREContext context;
	private static String TAG = "r2sweChat";
	public static boolean isInForeground = false;
	public static String APP_ID = "";
	
	@Override
	public FREContext createContext(String extId) {
		Log.d(TAG,"wechatExtension.createContext extId: "+extId);
		context = new wechatContext();
		
		return context;
	}

	@Override
	public void dispose() {
		context = null;
	}

	@Override
	public void initialize() {
	}

}
