/*
 * Sets up the DkPlatform SDK from three ActionScript strings: app id, key and secret. It marks the
 * game category as online, sets landscape layout and installs a logout listener that forwards
 * EVENT_SNS_EXIT with an empty payload. The SDK calls and the FRE conversion errors are caught and
 * printed, then the method logs and returns null.
 */
package com.r2s.extension.android.duoku;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.duoku.platform.DkPlatform;
import com.duoku.platform.DkPlatformSettings;
import com.duoku.platform.DkProCallbackListener;

public class DuoKuInitFunction implements FREFunction {
    private static String TAG = "DuoKuFunctoin";
    /**
     * These fields are overwritten from args 0, 1 and 2 on every call. With fewer than three
     * arguments, the call ends with an ArrayIndexOutOfBoundsException before the SDK is touched.
     */
    String appId = "YOUR_APP_ID";
    String appKey = "YOUR_APP_KEY";
    String appSecret = "";
    
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        
        try {
            Log.d(TAG ,"init");
            appId = args[0].getAsString();
            appKey = args[1].getAsString();
            appSecret = args[2].getAsString();
            DkPlatformSettings appInfo = new DkPlatformSettings();
            appInfo.setGameCategory(DkPlatformSettings.GameCategory.ONLINE_Game);

            appInfo.setmAppid(appId);
            appInfo.setmAppkey(appKey);
            appInfo.setmApp_secret(appSecret);
            //初始化
            DkPlatform.getInstance().init(context.getActivity().getApplicationContext(), appInfo);
            //设置SDK排版方式
            int orient=DkPlatformSettings.SCREEN_ORIENTATION_LANDSCAPE;
            DkPlatform.getInstance().dkSetScreenOrientation(orient);
            
            //设置游戏注销监听
            DkPlatform.getInstance().dkSetOnUserLogoutListener(
            new DkProCallbackListener.OnUserLogoutLister(){
            // The listener reads the static mycontext when it fires, not the context that was
            // given to call.
            public void onUserLogout() {
                DuoKuExtension.mycontext.dispatchStatusEventAsync("EVENT_SNS_EXIT", "");
            }
            });

        } catch (IllegalStateException e) {
			e.printStackTrace();
        }
         catch (FRETypeMismatchException e) {
			e.printStackTrace();
        }
         catch (FREInvalidObjectException e) {
			e.printStackTrace();
        }
         catch (FREWrongThreadException e) {
			e.printStackTrace();
        }
        Log.d(TAG ,"init end");
		return null;
    }
}
