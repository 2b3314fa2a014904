// Stand-in for the push service's SDK and server, which can't be had here. Like the service, it
// answers by broadcasting action RECEIVE to this app, with extras method, error_msg and content.
package com.baidu.android.pushservice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

public class PushManager {

	private static final String TAG = "PushManager";
	/** Error code of a bind with an empty API key. */
	private static final int ERROR_NO_API_KEY = 30602;
	/** Error code of a call that needs push work started. */
	private static final int ERROR_NOT_STARTED = 30603;
	private static boolean started;

	public static void startWork(Context context, String apiKey) throws JSONException {
		started = apiKey.length() > 0;
		JSONObject ids = new JSONObject();
		if (started) {
			String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
					+ context.getPackageName();
			ids.put("appid", id(apiKey)).put("channel_id", id(device)).put("user_id", id(apiKey + device));
		}
		answer(context, "method_bind", started ? 0 : ERROR_NO_API_KEY, new JSONObject().put("response_params", ids));
	}

	public static void stopWork(Context context) {
		started = false;
		Log.d(TAG, "push work stopped");
	}

	public static void setTags(Context context, List<String> tags) throws JSONException {
		int code = started ? 0 : ERROR_NOT_STARTED;
		JSONArray details = new JSONArray();
		for (String tag : tags) {
			details.put(new JSONObject().put("tag", tag).put("result", code));
		}
		answer(context, "method_set_tags", code, new JSONObject().put("response_params", new JSONObject().put("details", details)));
	}

	public static void activityStarted(Activity activity) {
		Log.d(TAG, "activity started: " + activity.getClass().getName());
	}

	public static void activityStopped(Activity activity) {
		Log.d(TAG, "activity stopped: " + activity.getClass().getName());
	}

	private static String id(String from) {
		return Long.toString(UUID.nameUUIDFromBytes(from.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits() >>> 1);
	}

	private static void answer(Context context, String method, int errorCode, JSONObject content) {
		context.sendBroadcast(new Intent("com.baidu.android.pushservice.action.RECEIVE")
				.setPackage(context.getPackageName())
				.putExtra("method", method)
				.putExtra("error_msg", errorCode)
				.putExtra("content", content.toString().getBytes(StandardCharsets.UTF_8)));
	}
}
