/*
 * Starts a DkPlatform coin payment from five ActionScript arguments and reports the result through
 * status events. call builds a listener, passes it with the order data to dkUniPayForCoin, and
 * returns null. When the SDK later calls doOrderCheck, needcheck true sends SNS_EVENT_PAY_FAILD
 * with an empty payload. needcheck false sends SNS_EVENT_PAY_SUCCESS with the order id as JSON.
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
import com.duoku.platform.DkProCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DuoKuPayFunction implements FREFunction {
    private static String TAG = "DuoKuFunction";

    /**
     * This public field is replaced on every call, so it holds only the listener of the latest
     * payment request.
     */
    public DkProCallbackListener.OnExitChargeCenterListener mOnExitChargeCenterListener;

    public FREObject call(FREContext context, FREObject[] args) {
        Log.d(TAG, "DoPay");
        try {
            // 获取Actionscript端传回的参数
            final String _orderid = args[0].getAsString();
            final int money = args[1].getAsInt();
            final String _extend = args[2].getAsString();
            final int exchangeRatio = args[3].getAsInt();
            final String title = args[4].getAsString();
            mOnExitChargeCenterListener = new DkProCallbackListener.OnExitChargeCenterListener() {
                @Override
                public void doOrderCheck(boolean needcheck, String orderid) {
                    Log.d(TAG, "orderid == " + orderid);
                    if (needcheck){
                        //充值失败
                        DuoKuExtension.mycontext.dispatchStatusEventAsync("SNS_EVENT_PAY_FAILD", "");
                    }else{
                        // For example, an orderid of A1 gives the payload {"orderid":"A1"}. The id
                        // sent is the one the SDK passes back, not _orderid.
                        JSONObject orderdata = new JSONObject();
                        try {
                            orderdata.put("orderid", orderid);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String retdata = orderdata.toString();
                        DuoKuExtension.mycontext.dispatchStatusEventAsync("SNS_EVENT_PAY_SUCCESS", retdata);
                    }
                }
            };
            
            DkPlatform.getInstance().dkUniPayForCoin(
                    DuoKuExtension.mycontext.getActivity(), exchangeRatio,
                    title, _orderid, money, _extend, mOnExitChargeCenterListener);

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

        return null;
    }

}
