/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk), written for this project, with only the members
 * the app calls.
 */
package com.sina.weibo.sdk.share;

import com.sina.weibo.sdk.common.UiError;

public interface WbShareCallback {
    void onComplete();

    void onError(UiError error);

    void onCancel();
}
