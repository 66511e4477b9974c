/*
 * The contract a screen offers its presenter. It groups the blank/error status layouts (each with
 * a retry listener), a progress indicator, message and remind dialogs, login checks, keyboard and
 * window dimming, finishing with an optional result, and short or long toasts. Most groups come as
 * overloads where each adds parameters to the shorter one.
 */
package com.obridor.baselib.mvp.view;

import android.content.DialogInterface;
import android.content.Intent;

import com.obridor.baselib.widget.common.CommonNoticeDialog;
import com.obridor.baselib.widget.common.ThrowLayout;

/**
 * View contract of the base screens: status (throw) layout, dialogs, toasts and finishing.
 */
public interface IBaseView {
    /**
     * Overloads add, in order, a message, an image resource id and a button text to the empty-data
     * layout.
     */
    void showNullMessageLayout(ThrowLayout.OnRetryListener listener);

    void showNullMessageLayout(String msg, ThrowLayout.OnRetryListener listener);

    void showNullMessageLayout(String msg, int imgId, ThrowLayout.OnRetryListener listener);

    void showNullMessageLayout(String msg, int imgId, ThrowLayout.OnRetryListener listener, String strBtn);

    void showProgress();

    void hideProgress();

    void showNetErrorLayout(ThrowLayout.OnRetryListener listener);

    void showSysErrLayout(String msg, ThrowLayout.OnRetryListener listener);

    /**
     * The longest overload adds a click listener and two flags for cancelling: one general, one
     * for a touch outside.
     */
    void dialogShowMessage(int iconId, String title, String msg, String txt);

    void dialogShowMessage(int iconId, String title, String msg, String txt, int gravity);

    void dialogShowMessage(int iconId, String title, String msg, String txt, int gravity,
                           DialogInterface.OnClickListener listener, boolean isCanCancel, boolean isCancelOut);

    void dialogShowNetError(DialogInterface.OnClickListener retryListener, DialogInterface.OnClickListener backListener);

    void dialogShowSystemError(String reason, DialogInterface.OnClickListener retryListener,
                               DialogInterface.OnClickListener backListener);

    /**
     * Returns the dialog, so the caller can keep it, for example to dismiss it later.
     */
    CommonNoticeDialog dialogShowRemind(int iconId, String title, String msg, String left, String right,
                                        DialogInterface.OnClickListener leftListener,
                                        DialogInterface.OnClickListener rightListener);

    CommonNoticeDialog dialogShowRemind(int iconId, String title, String msg, String left, String right,
                                        DialogInterface.OnClickListener leftListener,
                                        DialogInterface.OnClickListener rightListener,
                                        int gravity, boolean isCancel, boolean isCancelOut);

    boolean checkLogin();

    boolean checkLogin(int requestCode);

    /**
     * Pairs with the status layouts above; it takes no listener and returns nothing.
     */
    void hideExpectionPages();

    void toggleSoftInput();

    void backgroundAlpha(float bgAlpha);

    void baseFinish();

    /**
     * Overloads of baseFinish add a result code and then result data.
     */
    void baseFinish(int resultCode);

    void baseFinish(int resultCode, Intent data);

    void toast(CharSequence str);

    void toast(int id);

    void toastLong(CharSequence str);

    void toastLong(int id);
}
