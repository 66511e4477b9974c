/*
 * Both static methods work on Jzvd players inside RecyclerView rows and decide by visible
 * rectangles. One starts playback through the player's own start button; the other acts on
 * Jzvd.CURRENT_JZVD and its positionInList.
 */
package com.jalnotor.orange.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

/**
 * Autoplay of list videos: when scrolling stops the first fully visible player starts; while
 * scrolling, the playing one is released once it leaves the visible range or mostly scrolls away.
 */
public class AutoPlayUtils {

    public static void onScrollPlayVideo(RecyclerView recyclerView, int jzvdId, int firstVisiblePosition, int lastVisiblePosition) {
        // Child indexes run from 0 over as many views as the visible range spans. For example,
        // positions 4 to 7 check children 0 to 3; a missing child, or one without a Jzvd at
        // jzvdId, is skipped.
        for (int i = 0; i <= lastVisiblePosition - firstVisiblePosition; i++) {
            View child = recyclerView.getChildAt(i);
            View view = child == null ? null : child.findViewById(jzvdId);
            if (view instanceof Jzvd) {
                Jzvd player = (Jzvd) view;
                Rect rect = new Rect();
                // Only a fully shown player counts, and the loop stops at the first one found.
                if (player.getLocalVisibleRect(rect) && rect.height() == player.getHeight()) {
                    if (player.state != Jzvd.STATE_PLAYING) player.startButton.performClick();
                    return;
                }
            }
        }
    }

    public static void onScrollReleaseAllVideos(int firstVisiblePosition, int lastVisiblePosition, float percent) {
        Jzvd current = Jzvd.CURRENT_JZVD;
        if (current == null || current.positionInList < 0) return;
        int position = current.positionInList;
        if (position < firstVisiblePosition || position > lastVisiblePosition) {
            Jzvd.releaseAllVideos();
            return;
        }
        Rect rect = new Rect();
        // percent is the share of the height that must stay visible. For example, with 0.5 a 400
        // px player is released once fewer than 200 px show.
        if (!current.getLocalVisibleRect(rect) || rect.height() < current.getHeight() * percent) {
            Jzvd.releaseAllVideos();
        }
    }
}
