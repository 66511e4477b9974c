/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), written for this project, with only the
 * members the app calls.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
