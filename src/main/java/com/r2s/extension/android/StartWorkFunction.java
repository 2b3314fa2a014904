/*
 * Stores the first argument as BDPushFREExtension's API key and the context's activity as its
 * MainActivity, then starts push work with that key. A missing or non-string argument throws
 * before anything is stored. That failure, and any failure of startWork, is swallowed, and null is
 * always returned.
 */
package com.r2s.extension.android;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.baidu.android.pushservice.PushManager;

public class StartWorkFunction implements FREFunction {

	private static String TAG = "c2dmBdcastRcvr";
	/**
	 * Binds with the API key; the answer arrives at PushMessageReceiver.
	 */
	public FREObject call(FREContext context, FREObject[] args) {
		
 		try
 		{
 			BDPushFREExtension.api_key = args[0].getAsString();
 			BDPushFREExtension.MainActivity = context.getActivity();
 			Log.d(TAG,"api_key: "+BDPushFREExtension.api_key);
 			PushManager.startWork(context.getActivity(), BDPushFREExtension.api_key);
 		}
 		
 		catch (Exception t)
 		{
 			//nothing
 		}
 		     
 		return null;
	}


}
