/*
 * Animates its height by an expansion fraction from 0 to 1, between a collapsed height and the
 * full height of its content. expand and collapse start a 300 ms ValueAnimator toward 1 or 0. Each
 * animation frame goes through setExpansion, which derives the state, requests a new layout and
 * notifies the listener; onMeasure then turns the fraction into pixels.
 */
package com.obridor.baselib.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Animates its height between collapsed (its android:minHeight, 0 by default) and the full height
 * of its content. Starts collapsed. States: 0 collapsed, 1 collapsing, 2 expanding, 3 expanded.
 */
public class ExpandableLayout extends FrameLayout {
    public interface OnExpansionChangedListener {
        void onExpansionChanged(float expansion, int state);
    }

    private static final int COLLAPSED = 0, COLLAPSING = 1, EXPANDING = 2, EXPANDED = 3;
    private float expansion;
    private int state = COLLAPSED;
    private ValueAnimator animator;
    private OnExpansionChangedListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnExpansionChangedListener(OnExpansionChangedListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return state == EXPANDING || state == EXPANDED;
    }

    public void expand() {
        animateTo(1f);
    }

    public void collapse() {
        animateTo(0f);
    }

    private void animateTo(float target) {
        // Cancelling first lets a reversal start from the current fraction in mid-animation
        // instead of jumping to an end.
        if (animator != null) animator.cancel();
        // Already at the target: nothing animates and the listener is not called.
        if (expansion == target) return;
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(300);
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue()));
        animator.start();
    }

    private void setExpansion(float value) {
        if (expansion == value) return;
        float delta = value - expansion;
        // The end values fix the state; in between, the direction of change decides, e.g. going
        // from 0.6 to 0.4 gives COLLAPSING.
        state = value == 0 ? COLLAPSED : value == 1 ? EXPANDED : delta < 0 ? COLLAPSING : EXPANDING;
        expansion = value;
        requestLayout();
        if (listener != null) listener.onExpansionChanged(expansion, state);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content is measured at its full height, then this view takes the expanded fraction.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int full = getMeasuredHeight();
        int collapsed = Math.min(getMinimumHeight(), full);
        // Example: minHeight 40, content 200, expansion 0.5 gives 40 + 160 * 0.5 = 120; collapsed
        // is capped at full, so short content never grows past its own height.
        setMeasuredDimension(getMeasuredWidth(), Math.round(collapsed + (full - collapsed) * expansion));
    }
}
