/*
 * onMeasure takes whatever size the parent's measure specs allow, passing 0 as the desired size,
 * so the video's aspect ratio is ignored. EXACTLY and AT_MOST specs give their full size;
 * UNSPECIFIED gives 0.
 */
package com.jalnotor.orange.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that fills its given size instead of keeping the video's aspect ratio.
 */
public class FullVideoView extends VideoView {

    public FullVideoView(Context context) {
        super(context);
    }

    public FullVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
