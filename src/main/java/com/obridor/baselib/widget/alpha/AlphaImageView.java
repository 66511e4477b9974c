/*
 * Passes pressed and enabled changes to an AlphaViewHelper, which sets the view's alpha; the
 * helper is created lazily on first use.
 */
package com.obridor.baselib.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that turns half transparent while pressed or disabled.
 */
public class AlphaImageView extends AppCompatImageView {
    private IAlphaViewHelper alphaViewHelper;

    public AlphaImageView(Context context) {
        this(context, null);
    }

    public AlphaImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private IAlphaViewHelper helper() {
        // setEnabled/setPressed can run from the super constructor, before fields are set.
        if (alphaViewHelper == null) alphaViewHelper = new AlphaViewHelper();
        return alphaViewHelper;
    }

    @Override
    public void setPressed(boolean pressed) {
        // Super runs first, so the helper reads the updated pressed state and the current enabled
        // and clickable state.
        super.setPressed(pressed);
        helper().onPressedChanged(this, pressed);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling restores full alpha through the helper, even while the view is pressed.
        helper().onEnabledChanged(this, enabled);
    }
}
