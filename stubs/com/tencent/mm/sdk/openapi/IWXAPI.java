// Stand-in for the WeChat SDK's API, which hands messages to the WeChat app (package
// com.tencent.mm), a host program that isn't here.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {

	boolean registerApp(String appId);

	boolean isWXAppInstalled();

	/** Hands the text to the WeChat app; false when it isn't installed. */
	boolean sendText(String text);
}
