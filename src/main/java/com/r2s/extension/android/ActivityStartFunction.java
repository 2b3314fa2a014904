/*
 * Tells the push SDK that the context's attached activity started, ignoring any arguments and
 * always returning null.
 */
package com.r2s.extension.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.baidu.android.pushservice.PushManager;

public class ActivityStartFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		PushManager.activityStarted(context.getActivity());
		return null;
	}

}
