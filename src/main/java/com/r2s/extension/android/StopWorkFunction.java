/*
 * Asks the push SDK to stop push work for the context's activity, ignoring arguments and returning
 * null.
 */
package com.r2s.extension.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.baidu.android.pushservice.PushManager;

public class StopWorkFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		PushManager.stopWork(context.getActivity());
		return null;
	}

}
