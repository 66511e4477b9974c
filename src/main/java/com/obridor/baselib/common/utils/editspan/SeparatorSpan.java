package com.obridor.baselib.common.utils.editspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Draws a separator before the characters it covers without adding it to the text
 * (e.g. a phone number shown as 138 1234 5678).
 */
public class SeparatorSpan extends ReplacementSpan {
    private final String separator;

    public SeparatorSpan(String separator) {
        this.separator = separator;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(separator) + paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(separator, x, y, paint);
        canvas.drawText(text, start, end, x + paint.measureText(separator), y, paint);
    }
}
