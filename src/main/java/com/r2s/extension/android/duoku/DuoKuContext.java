/*
 * Gives the AIR runtime the native functions ActionScript can call. Each function is registered
 * under a string name and mapped to a new function object. The constructor and dispose only write
 * log lines.
 */
package com.r2s.extension.android.duoku;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class DuoKuContext extends FREContext {
	private static String TAG = "DuoKuContext";

	public DuoKuContext()
	{
		Log.d(TAG, "MyContext");
	}
	@Override
	public void dispose() {
		Log.d(TAG, "DuoKuContext dispose");
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Log.d(TAG, "MyContext getFunctions");
		// A new map and new function objects are built on every getFunctions call. ActionScript
		// must call these exact keys, such as SNS_Init or SNS_Payment, to reach the matching
		// class.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        // register adobe air functions
        functionMap.put("SNS_Init", new DuoKuInitFunction());
        functionMap.put("SNS_Login", new DuoKuDologinFunction());
        functionMap.put("SNS_Logout", new DuoKuDologoutFunction());
        functionMap.put("SNS_Payment", new DuoKuPayFunction());
        functionMap.put("SNS_UserInfo", new DuoKuUserInfoFunction());
		return functionMap;
	}

}
