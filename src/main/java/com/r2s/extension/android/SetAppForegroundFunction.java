package com.r2s.extension.android;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SetAppForegroundFunction implements FREFunction {

	private static String TAG = "c2dmBdcastRcvr";
	/**
	 * Always returns null to the caller.
	 */
	public FREObject call(FREContext context, FREObject[] args) {
		
 		try
 		{
 			// A missing or non-Boolean argument is swallowed and the previous value kept.
 			BDPushFREExtension.isInForeground = args[0].getAsBool();
 			
 			Log.d(TAG,"isInForeground: "+BDPushFREExtension.isInForeground);
 		}
 		
 		catch (Exception t)
 		{
 			//nothing
 		}
 		     
 		return null;
	}


}
