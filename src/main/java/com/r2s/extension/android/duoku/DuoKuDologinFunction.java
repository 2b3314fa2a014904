/*
 * Starts a DkPlatform login from ActionScript and reports the result through status events on the
 * shared extension context. call returns null at once. The result comes later, when the SDK
 * invokes the listener with a status code. On success it sends a JSON payload, on failure an empty
 * SNS_EVENT_LOGIN_FAIL event, and any other code is ignored.
 */
package com.r2s.extension.android.duoku;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.duoku.platform.DkPlatform;
import com.duoku.platform.DkProCallbackListener;
import com.duoku.platform.entry.DkBaseUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class DuoKuDologinFunction implements FREFunction {
    private static String TAG = "DuoKuFunction";

    /**
     * The arguments are not read. Only IllegalStateException is caught and printed, so any other
     * runtime exception leaves call.
     */
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            Log.d(TAG, "Dologin");
            accountLogin();			
        } catch (IllegalStateException e) {
			e.printStackTrace();
        }
        return null;
    }

    // 登录
    private void accountLogin() {
        // The activity comes from the static DuoKuExtension.mycontext, not from the context passed
        // to call, so createContext must have run first.
        DkPlatform.getInstance().dkLogin(
                DuoKuExtension.mycontext.getActivity(),
                new DkProCallbackListener.OnLoginProcessListener() {
                    public void onLoginProcess(int statusCode) {
                        switch (statusCode) {
                            //登录成功
                        case 1021:
                        {
                            DkBaseUserInfo info = DkPlatform.getInstance()
                            .dkGetMyBaseInfo(DuoKuExtension.mycontext.getActivity());
                            // The payload is a JSON object with the keys userid, username and
                            // sessionid. If one of the puts throws, the partly filled object is
                            // still sent.
                            JSONObject logindata = new JSONObject();
                            try {
                                logindata.put("userid", info.getUid());
                                logindata.put("username", info.getUserName());
                                logindata.put("sessionid", info.getSessionId());            
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            String retdata = logindata.toString();
                            DuoKuExtension.mycontext.dispatchStatusEventAsync(
                                    "SNS_EVENT_LOGIN", retdata);
                            break;
                        }

                            // 登录失败
                        case 1106:
                            DuoKuExtension.mycontext.dispatchStatusEventAsync(
                                    "SNS_EVENT_LOGIN_FAIL", "");
                            break;
                            // 其他
                        default:
                            break;
                        }
                    }
                });
    }//accountLogin
}
