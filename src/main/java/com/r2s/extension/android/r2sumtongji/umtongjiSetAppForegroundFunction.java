/*
 * Keeps the first argument as umtongjiExtension's shared foreground flag and reports the matching
 * resume or pause to the analytics SDK.
 */
package com.r2s.extension.android.r2sumtongji;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.MobclickAgent;

public class umtongjiSetAppForegroundFunction implements FREFunction {
	public static String TAG = "umtongji";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// true tells the analytics session that the activity resumed, false that it paused.
		try {
			// A missing or non-Boolean argument throws here, before the flag changes. The
			// exception is only printed, so nothing is reported.
			umtongjiExtension.isInForeground = args[0].getAsBool();
			if (umtongjiExtension.isInForeground) {
				MobclickAgent.onResume(context.getActivity());
			} else {
				MobclickAgent.onPause(context.getActivity());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
