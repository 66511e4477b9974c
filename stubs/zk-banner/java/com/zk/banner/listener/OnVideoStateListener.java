/*
 * Stand-in for the video banner's OnVideoStateListener (com.zk.banner), written for this project,
 * with only the members the app calls: it is only a parameter type of ImageLoader.displayView.
 */
package com.zk.banner.listener;

public interface OnVideoStateListener {
}
