/*
 * Alpha rule for pressed and disabled views. A press dims only a clickable view that is enabled,
 * and disabling dims any view. Each rule can be switched off by its own flag, and with both flags
 * on every change resolves to either 1 or 0.5.
 */
package com.obridor.baselib.widget.alpha;

import android.view.View;

/**
 * Lowers a view's alpha while it is pressed (0.5) or disabled (0.5).
 */
public class AlphaViewHelper implements IAlphaViewHelper {
    private static final float NORMAL = 1f, PRESSED = 0.5f, DISABLED = 0.5f;
    private boolean changeAlphaWhenPress = true, changeAlphaWhenDisable = true;

    @Override
    public void onPressedChanged(View self, boolean pressed) {
        // Disabled views are skipped, so a press or release can't undo the disabled dim; a view
        // that isn't clickable stays at full alpha when pressed.
        if (self.isEnabled()) self.setAlpha(changeAlphaWhenPress && pressed && self.isClickable() ? PRESSED : NORMAL);
    }

    @Override
    public void onEnabledChanged(View self, boolean enabled) {
        // Enabling always returns to 1, whatever the pressed state.
        self.setAlpha(changeAlphaWhenDisable && !enabled ? DISABLED : NORMAL);
    }

    @Override
    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        this.changeAlphaWhenPress = changeAlphaWhenPress;
    }

    @Override
    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        this.changeAlphaWhenDisable = changeAlphaWhenDisable;
    }
}
