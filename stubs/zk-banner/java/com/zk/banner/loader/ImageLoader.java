/*
 * Stand-in for the video banner's ImageLoader (com.zk.banner), written for this project, with only
 * the members the app calls: the loader a banner page is drawn with.
 */
package com.zk.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import com.zk.banner.listener.OnVideoStateListener;

public abstract class ImageLoader {
    public abstract void displayView(Context context, Object path, ImageView imageView, OnVideoStateListener listener);
}
