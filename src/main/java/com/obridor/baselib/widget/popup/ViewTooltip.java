/*
 * Builds and shows a tooltip bubble below an anchor view. The builder methods only store settings;
 * show creates a full-size overlay layout in the anchor's root view, places a Bubble inside it and
 * measures the bubble up front. It positions the bubble under the anchor, clamped to the root's
 * width, and points the arrow at the anchor's horizontal centre. close detaches the overlay, and
 * it can be reached from the timer, a tap on the bubble or a tap on the mask.
 */
package com.obridor.baselib.widget.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A bubble with an arrow pointing up at an anchor view, shown over the anchor's window below it.
 * Built fluently: {@code ViewTooltip.on(anchor).customView(v).color(c)...show()}.
 */
public class ViewTooltip {
    private final View anchor;
    private View customView;
    private boolean autoHide = true, clickToHide = true, mask;
    private long duration = 4000;
    /**
     * An arrowMargin of -1 means no margin was set, so the arrow defaults to the bubble's middle;
     * verticalMargin defaults to 0.
     */
    private int color = 0xFF1F7C82, arrowMargin = -1, verticalMargin;
    /**
     * Left, top, right, bottom, in px; the arrow's height is added to the top when the bubble is
     * built.
     */
    private final int[] padding;
    /**
     * Non-null only while shown; close clears it.
     */
    private FrameLayout overlay;

    private ViewTooltip(View anchor) {
        this.anchor = anchor;
        int p = dp(10);
        padding = new int[]{p, p, p, p};
    }

    public static ViewTooltip on(View anchor) {
        return new ViewTooltip(anchor);
    }

    private int dp(float v) {
        // Converts dp to px using the anchor's display density, rounding to nearest.
        return (int) (v * anchor.getResources().getDisplayMetrics().density + 0.5f);
    }

    public ViewTooltip customView(View view) {
        customView = view;
        return this;
    }

    /** Hides the tooltip after duration ms when autoHide is on. */
    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    /** Hides the tooltip when it is tapped. */
    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip color(int color) {
        this.color = color;
        return this;
    }

    /** Distance of the arrow from the bubble's left edge. */
    public ViewTooltip arrowMargin(int px) {
        arrowMargin = px;
        return this;
    }

    /** Gap between the anchor's bottom and the bubble. */
    public ViewTooltip verticalMargin(int px) {
        verticalMargin = px;
        return this;
    }

    /** Dims the window behind the bubble; tapping the dimmed area closes it. */
    public ViewTooltip mask(boolean mask) {
        this.mask = mask;
        return this;
    }

    public ViewTooltip padding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        return this;
    }

    public ViewTooltip show() {
        // Adding to the root view layers the overlay above the whole window content.
        ViewGroup root = (ViewGroup) anchor.getRootView();
        Context context = anchor.getContext();
        overlay = new FrameLayout(context);
        if (mask) {
            overlay.setBackgroundColor(0x80000000);
            // Without a mask the overlay keeps no listener or background, so taps outside the
            // bubble pass through to the views below.
            overlay.setOnClickListener(v -> close());
        }
        Bubble bubble = new Bubble(context);
        // Extra top padding keeps the content below the arrow drawn at the top of the bubble.
        bubble.setPadding(padding[0], padding[1] + bubble.arrowHeight, padding[2], padding[3]);
        if (customView != null) {
            // A view can have only one parent, so a custom view still attached elsewhere is
            // detached first.
            if (customView.getParent() != null) ((ViewGroup) customView.getParent()).removeView(customView);
            bubble.addView(customView);
        }
        if (clickToHide) bubble.setOnClickListener(v -> close());
        else bubble.setClickable(true);
        int[] a = new int[2], r = new int[2];
        anchor.getLocationInWindow(a);
        root.getLocationInWindow(r);
        // Anchor centre in the root's coordinate space, which is what the overlay's margins are
        // measured in.
        int anchorCenter = a[0] - r[0] + anchor.getWidth() / 2;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = a[1] - r[1] + anchor.getHeight() + verticalMargin;
        // Measuring now, with at most the root's width, gives the width needed to place the bubble
        // before it is laid out.
        bubble.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = bubble.getMeasuredWidth();
        int arrowX = arrowMargin >= 0 ? arrowMargin : width / 2;
        // Clamps the bubble inside the root; for example, with an anchor centre at 500, a width of
        // 200 and the default arrowX of 100, the ideal left of 400 is clamped to 340 on a 540 px
        // root.
        lp.leftMargin = Math.max(0, Math.min(anchorCenter - arrowX, root.getWidth() - width));
        // The arrow then sits at 500 - 340 = 160 inside the bubble, still under the anchor.
        bubble.arrowX = anchorCenter - lp.leftMargin;
        overlay.addView(bubble, lp);
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The timer still runs after a manual close, but close ignores an overlay that is already
        // detached or cleared.
        if (autoHide && duration > 0) overlay.postDelayed(this::close, duration);
        return this;
    }

    public void close() {
        // Safe to call more than once or before show, since it checks for the overlay and its
        // parent.
        if (overlay != null && overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
    }

    /** Rounded box with an arrow on its top edge at arrowX. */
    private class Bubble extends FrameLayout {
        final int arrowHeight = dp(8), radius = dp(6);
        int arrowX;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        Bubble(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            paint.setColor(color);
            path.reset();
            // The box starts arrowHeight below the top, leaving the strip above it for the arrow.
            path.addRoundRect(new RectF(0, arrowHeight, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
            // Keeps the arrow's base within the bubble's width even when the anchor centre falls
            // near or past an edge.
            int x = Math.max(arrowHeight, Math.min(arrowX, getWidth() - arrowHeight));
            path.moveTo(x - arrowHeight, arrowHeight);
            path.lineTo(x, 0);
            path.lineTo(x + arrowHeight, arrowHeight);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
