/*
 * Supplies the push extension's function table. The AIR side calls each native function by the
 * string key registered here. Each call to getFunctions builds a fresh map holding new function
 * instances.
 */
package com.r2s.extension.android;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class BDPushFREContext extends FREContext {

	public BDPushFREContext() {
		Log.d(TAG,"BDPushExtension.BDPushContext");
	
	}

	@Override
	public void dispose() {
		Log.d(TAG,"BDPushExtension.BDPushContext dispose");
	}
	
	/**
	 * Static, so it is set before any instance exists, and the constructor can log with it even
	 * though it is declared later.
	 */
	private static String TAG = "BDPushContext";

	@Override
	public Map<String, FREFunction> getFunctions() {
		Log.d(TAG,"BDPushExtension.BDPushContext getFunctions");
		// Associate the function
        Map< String,FREFunction> functionMap = new HashMap< String,FREFunction>();
         functionMap.put("BDPush_StartWork", new StartWorkFunction());
        functionMap.put("BDPush_StopWork", new StopWorkFunction());
        functionMap.put("BDPush_ActivityStart", new ActivityStartFunction());
        functionMap.put("BDPush_ActivityStop", new ActivityStopFunction());
        
        functionMap.put("BDPush_SetSound", new SetSoundFunction());
        functionMap.put("BDPush_SetAppForeground", new SetAppForegroundFunction());
        functionMap.put("BDPush_SetTags", new SetTagsFunction());
        return functionMap;
	}

}
