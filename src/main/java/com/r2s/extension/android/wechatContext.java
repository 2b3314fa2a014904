/*
 * Supplies the WeChat extension's function table, mapping three string names called from the AIR
 * side to new function instances on each getFunctions call.
 */
package com.r2s.extension.android;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class wechatContext extends FREContext {

	public wechatContext() {
		Log.d(TAG,"wechatContext.gcmContext");
	
	}

	@Override
	public void dispose() {
		Log.d(TAG,"wechatContext dispose");
		
	}
	
	/**
	 * Static, so it is set before the constructor logs with it.
	 */
	private static String TAG = "r2sWechat";

	@Override
	public Map<String, FREFunction> getFunctions() {
		Log.d(TAG,"wechatContext getFunctions");
		// Associate the function
        Map< String,FREFunction> functionMap = new HashMap< String,FREFunction>();
        functionMap.put("wechatRegister", new wechatRegisterFunction());
        functionMap.put("wechatSendMsg", new wechatSendMsgFunction());
        functionMap.put("isInstalledWechat", new isInstalledWechat());
        return functionMap;
	}

}
