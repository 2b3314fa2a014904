package com.r2s.extension.android.duoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContextWrapper;

import com.duoku.platform.DkPlatform;
import com.r2s.extension.android.ExtensionHost;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class DuoKuTest extends ExtensionHost {

	@Before
	public void setUp() throws Exception {
		load(new DuoKuExtension());
		call("SNS_Init", "app1", "key1", "secret1");
	}

	@Test
	public void loginAfterInitSendsTheAccount() throws Exception {
		call("SNS_Login");
		JSONObject login = new JSONObject(level("SNS_EVENT_LOGIN"));
		assertFalse(login.getString("userid").isEmpty());
		assertFalse(login.getString("username").isEmpty());
		assertFalse(login.getString("sessionid").isEmpty());
	}

	@Test
	public void loginWithoutAnAppIdFails() throws Exception {
		call("SNS_Init", "", "key1", "secret1");
		call("SNS_Login");
		assertEquals("", level("SNS_EVENT_LOGIN_FAIL"));
		assertNull(level("SNS_EVENT_LOGIN"));
	}

	@Test
	public void logoutReachesTheListenerSetAtInit() throws Exception {
		call("SNS_Login");
		call("SNS_Logout");
		assertEquals("", level("EVENT_SNS_EXIT"));
	}

	@Test
	public void paymentAnswersUnpaidUnlessSetPaid() throws Exception {
		call("SNS_Payment", "order1", 100, "ext", 10, "Gems");
		assertEquals("", level("SNS_EVENT_PAY_FAILD"));

		// answerPaidForTests sets a static flag, so the finally resets it and keeps later payments
		// answering unpaid.
		DkPlatform.answerPaidForTests(true);
		try {
			call("SNS_Payment", "order2", 100, "ext", 10, "Gems");
		} finally {
			DkPlatform.answerPaidForTests(false);
		}
		assertEquals("{\"orderid\":\"order2\"}", level("SNS_EVENT_PAY_SUCCESS"));

		context.statusEvents.clear();
		// With the second argument given as the string "100" instead of an int, no status event
		// may be dispatched at all.
		call("SNS_Payment", "order3", "100", "ext", 10, "Gems");
		assertTrue(context.statusEvents.isEmpty());
	}

	@Test
	public void userInfoShowsTheAccountManager() throws Exception {
		call("SNS_Login");
		call("SNS_UserInfo");
		String username = new JSONObject(level("SNS_EVENT_LOGIN")).getString("username");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The dialog's context wraps the activity, so its base context is the one compared.
		assertSame(activity, ((ContextWrapper) dialog.getContext()).getBaseContext());
		assertTrue(shadowOf(dialog).getMessage().toString().contains(username));
	}
}
