/*
 * Gives the AIR runtime the three functions of the umtongji extension, each keyed by the name
 * ActionScript calls. The constructor and dispose only write log lines.
 */
package com.r2s.extension.android.r2sumtongji;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class umtongjiContext extends FREContext {
	private static String TAG = "umtongji";

	public umtongjiContext() {
		Log.d(TAG, "jpushContext.gcmContext");
	}

	@Override
	public void dispose() {
		Log.d(TAG, "jpushContext dispose");
	}

	@Override
	public Map<String, FREFunction> getFunctions() {

		Log.d(TAG, "jpushContext getFunctions");
		// functions map
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();

		// register adobe air functions
		
        functionMap.put("umtongjiCatchError", new umtongjiCatchError());
        functionMap.put("umtongjiDoEvent", new umtongjiDoEvent());
        functionMap.put("umtongjiSetAppForeground", new umtongjiSetAppForegroundFunction());

		return functionMap;
	}

}
