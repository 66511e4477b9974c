/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), written for this project, with only the
 * members the app calls. The application context, set by UMShareAPI.get.
 */
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfigInternal {
    public static Context context;
}
