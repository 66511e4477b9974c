package com.obridor.baselib.utils;

import android.content.res.Resources;

/**
 * 导航栏工具
 */
public final class BarUtil {
    private BarUtil() {
    }

    /** Height of the system navigation bar in px, 0 when there is none. */
    public static int getNavBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
