/*
 * Creates the push extension's context for the AIR runtime and holds static state shared with the
 * receiver and function classes.
 */
package com.r2s.extension.android;

import android.app.Activity;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class BDPushFREExtension implements FREExtension {

	/**
	 * Set by createContext and cleared by dispose; PushMessageReceiver checks it for null before
	 * dispatching.
	 */
	public static FREContext context;
	private static String TAG = "BDPushFREExtension";
	public static boolean isInForeground = false;
	public static String api_key = "";
	public static Activity MainActivity;
	public static String soundFile = "";
	
	@Override
	public FREContext createContext(String extId) {
		Log.d(TAG,"BDPushFREExtension.createContext extId: "+extId);
		context = new BDPushFREContext();
				
		
		return context;
	}

	@Override
	public void dispose() {
		Log.d(TAG,"BDPushFREExtension dispose");
		context = null;
	}

	@Override
	public void initialize() {
	}

}
