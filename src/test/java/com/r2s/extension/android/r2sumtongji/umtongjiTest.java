/*
 * Tests the analytics extension through ExtensionHost by reading what is logged under the
 * MobclickAgent tag for crash reports, events, and resume and pause.
 */
package com.r2s.extension.android.r2sumtongji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.r2s.extension.android.ExtensionHost;

import org.junit.Before;
import org.junit.Test;

public class umtongjiTest extends ExtensionHost {

	@Before
	public void setUp() {
		load(new umtongjiExtension());
	}

	@Test
	public void catchErrorRecordsACrashAndHandsItOn() throws Exception {
		final Throwable[] handedOn = new Throwable[1];
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		// A recording handler is installed first, so the test can tell whether the crash is handed
		// on. Because the default handler is process-wide, the finally restores the previous one.
		Thread.setDefaultUncaughtExceptionHandler((thread, error) -> handedOn[0] = error);
		try {
			call("umtongjiCatchError");
			RuntimeException crash = new RuntimeException("boom");
			// The default handler is now whatever umtongjiCatchError installed. Given this crash,
			// it must log a report and pass the same throwable to the recorder.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
			assertSame(crash, handedOn[0]);
			assertTrue(log("MobclickAgent").contains("crash report: java.lang.RuntimeException: boom"));
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}

	@Test
	public void doEventRecordsTheEventId() throws Exception {
		call("umtongjiDoEvent", "level_up");
		assertEquals("event level_up\n", log("MobclickAgent"));
	}

	@Test
	public void setAppForegroundResumesThenPauses() throws Exception {
		call("umtongjiSetAppForeground", true);
		assertTrue(umtongjiExtension.isInForeground);
		call("umtongjiSetAppForeground", false);
		assertFalse(umtongjiExtension.isInForeground);
		String entry = activity.getClass().getName();
		// The resume is logged before the pause, each with the activity's class name, matching the
		// order of the calls.
		assertEquals("resume " + entry + "\npause " + entry + "\n", log("MobclickAgent"));
	}
}
