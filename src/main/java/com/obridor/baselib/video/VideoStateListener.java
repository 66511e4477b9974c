/*
 * Callbacks JzvdStdTikTok fires when its player enters the preparing, playing, auto-complete and
 * pause states.
 */
package com.obridor.baselib.video;

public interface VideoStateListener {
    void onPreparing();

    void onPlaying();

    void onComplete();

    void onPause();
}
