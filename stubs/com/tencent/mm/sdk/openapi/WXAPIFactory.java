// Stand-in for the WeChat SDK's factory: WeChat counts as installed when the package manager
// holds package com.tencent.mm, registering tells that app by broadcast, and a message goes to it
// as an intent carrying the text.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class WXAPIFactory {

	private static final String WECHAT_PACKAGE = "com.tencent.mm";

	public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
		return new IWXAPI() {
			private String registeredAppId = appId;

			public boolean registerApp(String appId) {
				registeredAppId = appId;
				context.sendBroadcast(new Intent(WECHAT_PACKAGE + ".REGISTER_APP").setPackage(WECHAT_PACKAGE).putExtra("appid", appId));
				return isWXAppInstalled();
			}

			public boolean isWXAppInstalled() {
				try {
					context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
					return true;
				} catch (PackageManager.NameNotFoundException e) {
					return false;
				}
			}

			public boolean sendText(String text) {
				if (!isWXAppInstalled()) {
					return false;
				}
				context.startActivity(new Intent(Intent.ACTION_SEND).setPackage(WECHAT_PACKAGE).setType("text/plain")
						.putExtra(Intent.EXTRA_TEXT, text).putExtra("appid", registeredAppId)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				return true;
			}
		};
	}
}
