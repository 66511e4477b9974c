/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk), written for this project, with only the members
 * the app calls. No authorization succeeds here, so no token is ever made.
 */
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    public long getExpiresTime() {
        return 0;
    }
}
