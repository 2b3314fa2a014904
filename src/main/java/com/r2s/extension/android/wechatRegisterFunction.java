/*
 * Registers the app with WeChat using an id passed from the AIR side, stores that id in
 * wechatExtension.APP_ID, and reports the outcome as a REGISTERING_WECHAT status event.
 */
package com.r2s.extension.android;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class wechatRegisterFunction  implements FREFunction {

	public static String TAG = "r2sWechat";
	private IWXAPI api;
	
	
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d(TAG,"wechatRegisterFunction ");
		try	{
			// Without a string first argument, the call logs and returns early, leaving APP_ID
			// unchanged and sending no event.
			wechatExtension.APP_ID = args[0].getAsString();

		} catch (Exception t) {
			Log.e(TAG,"SENDER_ID error. Cannot register the device.");
			return null;
		}
		
		try {
			api = WXAPIFactory.createWXAPI(context.getActivity(), wechatExtension.APP_ID, false);
			api.registerApp(wechatExtension.APP_ID);
			context.dispatchStatusEventAsync("REGISTERING_WECHAT", "success");
		} catch (Exception t) {
			Log.d(TAG,"jpushRegisterFunction init error");
			// On failure the level is "error " followed by the exception text.
			context.dispatchStatusEventAsync("REGISTERING_WECHAT", "error " + t.toString());
		}
		
		return null;
		
	}

}
