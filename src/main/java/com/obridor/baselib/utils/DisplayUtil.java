/*
 * Converts dp to pixels and reads screen metrics. With a null context it falls back to the system
 * resources.
 */
package com.obridor.baselib.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸工具
 */
public class DisplayUtil {
    public static int dip2px(Context context, float dp) {
        // Adds 0.5 before truncating, so it rounds: 10 dp at density 2.625 gives 26.25 + 0.5,
        // which is 26.
        return (int) (dp2px(context, dp) + 0.5f);
    }

    /** dp to px without rounding. */
    public static float dp2px(Context context, float dp) {
        return dp * res(context).getDisplayMetrics().density;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = res(context);
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimension.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return res(context).getDisplayMetrics().widthPixels;
    }

    private static Resources res(Context context) {
        return context != null ? context.getResources() : Resources.getSystem();
    }
}
