/*
 * Entry point the AIR runtime uses to create and dispose the extension context. The created
 * context is kept in the static mycontext, which the function classes use to dispatch events and
 * get the activity.
 */
package com.r2s.extension.android.duoku;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class DuoKuExtension implements FREExtension {
	private static String TAG = "DuoKuExtension";
	public static FREContext mycontext;
	public void initialize() {
	}
	public FREContext createContext(String extId) {
		Log.d(TAG, "MyExtension.createContext extId: " + extId);
		mycontext= new DuoKuContext();
		return mycontext;
	}
	public void dispose() {
		mycontext = null;
	}

}
