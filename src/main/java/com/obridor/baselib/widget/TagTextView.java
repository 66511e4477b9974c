/*
 * Builds a single spannable from a run of tag strings followed by the content, and sets it as the
 * text in one call, so each call replaces what was shown before. Each tag gets a TagSpan, which
 * draws its text smaller and in white over a background drawable, with padding and a trailing gap
 * in dp. Then each case-insensitive match of the keyword in the content gets the txt_theme color.
 */
package com.obridor.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obridor.baselib.R;

import java.util.List;

/**
 * Text preceded by inline tag labels (e.g. 置顶, 精华), each drawn in white over its own background.
 * An optional keyword is highlighted in the content.
 */
public class TagTextView extends AppCompatTextView {
    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentAndTag(String content, List<String> tags, List<Drawable> tagBgs) {
        setContentAndTag(content, tags, tagBgs, null);
    }

    public void setContentAndTag(String content, List<String> tags, List<Drawable> tagBgs, String keyword) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        float density = getResources().getDisplayMetrics().density;
        // A null tag list means no tags. Backgrounds are matched by index, and a missing entry
        // gives a tag drawn with no background.
        for (int i = 0; tags != null && i < tags.size(); i++) {
            int start = sb.length();
            sb.append(tags.get(i));
            Drawable bg = tagBgs != null && i < tagBgs.size() ? tagBgs.get(i) : null;
            // Tags are appended with no separator; the span's gap gives the spacing between them.
            sb.setSpan(new TagSpan(bg, density), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int contentStart = sb.length();
        // A null content is treated as empty text.
        String text = content == null ? "" : content;
        sb.append(text);
        if (!TextUtils.isEmpty(keyword)) {
            int color = ContextCompat.getColor(getContext(), R.color.txt_theme);
            String lower = text.toLowerCase(), key = keyword.toLowerCase();
            // Matches do not overlap: each search resumes after the end of the previous match,
            // e.g. key "aa" in "aaaa" matches at 0 and 2.
            for (int i = lower.indexOf(key); i >= 0; i = lower.indexOf(key, i + key.length())) {
                // Offsets are shifted by contentStart, so only the content is highlighted and
                // never the tags.
                sb.setSpan(new ForegroundColorSpan(color), contentStart + i, contentStart + i + key.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(sb);
    }

    /** Draws the covered text small and white over the tag background, with a gap after it. */
    private static class TagSpan extends ReplacementSpan {
        private final Drawable bg;
        /**
         * Both are 4 dp converted to pixels.
         */
        private final float padding, gap;

        TagSpan(Drawable bg, float density) {
            this.bg = bg;
            padding = 4 * density;
            gap = 4 * density;
        }

        private Paint tagPaint(Paint paint) {
            // A copy, so the text view's own paint keeps its size and color; the tag text is 75%
            // of the line's text size.
            Paint p = new Paint(paint);
            p.setTextSize(paint.getTextSize() * 0.75f);
            p.setColor(0xFFFFFFFF);
            return p;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Reserved width is the tag text width plus padding on both sides plus the gap, e.g.
            // 30 px text at density 2 gives 30 + 16 + 8 = 54. fm is left untouched, so the line
            // height still comes from the normal text.
            return Math.round(tagPaint(paint).measureText(text, start, end) + 2 * padding + gap);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Paint p = tagPaint(paint);
            float width = p.measureText(text, start, end) + 2 * padding;
            Paint.FontMetrics fm = paint.getFontMetrics();
            Paint.FontMetrics tfm = p.getFontMetrics();
            // The box runs from the line font's ascent to its descent around the baseline, so it
            // matches the height of the normal text rather than the smaller tag text.
            float boxTop = y + fm.ascent, boxBottom = y + fm.descent;
            if (bg != null) {
                bg.setBounds(Math.round(x), Math.round(boxTop), Math.round(x + width), Math.round(boxBottom));
                bg.draw(canvas);
            }
            // Centers the smaller text in the box: the box's middle minus half of (ascent +
            // descent), where ascent is negative.
            float baseline = (boxTop + boxBottom) / 2 - (tfm.ascent + tfm.descent) / 2;
            canvas.drawText(text, start, end, x + padding, baseline, p);
        }
    }
}
