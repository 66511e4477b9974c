/*
 * Holds a Context and an optional listener, and can build the JSON body of a phone-number
 * validation request from a signature, a time, a carrier and a token. The listener interface has
 * one callback that receives a phone number and one that receives a failure message.
 */
package com.jalnotor.orange.richauth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberNetForTencent {

    //测试域名
    private final String NET_TENCENT_URL_TEST = "https://test.tim.qq.com/v5/rapidauth/validate";
    //正式域名
    private final String NET_TENCENT_URL = "https://yun.tim.qq.com/v5/rapidauth/validate";


    private Context mContext;

    public PhoneNumberNetForTencent(Context context) {
        mContext = context;
    }

    private JSONObject getParams(String sig, String time, String carrier, String token) {
        JSONObject params = new JSONObject();
        try {
            params.put("sig", sig);
            params.put("carrier", carrier);
            params.put("token", token);
            params.put("time", time);

        } catch (JSONException e) {
            // A JSONException is only printed, so the caller gets back whatever keys were added
            // before the failure.
            e.printStackTrace();
        }
        return params;
    }


    /**
     * Null until setOnPhoneNumberListener is called.
     */
    private OnPhoneNumberListener mListener;

    public void setOnPhoneNumberListener(OnPhoneNumberListener listener) {
        mListener = listener;
    }

    public interface OnPhoneNumberListener {
        void onPhoneNumberSuccess(String phoneNumber);

        void onPhoneNumberFailure(String message);
    }

}
