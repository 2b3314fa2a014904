/*
 * Tells the push SDK that the context's attached activity stopped, ignoring any arguments and
 * always returning null.
 */
package com.r2s.extension.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.baidu.android.pushservice.PushManager;

public class ActivityStopFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		PushManager.activityStopped(context.getActivity());
		return null;
	}

}
