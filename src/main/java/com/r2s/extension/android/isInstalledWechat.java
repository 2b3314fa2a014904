/*
 * Returns the string "Installed" when the WeChat app is present and null otherwise.
 */
package com.r2s.extension.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class isInstalledWechat  implements FREFunction {
	private IWXAPI api;

	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		try {
			// Builds a new client on each call from the APP_ID that wechatRegisterFunction stores;
			// that stays empty until registration has run.
			api = WXAPIFactory.createWXAPI(context.getActivity(), wechatExtension.APP_ID, false);
			if(api.isWXAppInstalled()) {
				result = FREObject.newObject("Installed");
			}
			
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return result;

	}

}
