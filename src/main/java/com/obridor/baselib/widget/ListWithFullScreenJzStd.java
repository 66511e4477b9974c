/*
 * A ListJzStd variant that keeps the fullscreen button visible whenever the UI returns to normal.
 * It sets the same fullscreen drawable in both normal and fullscreen screen modes. It also holds
 * an optional FullScreenListener given through setFullScreenListener, alongside the
 * muted-by-default volume handling it inherits.
 */
package com.obridor.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obridor.baselib.R;

/**
 * 带有全屏功能
 */
public class ListWithFullScreenJzStd extends ListJzStd {

    public ListWithFullScreenJzStd(Context context) {
        super(context);
    }

    public ListWithFullScreenJzStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_jzvd_view;
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // Runs after the base class, which can hide the button, so it ends up visible.
        fullscreenButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        fullscreenButton.setImageResource(R.drawable.common_vector_fullscreen);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        // Fullscreen mode uses the same icon as normal mode.
        fullscreenButton.setImageResource(R.drawable.common_vector_fullscreen);
    }

    @Override
    public void startVideo() {
        super.startVideo();
    }

    private ListWithFullScreenJzStd.FullScreenListener mListener;

    public void setFullScreenListener(ListWithFullScreenJzStd.FullScreenListener listener) {
        this.mListener = listener;
    }

    public interface FullScreenListener {
        void onFullScreenClick();
    }

}
