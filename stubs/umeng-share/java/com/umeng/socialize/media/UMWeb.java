/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), written for this project, with only the
 * members the app calls. A web page to share; no platform client receives it here, so nothing of
 * it is kept.
 */
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
