/*
 * Stand-in for the one-key login SDK (com.rich.oauth), written for this project, with only the
 * members the app calls.
 */
package com.rich.oauth.callback;

public interface PreLoginCallback {
    void onPreLoginSuccess();

    void onPreLoginFailure(String errorMessage);
}
