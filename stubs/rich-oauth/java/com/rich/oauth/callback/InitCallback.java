/*
 * Stand-in for the one-key login SDK (com.rich.oauth), written for this project, with only the
 * members the app calls.
 */
package com.rich.oauth.callback;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailure(String errorMessage);
}
