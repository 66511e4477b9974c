/*
 * An edit text that puts a clear icon in the end (right) compound-drawable slot only while the
 * view has focus, holds text and has an icon set. A tap on that slot empties the text. Text
 * changes (through the watcher), focus changes and setDrawableClear1 all call updateClearIcon,
 * which recomputes the slot each time. So the icon never needs to be shown or hidden by hand.
 * onTouchEvent then hit-tests whatever drawable sits in that slot.
 */
package com.obridor.baselib.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text with a clear icon at its end, shown while it has focus and text; tapping it clears the text.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs on every edit, including setText("") from a tap, so the icon hides as soon as the
        // text becomes empty.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Sets the clear icon. */
    public void setDrawableClear1(Drawable drawable) {
        clearDrawable = drawable;
        if (clearDrawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so without intrinsic
            // bounds the icon would have a zero size and never show.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] d = getCompoundDrawables();
        // All four conditions must hold. An unfocused field with text, or a focused empty one,
        // shows no icon.
        boolean show = clearDrawable != null && hasFocus() && getText() != null && getText().length() > 0;
        // Only the right slot is replaced; left, top and bottom drawables set elsewhere are passed
        // back unchanged.
        setCompoundDrawables(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        // The tap counts from the icon's left edge to the view's right edge. For a width of 600,
        // right padding 20 and an icon 48 wide, any up event with x >= 532 clears.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            setText("");
            // Returning true consumes the up event, so the base class does not also move the
            // cursor or handle the tap.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
