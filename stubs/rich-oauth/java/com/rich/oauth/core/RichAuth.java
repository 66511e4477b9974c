/*
 * Stand-in for the one-key login SDK (com.rich.oauth), written for this project, with only the
 * members the app calls. One-key login is not available here: init, pre-login and login each report
 * failure through the callback (pre-login and login later on the main thread, as the SDK answers after
 * its network check), so the app goes on to its own SMS login; there is no carrier and no
 * authorization page to close.
 */
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

public class RichAuth {

    private static final String UNAVAILABLE = "{\"code\":-1,\"msg\":\"one-key login is not available\"}";
    private static final RichAuth INSTANCE = new RichAuth();

    private RichAuth() {
    }

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitCallback callback) {
        callback.onInitFailure(UNAVAILABLE);
    }

    public void preLogin(Activity activity, PreLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onPreLoginFailure(UNAVAILABLE));
    }

    public void login(Activity activity, TokenCallback callback, UIConfigBuild config) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onTokenFailureResult(UNAVAILABLE));
    }

    public void closeOauthPage() {
    }

    public String getOperatorType(Context context) {
        return null;
    }
}
