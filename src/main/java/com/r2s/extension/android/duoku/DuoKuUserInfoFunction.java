/*
 * Opens the DkPlatform account manager on the activity of the static DuoKuExtension.mycontext,
 * ignoring the context and arguments passed in, and returns null. Only IllegalStateException is
 * caught and printed.
 */
package com.r2s.extension.android.duoku;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.duoku.platform.DkPlatform;

public class DuoKuUserInfoFunction implements FREFunction {
    private static String TAG = "DuoKuFunction";

    public FREObject call(FREContext context, FREObject[] args) {
        try {
            Log.d(TAG, "UserInfo");
            DkPlatform.getInstance().dkAccountManager(
                    DuoKuExtension.mycontext.getActivity());

        } catch (IllegalStateException e) {
			e.printStackTrace();
        }
        return null;
    }
}
