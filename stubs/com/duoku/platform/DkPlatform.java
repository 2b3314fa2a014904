// Stand-in for the game platform SDK, a sign-in and billing service that can't be had here. It
// signs in an account computed from the app id, app key and device, and answers every payment
// unpaid unless a test's own call has set it to answer paid.
package com.duoku.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.duoku.platform.entry.DkBaseUserInfo;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DkPlatform {

	private static final String TAG = "DkPlatform";
	private static final DkPlatform instance = new DkPlatform();
	private static boolean answerPaid;
	private Context context;
	private DkPlatformSettings settings;
	private int orientation;
	private DkProCallbackListener.OnUserLogoutLister logoutListener;
	private DkBaseUserInfo user;

	public static DkPlatform getInstance() {
		return instance;
	}

	/** For tests only: payments answer paid from now on when true. */
	public static void answerPaidForTests(boolean paid) {
		answerPaid = paid;
	}

	public void init(Context context, DkPlatformSettings settings) {
		this.context = context;
		this.settings = settings;
	}

	public void dkSetScreenOrientation(int orientation) {
		this.orientation = orientation;
	}

	public void dkSetOnUserLogoutListener(DkProCallbackListener.OnUserLogoutLister listener) {
		logoutListener = listener;
	}

	public void dkLogin(Activity activity, DkProCallbackListener.OnLoginProcessListener listener) {
		if (settings == null || settings.appId.isEmpty() || settings.appKey.isEmpty()) {
			listener.onLoginProcess(1106);
			return;
		}
		String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		String uid = Long.toString(UUID.nameUUIDFromBytes((settings.appId + settings.appKey + device)
				.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits() >>> 1);
		user = new DkBaseUserInfo(uid, "player" + uid, UUID.randomUUID().toString());
		Log.d(TAG, "signed in " + uid + ", orientation " + orientation);
		listener.onLoginProcess(1021);
	}

	public DkBaseUserInfo dkGetMyBaseInfo(Activity activity) {
		return user;
	}

	public void dkLogout(Activity activity) {
		user = null;
		if (logoutListener != null) {
			logoutListener.onUserLogout();
		}
	}

	public void dkUniPayForCoin(Activity activity, int exchangeRatio, String title, String orderId, int money,
			String extension, DkProCallbackListener.OnExitChargeCenterListener listener) {
		Log.d(TAG, "pay " + orderId + ": " + money + " for " + title + (answerPaid ? ", paid" : ", unpaid"));
		listener.doOrderCheck(!answerPaid, orderId);
	}

	public void dkAccountManager(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("Account")
				.setMessage(user == null ? "not signed in" : user.getUserName() + " (" + user.getUid() + ")").show();
	}
}
