/*
 * Stores the first argument as the sound file name in shared static state; a failure is swallowed,
 * the old value is kept, and null is returned.
 */
package com.r2s.extension.android;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SetSoundFunction  implements FREFunction {

	private static String TAG = "c2dmBdcastRcvr";
	public FREObject call(FREContext context, FREObject[] args) {
		
 		try
 		{
 			BDPushFREExtension.soundFile = args[0].getAsString();
 			
 			Log.d(TAG,"soundFile: "+BDPushFREExtension.soundFile);
 		}
 		
 		catch (Exception t)
 		{
 			//nothing
 		}
 		     
 		return null;
	}


}
