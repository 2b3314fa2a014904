/*
 * Tests the WeChat extension through ExtensionHost. Registering keeps the app id and broadcasts
 * it, the install check follows Robolectric's package manager, and sending text succeeds only
 * after the WeChat package is installed.
 */
package com.r2s.extension.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class wechatTest extends ExtensionHost {

	@Before
	public void setUp() {
		load(new wechatExtension());
	}

	/**
	 * Adds com.tencent.mm to Robolectric's package manager, so the extension sees WeChat as
	 * installed.
	 */
	private void installWechat() {
		PackageInfo wechat = new PackageInfo();
		wechat.packageName = "com.tencent.mm";
		shadowOf(activity.getPackageManager()).installPackage(wechat);
	}

	@Test
	public void registerKeepsTheAppId() throws Exception {
		call("wechatRegister", "wx123");
		assertEquals("wx123", wechatExtension.APP_ID);
		assertEquals("success", level("REGISTERING_WECHAT"));
		List<Intent> told = shadowOf(activity.getApplication()).getBroadcastIntents();
		assertEquals("com.tencent.mm.REGISTER_APP", told.get(told.size() - 1).getAction());
		assertEquals("wx123", told.get(told.size() - 1).getStringExtra("appid"));

		context.statusEvents.clear();
		// Registering without an argument must dispatch no status event.
		call("wechatRegister");
		assertTrue(context.statusEvents.isEmpty());
	}

	@Test
	public void isInstalledWechatFollowsThePackageManager() throws Exception {
		// Before installation, the function returns null rather than a string.
		assertNull(call("isInstalledWechat"));
		installWechat();
		assertEquals("Installed", call("isInstalledWechat").getAsString());
	}

	@Test
	public void sendMsgHandsTheTextToWechat() throws Exception {
		call("wechatSendMsg", "hi");
		assertTrue(level("SENDMSG_WECHAT").startsWith("error"));

		installWechat();
		call("wechatSendMsg", "hello");
		assertEquals("success", level("SENDMSG_WECHAT"));
		// The text leaves as a started activity intent addressed to com.tencent.mm, with the text
		// in EXTRA_TEXT.
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.tencent.mm", sent.getPackage());
		assertEquals("hello", sent.getStringExtra(Intent.EXTRA_TEXT));
	}
}
