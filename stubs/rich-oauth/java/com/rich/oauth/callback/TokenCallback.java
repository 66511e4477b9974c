/*
 * Stand-in for the one-key login SDK (com.rich.oauth), written for this project, with only the
 * members the app calls.
 */
package com.rich.oauth.callback;

import android.content.Context;

import org.json.JSONObject;

public interface TokenCallback {
    void onTokenSuccessResult(String token, String carrier);

    void onTokenFailureResult(String errorMessage);

    void onOtherLoginWayResult();

    void onBackPressedListener();

    void onCheckboxChecked(Context context, JSONObject protocolId);

    void onLoginClickStart(Context context, JSONObject protocolId);

    void onLoginClickComplete(Context context, JSONObject protocolId);
}
