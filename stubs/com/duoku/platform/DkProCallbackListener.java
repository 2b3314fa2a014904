// Stand-in for the game platform SDK's callback types.
package com.duoku.platform;

public interface DkProCallbackListener {

	interface OnUserLogoutLister {
		void onUserLogout();
	}

	interface OnLoginProcessListener {
		void onLoginProcess(int statusCode);
	}

	interface OnExitChargeCenterListener {
		void doOrderCheck(boolean needcheck, String orderid);
	}
}
