/*
 * Contract for helpers that react to a view's pressed and enabled changes, and switch whether each
 * change alters the view's alpha.
 */
package com.obridor.baselib.widget.alpha;

import android.view.View;

public interface IAlphaViewHelper {
    void onPressedChanged(View self, boolean pressed);

    void onEnabledChanged(View self, boolean enabled);

    void setChangeAlphaWhenPress(boolean changeAlphaWhenPress);

    void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable);

}
