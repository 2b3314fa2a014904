// Stand-in for the analytics SDK and its server, which can't be had here: it records what it is
// told in the Android log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	private static final String TAG = "MobclickAgent";

	/** Turns on crash reports: an uncaught exception is recorded, then handed on. */
	public static void onError(Context context) {
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread thread, Throwable error) {
				Log.e(TAG, "crash report: " + error);
				if (previous != null) {
					previous.uncaughtException(thread, error);
				}
			}
		});
		Log.d(TAG, "error reports on");
	}

	public static void onEvent(Context context, String eventId) {
		Log.d(TAG, "event " + eventId);
	}

	public static void onResume(Context context) {
		Log.d(TAG, "resume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.d(TAG, "pause " + context.getClass().getName());
	}
}
