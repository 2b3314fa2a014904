package com.r2s.extension.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.air.AppEntry;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Does the AIR runtime's part for the tests: loads an extension and calls its functions by name. */
@RunWith(RobolectricTestRunner.class)
public abstract class ExtensionHost {
	protected Activity activity;
	protected FREContext context;

	protected void load(FREExtension extension) {
		activity = Robolectric.buildActivity(AppEntry.class).setup().get();
		extension.initialize();
		context = extension.createContext("");
		context.attach(activity);
	}

	/** Calls the function registered under name, then lets broadcasts and callbacks arrive. */
	protected FREObject call(String name, Object... args) throws Exception {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = args[i] instanceof Integer ? FREObject.newObject((Integer) args[i])
					: args[i] instanceof Boolean ? FREObject.newObject((Boolean) args[i])
					: FREObject.newObject((String) args[i]);
		}
		FREObject result = context.getFunctions().get(name).call(context, objects);
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	/** The level of the last status event with this code, or null when there is none. */
	protected String level(String code) {
		String level = null;
		for (String[] event : context.statusEvents) {
			if (event[0].equals(code)) {
				level = event[1];
			}
		}
		return level;
	}

	/** Everything logged under tag, one message a line. */
	protected static String log(String tag) {
		StringBuilder messages = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.append(item.msg).append('\n');
		}
		return messages.toString();
	}
}
