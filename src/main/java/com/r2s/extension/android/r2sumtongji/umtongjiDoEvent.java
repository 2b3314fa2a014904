package com.r2s.extension.android.r2sumtongji;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.MobclickAgent;

public class umtongjiDoEvent implements FREFunction {
	public static String TAG = "umtongji";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// The first argument is the event id; a missing one records nothing.
		try {
			MobclickAgent.onEvent(context.getActivity(), args[0].getAsString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
