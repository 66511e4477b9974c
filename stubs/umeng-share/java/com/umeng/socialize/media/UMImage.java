/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), written for this project, with only the
 * members the app calls. A share thumbnail; nothing is shared here, so the picture is not kept.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
