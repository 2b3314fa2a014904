/*
 * Calls MobclickAgent.onError with the activity of the context passed in, ignores any arguments,
 * and returns null to ActionScript.
 */
package com.r2s.extension.android.r2sumtongji;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.MobclickAgent;

public class umtongjiCatchError implements FREFunction {
	public static String TAG = "umtongji";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		MobclickAgent.onError(context.getActivity());
		return null;
	}

}
