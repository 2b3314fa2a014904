/*
 * Asks the DkPlatform SDK to log the current user out on the activity of the context passed in,
 * then returns null. Only IllegalStateException is caught and printed.
 */
package com.r2s.extension.android.duoku;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.duoku.platform.DkPlatform;

public class DuoKuDologoutFunction implements FREFunction {
    private static String TAG = "DuoKuFunction";

    public FREObject call(FREContext context, FREObject[] args) {
        try {
            Log.d(TAG, "Dologout");
            DkPlatform.getInstance().dkLogout(context.getActivity());
        } catch (IllegalStateException e) {
			e.printStackTrace();
        }
        return null;
    }
}
