/*
 * Stand-in for TimelineView (com.github.vipulasri.timelineview), written for this project, with
 * only the members the app calls. A vertical timeline cell: the marker in the middle, a line from
 * the top edge down to it and a line from it to the bottom edge. initLine takes the library's line
 * types: 0 normal (both lines), 1 start (no line above), 2 end (no line below), 3 only one (none).
 */
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    private Drawable mMarker;
    private int mMarkerSize;
    private boolean mStartLine = true;
    private boolean mEndLine = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mMarkerSize = Math.round(20 * density);
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(2 * density);
    }

    public Drawable getMarker() {
        return mMarker;
    }

    public void setMarker(Drawable marker) {
        mMarker = marker;
        invalidate();
    }

    public void setMarkerSize(int markerSize) {
        mMarkerSize = markerSize;
        requestLayout();
        invalidate();
    }

    public void initLine(int viewType) {
        mStartLine = viewType != 1 && viewType != 3;
        mEndLine = viewType != 2 && viewType != 3;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                resolveSize(mMarkerSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(mMarkerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft(), top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        int half = Math.min(mMarkerSize, Math.min(width, height)) / 2;
        int cx = left + width / 2, cy = top + height / 2;
        if (mStartLine) canvas.drawLine(cx, 0, cx, cy - half, mPaint);
        if (mEndLine) canvas.drawLine(cx, cy + half, cx, getHeight(), mPaint);
        if (mMarker != null) {
            mMarker.setBounds(cx - half, cy - half, cx + half, cy + half);
            mMarker.draw(canvas);
        } else {
            canvas.drawCircle(cx, cy, half, mPaint);
        }
    }
}
