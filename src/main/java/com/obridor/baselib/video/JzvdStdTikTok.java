/*
 * A JzvdStd video player variant that hides the top bar, bottom bar and thin bottom progress bar.
 * The start button, loading spinner, poster and retry layout follow the player's state. Entering
 * the preparing, playing, auto-complete and pause states is forwarded to an optional
 * VideoStateListener. Progress updates go to an optional ProgressListener. A tap on blank space is
 * handed to the start button's click handling, and landscape is judged from the host Activity's
 * requested orientation.
 */
package com.obridor.baselib.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.obridor.baselib.R;

public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Runs after super.init so the base class has already looked up these views before they
        // are hidden.
        bottomContainer.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
        bottomProgressBar.setVisibility(View.GONE);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void setOnVideoStateListener(VideoStateListener listener) {
        this.mListener = listener;
    }

    /**
     * Null until setOnVideoStateListener is called; every state callback below checks for null
     * before calling it.
     */
    private VideoStateListener mListener;

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // In landscape the bottom bar keeps whatever visibility the base class gave it; otherwise
        // it is hidden again.
        if (isLandscape()) {
            return;
        }
        bottomContainer.setVisibility(GONE);

    }

    /**
     * The topCon, bottomCon and bottomPro arguments are ignored: the bars are forced INVISIBLE and
     * the progress bar GONE whatever state the base class passes, while the other four controls
     * take the requested values.
     */
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        topContainer.setVisibility(INVISIBLE);
        bottomContainer.setVisibility(INVISIBLE);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        posterImageView.setVisibility(posterImg);
        bottomProgressBar.setVisibility(GONE);
        mRetryLayout.setVisibility(retryLayout);
    }

    @Override
    public void dissmissControlView() {
        // Controls are hidden only while a video is active, so the start button stays on screen in
        // the normal, error and completed states; the work is posted to run after the current
        // message on the UI thread.
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            post(() -> {
                bottomContainer.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.INVISIBLE);
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
                if (screen != 2) {
                    bottomProgressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i(TAG, "click blank");
        // The base toggle runs first, then the tap is handed to the start button and the
        // fullscreen button is hidden again in case the toggle showed it.
        startButton.performClick();
        fullscreenButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        bottomContainer.setVisibility(GONE);
        if (mListener != null) {
            mListener.onPause();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (isLandscape()) {
            bottomContainer.setVisibility(GONE);
        }
        if (mListener != null) {
            mListener.onPlaying();
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        if (mListener != null) {
            mListener.onPreparing();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (mListener != null) {
            mListener.onComplete();
        }
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        // CURRENT_JZVD is the static current player; if its media is not playing when a seek
        // finishes, it is started, so seeking while paused resumes playback.
        if (CURRENT_JZVD != null && !CURRENT_JZVD.mediaInterface.isPlaying()) {
            CURRENT_JZVD.mediaInterface.start();
        }
    }

    @Override
    public void updateStartImage() {
        // Every branch that sets an image uses the same play drawable, so only visibility differs:
        // playing shows the button, error hides it, completed shows it with the replay text, and
        // other states leave the button's visibility unchanged.
        if (state == STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.common_vector_play);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.common_vector_play);
            replayTextView.setVisibility(VISIBLE);
        } else {
            startButton.setImageResource(R.drawable.common_vector_play);
            replayTextView.setVisibility(GONE);
        }
    }

    /**
     * True only when the context is an Activity requesting exactly SCREEN_ORIENTATION_LANDSCAPE;
     * sensor or reverse landscape, or a non-Activity context, count as portrait.
     */
    private boolean isLandscape() {
        Context context = getContext();
        if (context instanceof Activity) {
            if (((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                return true;
            }
        }
        return false;
    }


    public interface ProgressListener {
        void onProgress(int progress);
    }

    private ProgressListener mProgressListener;

    public void setProgressListener(ProgressListener mProgressListener) {
        this.mProgressListener = mProgressListener;
    }

    /**
     * The base class handles the progress first, then the listener receives only the progress
     * value, without position or duration.
     */
    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (mProgressListener != null) {
            mProgressListener.onProgress(progress);
        }
    }
}
