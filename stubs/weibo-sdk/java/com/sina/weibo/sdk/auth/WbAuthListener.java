/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk), written for this project, with only the members
 * the app calls.
 */
package com.sina.weibo.sdk.auth;

import com.sina.weibo.sdk.common.UiError;

public interface WbAuthListener {
    void onComplete(Oauth2AccessToken token);

    void onError(UiError error);

    void onCancel();
}
