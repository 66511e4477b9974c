/*
 * Span that turns off elegant text height and zeroes letter spacing, changing measured layout as
 * well as drawing.
 */
package com.obridor.baselib.utils;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class VerticalBottomSpan extends MetricAffectingSpan {

    private int fontSizePx;
    private float mOffset;

    public VerticalBottomSpan(int height, float offset) {
        fontSizePx = height;
        mOffset = offset;
    }

    /**
     * Measuring and drawing get the same settings, so measured width matches drawn text.
     */
    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.setElegantTextHeight(false);
        textPaint.setLetterSpacing(0);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setElegantTextHeight(false);
        tp.setLetterSpacing(0);
    }
}
