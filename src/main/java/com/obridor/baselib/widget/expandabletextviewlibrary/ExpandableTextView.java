/*
 * Folds long text to a line limit and adds a clickable word that toggles between the folded and
 * full views. render measures the content with a StaticLayout that uses the view's own paint,
 * width and spacing. It then either shows the text as is, or cuts the last allowed line to make
 * room for an ellipsis and the expand word, or appends the collapse word after the full text. The
 * toggle state lives in status and is flipped by the click spans. onTouchEvent hit-tests those
 * spans itself so the view needs no link movement method, and onSizeChanged re-renders once a real
 * width is known.
 */
package com.obridor.baselib.widget.expandabletextviewlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.obridor.baselib.widget.expandabletextviewlibrary.app.StatusType;

/**
 * Text folded to its android:maxLines (4 by default) with a tappable "展开" at the end; expanded it
 * ends with "收起". Taps outside those words fall through to the view's own click handling.
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "…", EXPAND = "展开", CONTRACT = "收起";
    private final int maxLines;
    private String content = "";
    private StatusType status = StatusType.STATUS_CONTRACT;
    /**
     * The view width render last used, so a size change is only re-rendered when the width
     * actually differs.
     */
    private int laidOutWidth;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLines});
        // The XML maxLines is captured as the fold limit before the widget's own limit is lifted
        // below.
        maxLines = a.getInt(0, 4);
        a.recycle();
        // The TextView itself never truncates; all folding is done by render, which would
        // otherwise be cut short a second time.
        setMaxLines(Integer.MAX_VALUE);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        // New content always starts folded.
        status = StatusType.STATUS_CONTRACT;
        render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // setContent before the first layout shows the whole text; fold it once the width is known.
        if (w != laidOutWidth) post(this::render);
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        laidOutWidth = getWidth();
        // Before layout the width is zero or negative, so the raw text is shown and folding waits
        // for onSizeChanged.
        if (width <= 0) {
            setText(content);
            return;
        }
        TextPaint paint = getPaint();
        Layout layout = new StaticLayout(content, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        // Text that already fits within the limit gets no toggle word at all.
        if (layout.getLineCount() <= maxLines) {
            setText(content);
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (status == StatusType.STATUS_CONTRACT) {
            // Line indices are zero-based, so maxLines - 1 is the last line that stays visible;
            // everything after its end is dropped.
            int lineStart = layout.getLineStart(maxLines - 1);
            int end = layout.getLineEnd(maxLines - 1);
            // Space left on that line after reserving the ellipsis, the expand word and one space;
            // for example, a 300 px width with 60 px of suffix and a 5 px space leaves 235 px.
            float room = width - paint.measureText(ELLIPSIS + EXPAND) - paint.measureText(" ");
            // Drops characters from the end of that line until it fits the room and no longer ends
            // in a newline, which would otherwise push the suffix onto a new line past the limit.
            while (end > lineStart && (content.charAt(end - 1) == '\n'
                    || paint.measureText(content, lineStart, end) > room)) {
                end--;
            }
            sb.append(content, 0, end).append(ELLIPSIS);
            append(sb, EXPAND, StatusType.STATUS_EXPAND);
        } else {
            sb.append(content).append(' ');
            append(sb, CONTRACT, StatusType.STATUS_CONTRACT);
        }
        setText(sb);
    }

    private void append(SpannableStringBuilder sb, String word, StatusType next) {
        int start = sb.length();
        sb.append(word);
        // Clicking the word sets the state it leads to and re-renders, so every toggle rebuilds
        // the whole text from content.
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                status = next;
                render();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Uses the view's link colour when one is set, falling back to the paint's default
                // link colour, and leaves out the usual underline.
                ds.setColor(getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : ds.linkColor);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        Layout layout = getLayout();
        if (text instanceof Spanned && layout != null) {
            // Converts the touch into layout coordinates, allowing for padding and scroll, to find
            // the character offset under the finger.
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
            // Checking against the line's right edge stops taps in blank space after the last word
            // from hitting the span nearest to them.
            if (spans.length > 0 && x <= layout.getLineRight(line)) {
                // DOWN and MOVE are consumed too, so the UP reaches this view; the toggle fires
                // only on UP.
                if (event.getAction() == MotionEvent.ACTION_UP) spans[0].onClick(this);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
