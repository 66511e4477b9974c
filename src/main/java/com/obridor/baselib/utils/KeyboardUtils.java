/*
 * Keyboard helpers that estimate the soft keyboard height from how far the decor view reaches
 * below the window's visible frame. A gap no larger than the status and navigation bars together
 * counts as 0. The change listener uses that height and reports it only when it differs from the
 * last one.
 */
package com.obridor.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具
 */
public class KeyboardUtils {

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    /** Calls the listener with the keyboard height each time the activity's visible frame changes. */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        final View decor = activity.getWindow().getDecorView();
        // A one-element array lets the listener update the last height it saw, starting from the
        // height at registration.
        final int[] last = {getInvisibleHeight(activity)};
        decor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int h = getInvisibleHeight(activity);
                // Layout passes that leave the height unchanged do not call the listener.
                if (h != last[0]) {
                    last[0] = h;
                    listener.onSoftInputChanged(h);
                }
            }
        });
    }

    public static boolean isSoftInputVisible(Activity activity) {
        return getInvisibleHeight(activity) > 0;
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view supplies the window token.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggling with SHOW_FORCED shows the keyboard when it is hidden.
        if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /** Height hidden below the visible frame, less the bars (0 when no keyboard shows). */
    private static int getInvisibleHeight(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect r = new Rect();
        decor.getWindowVisibleDisplayFrame(r);
        int delta = Math.abs(decor.getBottom() - r.bottom);
        // Example: a 126 px navigation bar and a 63 px status bar give a limit of 189. A 900 px
        // gap returns 900, and a 126 px gap returns 0.
        return delta <= BarUtil.getNavBarHeight() + DisplayUtil.getStatusBarHeight(activity) ? 0 : delta;
    }
}
