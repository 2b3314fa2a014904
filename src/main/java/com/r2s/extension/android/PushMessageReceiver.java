/*
 * Receives push service broadcasts and forwards them to the AIR side. Bind replies are parsed from
 * JSON, saved to default shared preferences and dispatched as status events, and tag replies are
 * dispatched as raw text. Payload messages become a system notification while the app is in the
 * background, or status events while it is in the foreground. Every dispatch goes through the
 * static BDPushFREExtension.context and is skipped while that is null.
 */
package com.r2s.extension.android;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class PushMessageReceiver extends BroadcastReceiver {
	/** TAG to Log */
	public static final String TAG = PushMessageReceiver.class.getSimpleName();
	/**
	 * Incremented after each notification so a later one does not replace an earlier one; being
	 * static, the count lasts across receiver instances in the process.
	 */
	private static int NotifId = 1;
	AlertDialog.Builder builder;

	/**
	 * @see android.content.BroadcastReceiver#onReceive(android.content.Context,
	 *      android.content.Intent)
	 */
	@Override
	public void onReceive(final Context context, Intent intent) {

		Log.d(TAG, ">>> Receive intent: \r\n" + intent);

		if (intent.getAction().equals("com.baidu.android.pushservice.action.MESSAGE")) {
			handleMessage(context, intent);

		} else if (intent.getAction().equals("com.baidu.android.pushservice.action.RECEIVE")) {
			// 处理绑定等方法的返回数据

			final String method = intent.getStringExtra("method");
			// 方法返回错误码
			int errorCode = intent.getIntExtra("error_msg", 0); // 类型
																					// int

			String content = "";
			// The reply bytes are decoded with the platform default charset; with no content extra
			// it stays empty, the JSON parse below fails, and all three ids stay empty.
			if (intent.getByteArrayExtra("content") != null) {
				content = new String(intent.getByteArrayExtra("content")); // 类型
																							// byte[]
			}

			if ("method_bind".equals(method)) {
				if (errorCode == 0) {
					String appid = "";
					String channelid = "";
					String userid = "";
					try {
						// Expects an object whose response_params holds appid, channel_id and
						// user_id; when a key is missing, the ids read before it keep their values
						// and the rest stay empty.
						final JSONObject jsonContent = new JSONObject(content);
						final JSONObject responseString = jsonContent.getJSONObject("response_params");
						appid = responseString.getString("appid");
						channelid = responseString.getString("channel_id");
						userid = responseString.getString("user_id");
					} catch (final JSONException e) {
						Log.e("PushDemoActivity", "Parse bind json infos error: " + e);
					}

					// Saved whether or not parsing succeeded, so after a failure any unread ids
					// are written as empty strings.
					final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
					final SharedPreferences.Editor editor = sp.edit();
					editor.putString("appid", appid);
					editor.putString("channel_id", channelid);
					editor.putString("user_id", userid);
					editor.commit();
					if(BDPushFREExtension.context != null) {
						// The level joins appid and user_id with no separator, so appid "12" and
						// user_id "34" give "1234".
						BDPushFREExtension.context.dispatchStatusEventAsync("Bind Success", appid + userid);
						BDPushFREExtension.context.dispatchStatusEventAsync("appid", appid);
						BDPushFREExtension.context.dispatchStatusEventAsync("channel_id", channelid);
						BDPushFREExtension.context.dispatchStatusEventAsync("user_id", userid);
					}
				} else {
					if (BDPushFREExtension.context != null) {
						BDPushFREExtension.context.dispatchStatusEventAsync("Bind Fail, Error Code:", String.valueOf(errorCode));
					}
					if (errorCode == 30607) {
						Log.d("Bind Fail", "update channel token-----!");
					}
				}

			} 
			else if ("method_set_tags".equals(method))
			{		
				if (BDPushFREExtension.context != null) {
					// Tag results are passed on unparsed, as the decoded content text.
					BDPushFREExtension.context.dispatchStatusEventAsync("SetTag_Result",content);
				}
			}

		} else if (intent.getAction().equals("com.baidu.android.pushservice.action.notification.CLICK")) {
			Log.d(TAG, "intent=" + intent.toUri(0));
		}
	}// onReceive

	/**
	 * Any exception, such as one from an intent with no extras bundle, is caught and logged, so
	 * one bad message cannot break the receiver.
	 */
	public void handleMessage(final Context context, Intent intent) {

		try {

			String message = intent.getExtras().getString("message_string");
			String extra = intent.getStringExtra("extra_extra_custom_content");
			if (!BDPushFREExtension.isInForeground) {

				createNotificationMessage(context, intent, message);

			} else {
				if (BDPushFREExtension.context != null) {
					String sMessage = "";

					// Only the message field is forwarded; if the payload is absent or is not a
					// JSON object, an empty string is dispatched.
					if (message != null) {
						try {
							final JSONObject jsonRoot = (JSONObject) new JSONTokener(message).nextValue();

							if (jsonRoot.has("title")) {
								jsonRoot.getString("title");
							}
							if (jsonRoot.has("message")) {
								sMessage = jsonRoot.getString("message");
							}

							if (jsonRoot.has("sound")) {
								jsonRoot.getString("sound");
							}
						} catch (Exception e) {
							Log.d(TAG, "cannot parse the object");
						}
					}

					BDPushFREExtension.context.dispatchStatusEventAsync("BDPUSH_MESSAGE", sMessage);
					// Sent as read, so it is null when the intent has no such extra.
					BDPushFREExtension.context.dispatchStatusEventAsync("BDPUSH_EXTRA", extra);
				}
			}

		} catch (Exception e) {
			Log.e(TAG, "Error handling message:", e);
		}
	}

	/**
	 * Fields that are missing or unparsable keep their empty defaults, so a notification with an
	 * empty title and text is possible.
	 */
	private void createNotificationMessage(Context context, Intent intent, String message) {
		// Build notification
		String title = "";
		String content = "";
		String sound = "";

		if (message != null) {
			try {
				final JSONObject jsonRoot = (JSONObject) new JSONTokener(message).nextValue();

				if (jsonRoot.has("title")) {
					title = jsonRoot.getString("title");
				}

				if (jsonRoot.has("message")) {
					content = jsonRoot.getString("message");
				}

				if (jsonRoot.has("sound")) {
					sound = jsonRoot.getString("sound");
				}
			} catch (Exception e) {
				Log.d(TAG, "cannot parse the object");
			}
		}

		// content intent
		final PackageManager pm = context.getPackageManager();
		// A tap relaunches the launcher activity; SINGLE_TOP with CLEAR_TOP reuses an existing
		// instance rather than stacking a new one. Request code 0 with FLAG_UPDATE_CURRENT makes
		// every notification share one PendingIntent.
		final Intent mainIntent = pm.getLaunchIntentForPackage(context.getPackageName());
		mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, mainIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		final ApplicationInfo appInfo = context.getApplicationInfo();
		final int icon = appInfo.icon;
		final long when = System.currentTimeMillis();
		// Uses the app's own icon, and the message text also serves as the ticker text.
		final android.app.Notification notification = new android.app.Notification(icon, content, when);

		// add flag
		notification.flags |= android.app.Notification.FLAG_AUTO_CANCEL;

		// set sound
		Log.d(TAG, "sound: " + sound);
		// An empty sound falls back to the device default; otherwise the payload string is used as
		// the sound URI just as given.
		if (sound.equals("")) {
			notification.defaults |= android.app.Notification.DEFAULT_SOUND;
		} else {
			notification.sound = Uri.parse(sound);
		}

		// set content intent
		notification.setLatestEventInfo(context, title, content, pendingIntent);

		final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.notify(NotifId, notification);
		NotifId++;
	}// End createNotificationMessage
}
