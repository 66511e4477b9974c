/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk), written for this project, with only the members
 * the app calls.
 */
package com.sina.weibo.sdk.api;

public class WebpageObject {
    public String identify;
    public String title;
    public String description;
    public byte[] thumbData;
    public String actionUrl;
}
