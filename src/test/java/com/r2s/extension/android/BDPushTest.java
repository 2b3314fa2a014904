package com.r2s.extension.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.adobe.air.AppEntry;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

public class BDPushTest extends ExtensionHost {

	@Before
	public void setUp() {
		load(new BDPushFREExtension());
	}

	@Test
	public void startWorkBindsAndSavesTheIds() throws Exception {
		call("BDPush_StartWork", "key1");
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
		String appid = sp.getString("appid", "");
		assertFalse(appid.isEmpty());
		assertEquals(appid, level("appid"));
		assertEquals(sp.getString("channel_id", null), level("channel_id"));
		// The Bind Success level is the appid followed directly by the user_id, with no separator.
		assertEquals(appid + sp.getString("user_id", null), level("Bind Success"));
		assertEquals("key1", BDPushFREExtension.api_key);
		assertSame(activity, BDPushFREExtension.MainActivity);

		call("BDPush_StartWork", "key1");
		assertEquals(appid, sp.getString("appid", ""));
		call("BDPush_StartWork", "key2");
		assertNotEquals(appid, sp.getString("appid", ""));
	}

	@Test
	public void startWorkWithAnEmptyKeyFails() throws Exception {
		call("BDPush_StartWork", "");
		assertNotEquals("0", level("Bind Fail, Error Code:"));
		assertNull(level("Bind Success"));
	}

	@Test
	public void setTagsReportsEachTag() throws Exception {
		call("BDPush_StartWork", "key1");
		call("BDPush_SetTags", "a,b");
		// The SetTag_Result level is the JSON answer. Its details hold one entry per tag, with its
		// result code, in the order of the comma list.
		JSONArray details = new JSONObject(level("SetTag_Result")).getJSONObject("response_params").getJSONArray("details");
		assertEquals("a", details.getJSONObject(0).getString("tag"));
		assertEquals("b", details.getJSONObject(1).getString("tag"));
		assertEquals(0, details.getJSONObject(1).getInt("result"));
	}

	@Test
	public void setTagsAfterStopWorkFails() throws Exception {
		call("BDPush_StartWork", "key1");
		call("BDPush_StopWork");
		call("BDPush_SetTags", "a");
		JSONArray details = new JSONObject(level("SetTag_Result")).getJSONObject("response_params").getJSONArray("details");
		assertNotEquals(0, details.getJSONObject(0).getInt("result"));
	}

	@Test
	public void foregroundDecidesWhereAMessageGoes() throws Exception {
		// This intent imitates a pushed message: a JSON payload with title, message and sound,
		// plus custom content.
		Intent message = new Intent("com.baidu.android.pushservice.action.MESSAGE").setPackage(activity.getPackageName())
				.putExtra("message_string", "{\"title\":\"News\",\"message\":\"Hello\",\"sound\":\"\"}")
				.putExtra("extra_extra_custom_content", "{\"k\":1}");
		call("BDPush_SetAppForeground", true);
		activity.sendBroadcast(message);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Hello", level("BDPUSH_MESSAGE"));
		assertEquals("{\"k\":1}", level("BDPUSH_EXTRA"));

		// Clearing the events makes the isEmpty check below see only the background delivery.
		context.statusEvents.clear();
		call("BDPush_SetAppForeground", false);
		activity.sendBroadcast(message);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(context.statusEvents.isEmpty());
		NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// In the background no status event is sent. Instead, a notification carries the title and
		// message, and it opens the AIR entry activity.
		Notification notification = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("News", shadowOf(notification).getContentTitle());
		assertEquals("Hello", shadowOf(notification).getContentText());
		assertEquals(AppEntry.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void setSoundAndActivityStartStopReachThePushService() throws Exception {
		call("BDPush_SetSound", "ding.mp3");
		assertEquals("ding.mp3", BDPushFREExtension.soundFile);
		call("BDPush_ActivityStart");
		call("BDPush_ActivityStop");
		// log() ends every message with a newline, so both lines are followed by one.
		assertEquals("activity started: " + AppEntry.class.getName() + "\nactivity stopped: "
				+ AppEntry.class.getName() + "\n", log("PushManager"));
	}
}
