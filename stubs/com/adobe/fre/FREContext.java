// Stand-in for the Adobe AIR runtime's extension context. The host (the example host, the tests)
// attaches the entry activity and reads the status events that would go to ActionScript.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class FREContext {

	/** Host side: every status event dispatched, as {code, level}, in order. */
	public final List<String[]> statusEvents = Collections.synchronizedList(new ArrayList<String[]>());
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	public void dispatchStatusEventAsync(String code, String level) {
		statusEvents.add(new String[] { code, level });
	}

	/** Host side: the runtime attaches its entry activity. */
	public void attach(Activity activity) {
		this.activity = activity;
	}
}
