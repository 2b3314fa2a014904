/*
 * Entry point the AIR runtime uses to create and release the umtongji context. The context is kept
 * in the static context field, so other code can reach it, and dispose sets that field back to
 * null.
 */
package com.r2s.extension.android.r2sumtongji;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class umtongjiExtension implements FREExtension {
	private static String TAG = "umtongji";
	public static FREContext context;

	public static boolean isInForeground = false; // 是否运行在前台

	public static String SENDER_ID = "";

	public void initialize() {
	}

	public FREContext createContext(String extId) {
		Log.d(TAG, "gcmContext.createContext extId: " + extId);
		context = new umtongjiContext();
		return context;
	}

	public void dispose() {
		context = null;
	}

}
