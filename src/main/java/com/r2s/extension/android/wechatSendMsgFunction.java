package com.r2s.extension.android;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class wechatSendMsgFunction  implements FREFunction {

	public static String TAG = "r2sWechat";
	private IWXAPI api;
	
	
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d(TAG,"wechatSendMsgFunction ");
		try {
			// The first argument is the text, sent with the app id stored by wechatRegisterFunction.
			String text = args[0].getAsString();
			api = WXAPIFactory.createWXAPI(context.getActivity(), wechatExtension.APP_ID, false);
			api.registerApp(wechatExtension.APP_ID);
			if (api.sendText(text)) {
				context.dispatchStatusEventAsync("SENDMSG_WECHAT", "success");
			} else {
				context.dispatchStatusEventAsync("SENDMSG_WECHAT", "error WeChat is not installed");
			}
		} catch (Exception t) {
			Log.d(TAG,"wechatSendMsgFunction error");
			context.dispatchStatusEventAsync("SENDMSG_WECHAT", "error " + t.toString());
		}
		
		// Always returns null; the outcome arrives only as the SENDMSG_WECHAT event.
		return null;
		
	}

}
