/*
 * Maps three alignment choices to gravity and text-alignment integers; for START and END the
 * gravity value depends on whether the SDK is 17 or higher.
 */
package com.obridor.baselib.utils;

import android.os.Build;

/**
 * The horizontal alignment to gravitate text to.
 */
 enum GravityEnum {
    START,
    CENTER,
    END;

    private static final boolean HAS_RTL = Build.VERSION.SDK_INT >= 17;

    GravityEnum() {
    }

    public int getGravityInt() {
        // Switches on the ordinal, so reordering the constants changes the result.
        switch (this.ordinal()) {
            case 0:
                return HAS_RTL ? 8388611 : 3;
            case 1:
                return 1;
            case 2:
                return HAS_RTL ? 8388613 : 5;
            default:
                throw new IllegalStateException("Invalid gravity constant");
        }
    }

    public int getTextAlignment() {
        switch (this) {
            case START:
            default:
                return 5;
            case CENTER:
                return 4;
            case END:
                return 6;
        }
    }
}
