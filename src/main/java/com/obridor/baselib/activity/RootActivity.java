/*
 * Abstract base screen that builds its content from a view binding supplied by the subclass, then
 * wires optional title-bar views, status pages, notice dialogs, list popups and runtime
 * permissions around it. During onCreate it first applies the soft-input mode, then calls the
 * beforeSetContet hook, then sets the binding's root as the content view, and only then looks up
 * the status layout. Because of that order, showSoft must be set before super.onCreate runs, and
 * every status call depends on the layout containing a throw_layout view. Each dialog or popup
 * request replaces the one held in its field, so at most one of each is tracked. Permission
 * requests keep one listener per request code plus two shared lists of granted and denied names.
 */
package com.obridor.baselib.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.viewbinding.ViewBinding;

import butterknife.Unbinder;

import com.obridor.baselib.R;
import com.obridor.baselib.bean.BaseSiftTxt;
import com.obridor.baselib.bean.CommListPopBean;
import com.obridor.baselib.config.ApplicationConfig;
import com.obridor.baselib.mvp.view.IBaseView;
import com.obridor.baselib.permission.RequestPermissionListener;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.utils.RoolibUtils;
import com.obridor.baselib.utils.StringUtil;
import com.obridor.baselib.widget.common.CommListPopupWindow;
import com.obridor.baselib.widget.common.CommonNoticeDialog;
import com.obridor.baselib.widget.common.ThrowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * VB is bound to ViewBinding so that onCreate can take getRoot() from whatever binding the
 * subclass returns.
 */
public abstract class RootActivity<VB extends ViewBinding> extends AppCompatActivity implements IBaseView {
    protected int RIGHT = 0;
    protected int LEFT = 1;
    protected int CENTER = 2;
    public LayoutInflater mInflater;

    protected View goBackView;

    /**
     * Holds the current notice dialog; each dialogShowMessage or dialogShowRemind call dismisses
     * it if it is showing and replaces it with a new one.
     */
    CommonNoticeDialog dialog;
    protected InputMethodManager inputMethodManager;
    /**
     * Read only at the start of onCreate; while it is false the window is switched to adjust-pan.
     */
    protected boolean showSoft;
    protected Activity activity;
    private Unbinder unbinder;
    /**
     * The only list popup this screen tracks; showing a new list dismisses a visible one first,
     * and hidePopListView clears it.
     */
    private CommListPopupWindow mPopupWindow;
    protected VB binding;

    /**
     * Called exactly once, from onCreate after beforeSetContet; the returned binding is stored in
     * binding and its root becomes the content view, so a null return fails in onCreate.
     */
    protected abstract VB attachLayoutView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Applied before any content is set, so a subclass must set showSoft in a field
        // initializer or before calling super.onCreate for it to take effect.
        if (!showSoft)
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        beforeSetContet();

        binding = attachLayoutView();
        // Uses the View overload of setContentView, so the zero-id guard in the int overload below
        // does not apply here.
        setContentView(binding.getRoot());

        inputMethodManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        mInflater = LayoutInflater.from(activity);
        // Must follow setContentView, because the status layout is found by id inside the content
        // just set; if that layout has no throw_layout view, throwLayout stays null and the status
        // calls fall into their catch blocks.
        initThrowView();

    }

    /**
     * Empty hook that runs after the soft-input mode is set and before the binding is created.
     */
    protected void beforeSetContet() {

    }


    /**
     * Does nothing when the layout has no tv_common_title view; otherwise it makes that view
     * visible and sets its text.
     */
    public void settitle(String title) {
        View tv_common_title = this.findViewById(R.id.tv_common_title);
        if (tv_common_title != null) {
            tv_common_title.setVisibility(View.VISIBLE);
            ((TextView) tv_common_title).setText(title);
        }
    }

    /**
     * Same as settitle but targets the tv_title view.
     */
    public void settitle1(String title) {
        View tv_common_title = this.findViewById(R.id.tv_title);
        if (tv_common_title != null) {
            tv_common_title.setVisibility(View.VISIBLE);
            TextView tv_title = (TextView) tv_common_title;
            tv_title.setText(title);
        }
    }

    /**
     * color is passed straight to setBackgroundColor, so it must be a color value, not a resource
     * id; any exception is only logged.
     */
    public void settitleBg(int color) {
        try {
            View title = this.findViewById(R.id.title);
            if (title != null) {
                title.setBackgroundColor(color);
            }
        } catch (Exception e) {
            Log.e("---", e.toString());
        }
    }

    public void setRightUnreadCount(String count) {
        View tv_common_count_right = this.findViewById(R.id.tv_common_count_right);
        // A null or empty count leaves the badge exactly as it was, so this never hides a count
        // that is already shown.
        if (tv_common_count_right != null && !TextUtils.isEmpty(count)) {
            tv_common_count_right.setVisibility(View.VISIBLE);
            TextView tv_count = (TextView) tv_common_count_right;
            tv_count.setText(count);
        }
    }

    protected void initGoBack() {
        // A null listener selects the default back action: hide the keyboard, then call
        // baseFinish.
        initGoBack(null);
    }

    /**
     * 圆形的返回
     */
    protected void initGoBack1() {
        // Binds the fl_back view to hide the keyboard and call baseFinish; it is a no-op when the
        // layout lacks fl_back.
        View leftview = this.findViewById(R.id.fl_back);
        if (leftview != null) {
            leftview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftKeyboard();
                    baseFinish();
                }
            });
        }
    }

    /**
     * A rid of 0 keeps the icon from the layout; any other value replaces the image of
     * iv_common_back, and any exception from that lookup or cast is swallowed.
     */
    protected void initGoBack(int rid) {
        goBackView = this.findViewById(R.id.iv_common_back);
        View rlLeft = this.findViewById(R.id.rl_left);
        View backViewGroup = goBackView;
        // The click target is rl_left when the layout has one, which gives a larger touch area
        // than the bare icon; otherwise it is the icon itself.
        if (rlLeft != null) {
            backViewGroup = rlLeft;
        }
        if (rid != 0) {
            try {
                ImageView ivBack = (ImageView) this.findViewById(R.id.iv_common_back);
                ivBack.setImageResource(rid);
            } catch (Exception e) {
            }
        }
        // Nothing is attached unless iv_common_back exists, even when rl_left is present.
        if (goBackView != null) {
            goBackView.setVisibility(View.VISIBLE);
            backViewGroup.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    hideSoftKeyboard();
                    baseFinish();
                }
            });
        }
    }

    /**
     * Same view lookup as initGoBack(int), but the caller may supply the click action.
     */
    protected void initGoBack(View.OnClickListener onClickListener) {
        goBackView = this.findViewById(R.id.iv_common_back);
        View rlLeft = this.findViewById(R.id.rl_left);
        View backViewGroup = goBackView;
        if (rlLeft != null) {
            backViewGroup = rlLeft;
        }
        if (goBackView != null) {
            goBackView.setVisibility(View.VISIBLE);
            // A non-null listener fully replaces the default, so keyboard hiding and finishing
            // then become the caller's job.
            if (onClickListener != null) {
                backViewGroup.setOnClickListener(onClickListener);
            } else {
                backViewGroup.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        hideSoftKeyboard();
                        baseFinish();
                    }
                });
            }
        }
    }

    protected TextView enableRightButton(String btnTxt, View.OnClickListener listener, boolean isNeedCenter) {
        // Delegates with colorId 0, so the button keeps the text color from its layout.
        return enableRightButton(btnTxt, listener, 0);
    }

    /**
     * 右边的button,不带背景
     */
    protected TextView enableRightButton(String btnTxt, View.OnClickListener listener, int colorId) {
        // The button changes only when the text is non-empty, the view exists and a listener is
        // given; otherwise the view is returned untouched, and it may be null.
        TextView iv = this.findViewById(R.id.tv_common_btn);
        if (!TextUtils.isEmpty(btnTxt) && iv != null && listener != null) {
            iv.setText(btnTxt);
            iv.setOnClickListener(listener);
            // colorId is applied with setTextColor, so it is a color value; 0 keeps the current
            // color.
            if (colorId != 0) {
                iv.setTextColor(colorId);
            }
            iv.setVisibility(View.VISIBLE);
        }
        return iv;
    }

    protected TextView enableBgRightButton(String btnTxt, View.OnClickListener listener, Drawable drawable) {
        TextView bt = this.findViewById(R.id.tv_common_btn);
        // Uses the same view and the same three conditions as enableRightButton, then forces white
        // 13sp text and the given background drawable.
        if (!TextUtils.isEmpty(btnTxt) && bt != null && listener != null) {
            bt.setText(btnTxt);
            bt.setTextColor(Color.WHITE);
            bt.setTextSize(13);
            bt.setOnClickListener(listener);
            bt.setBackground(drawable);
            bt.setVisibility(View.VISIBLE);
        }
        return bt;
    }

    protected ImageView enableRightImage(int imgId, View.OnClickListener listener) {
        ImageView iv = this.findViewById(R.id.iv_common_image_right);
        // An imgId of 0 or less keeps the image from the layout, but the view is still shown and
        // given the listener.
        if (iv != null) {
            if (imgId > 0) {
                iv.setImageResource(imgId);
            }
            iv.setOnClickListener(listener);
            iv.setVisibility(View.VISIBLE);
        }
        return iv;
    }

    /**
     * Filled once by initThrowView; every loading, empty and error state below is routed through
     * it by setThrowLayout.
     */
    protected ThrowLayout throwLayout;

    /**
     * 设置异常页面的高度
     */
    public void setThrowLayoutHeight(int height) {
        // height is assigned as a layout-params height in pixels; any exception is logged and the
        // layout is left unchanged.
        try {
            if (throwLayout != null) {
                ViewGroup.LayoutParams param = throwLayout.getLayoutParams();
                param.height = height;
                throwLayout.setLayoutParams(param);
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    @Override
    public void showNullMessageLayout(ThrowLayout.OnRetryListener listener) {
        showNullMessageLayout(null, listener);
    }

    @Override
    public void showNullMessageLayout(String msg, ThrowLayout.OnRetryListener listener) {
        // Each empty-state variant passes status code 1004 and differs only in the message, image
        // and button text it forwards.
        setThrowLayout(1004, listener, msg);
    }

    @Override
    public void showNullMessageLayout(String msg, int imgId, ThrowLayout.OnRetryListener listener) {
        setThrowLayout(1004, imgId, listener, msg);
    }

    @Override
    public void showNullMessageLayout(String msg, int imgId, ThrowLayout.OnRetryListener listener, String strBtn) {
        setThrowLayout(1004, imgId, listener, msg, strBtn);
    }

    @Override
    public void showProgress() {
        // Passes status code 1002 with a default loading text; the overload below takes custom
        // text.
        setThrowLayout(1002, null, "加载中...");
    }

    public void showProgress(String data) {
        setThrowLayout(1002, null, data);
    }

    @Override
    public void hideProgress() {
        // Passes status code 1001 with no message or retry action.
        setThrowLayout(1001, null, null);
    }

    public void hideProgressOnly() {
        // Passes status code 1006 rather than 1001; how the two differ is decided inside
        // ThrowLayout.
        setThrowLayout(1006, null, null);
    }

    @Override
    public void showNetErrorLayout(ThrowLayout.OnRetryListener listener) {
        // Passes status code 1003 and leaves the message to ThrowLayout.
        setThrowLayout(1003, listener, null);
    }

    @Override
    public void showSysErrLayout(String msg, ThrowLayout.OnRetryListener listener) {
        // When the config flag is on and msg is non-empty, the message is shown as a toast and
        // also on the error page; it does not replace the page.
        if (ApplicationConfig.IS_SERVER_ERR_TOAST && !StringUtil.isEmpty(msg)) {
            toast(msg);
        }
        setThrowLayout(1005, listener, msg);
    }


    @Override
    public void dialogShowMessage(int iconId, String title, String msg, String txt) {
        // Defaults to centered content, a positive button that only closes the dialog, cancel by
        // the back key allowed, and cancel on outside touch blocked.
        dialogShowMessage(iconId, title, msg, txt, Gravity.CENTER);
    }

    @Override
    public void dialogShowMessage(int iconId, String title, String msg, String txt, int gravity) {
        dialogShowMessage(iconId, title, msg, txt, gravity, null, true, false);
    }

    @Override
    public void dialogShowMessage(int iconId, String title, String msg, String txt, int gravity, DialogInterface.OnClickListener listener, boolean isCanCancel, boolean isCancelOut) {
        // Dismissing the previous dialog first keeps a single notice dialog on screen and in the
        // field.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new CommonNoticeDialog(activity);
        dialog.setIcon(iconId);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setPosiText(txt);
        dialog.setContentPosi(gravity);
        // With no listener the positive button just dismisses the dialog.
        if (listener == null) {
            //设置默认按钮的行为-关闭dialog
            dialog.setPositiveBtnListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            dialog.setPositiveBtnListener(listener);
        }
        // isCanCancel governs the back key and isCancelOut governs touches outside the dialog.
        dialog.setCancelable(isCanCancel);
        dialog.setCanceledOnTouchOutside(isCancelOut);
        dialog.show();
    }

    @Override
    public void dialogShowNetError(DialogInterface.OnClickListener retryListener, DialogInterface.OnClickListener backListener) {
        // Empty title, retry as the left button and back as the right one; a null listener for
        // either button gets the dismiss-only default in dialogShowRemind.
        dialogShowRemind(
                R.mipmap.icon_common_wifi_dialog,
                "",
                getString(R.string.common_neterror_exc),
                getString(R.string.common_dialog_error_retry),
                getString(R.string.common_back),
                retryListener,
                backListener
        );
    }

    @Override
    public void dialogShowSystemError(String REASON, DialogInterface.OnClickListener retryListener, DialogInterface.OnClickListener backListener) {
        // The same toast rule as showSysErrLayout; the dialog is shown either way, using REASON as
        // its message.
        if (ApplicationConfig.IS_SERVER_ERR_TOAST && !StringUtil.isEmpty(REASON)) {
            toast(REASON);
        }
        dialogShowRemind(
                R.mipmap.icon_common_system_dialog,
                "",
                REASON,
                getString(R.string.common_dialog_error_retry),
                getString(R.string.common_back),
                retryListener,
                backListener
        );
    }

    @Override
    public CommonNoticeDialog dialogShowRemind(int iconId, String title, String msg, String left, String right, DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener) {
        // Defaults to centered content, back-key cancel allowed and outside-touch cancel blocked.
        return dialogShowRemind(iconId, title, msg, left, right, leftListener, rightListener, Gravity.CENTER, true, false);
    }

    @Override
    public CommonNoticeDialog dialogShowRemind(int iconId, String title, String msg, String left, String right, DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener, int gravity, boolean isCancel, boolean isCancelOut) {
        // Follows the same single-dialog rule as dialogShowMessage; the new dialog is returned so
        // the caller can keep or dismiss it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new CommonNoticeDialog(activity);
        dialog.setIcon(iconId);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setPosiText(left);
        dialog.setNegText(right);
        dialog.setContentPosi(gravity);
        // The left text goes to the positive button and the right text to the negative button;
        // each null listener is replaced by one that only dismisses.
        if (leftListener != null) {
            dialog.setPositiveBtnListener(leftListener);
        } else {

            dialog.setPositiveBtnListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        if (rightListener != null) {
            dialog.setCancelBtnListener(rightListener);
        } else {
            dialog.setCancelBtnListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        dialog.setCancelable(isCancel);
        dialog.setCanceledOnTouchOutside(isCancelOut);
        dialog.show();
        return dialog;
    }

    @Override
    public boolean checkLogin() {
        return false;
    }

    @Override
    public boolean checkLogin(int i) {
        return false;
    }

    /**
     * 返回多选
     *
     * @param beanList
     * @param multipleSelectListener
     */
    public void showMultipleListPopupWindow(List<? extends BaseSiftTxt> beanList, CommListPopupWindow.CommListPopMultipleSelectListener multipleSelectListener) {
        // Anchors to the content root and opens from the bottom, with no preselection, no dismiss
        // callback and list type 0.
        showMultipleListPopupWindow(activity.findViewById(android.R.id.content), beanList, multipleSelectListener, null, null, false, 0);
    }


    /**
     * 选中部分
     */
    public void showMultipleListPopupWindow(List<? extends BaseSiftTxt> beanList, List<BaseSiftTxt> selectedBean, CommListPopupWindow.CommListPopMultipleSelectListener multipleSelectListener, ListPopDismissListener disMissListener) {
        // Same as above, but with preselected items and a dismiss callback.
        showMultipleListPopupWindow(activity.findViewById(android.R.id.content), beanList, multipleSelectListener, disMissListener, selectedBean, false, 0);
    }

    /**
     * 返回多选条形列表
     *
     * @param patentView             初始打开参照的根layout
     * @param beanList               被选项
     * @param multipleSelectListener 完成选择后回调函数
     * @param disMissListener        窗口关闭后回调函数
     */
    public void showMultipleListPopupWindow(View patentView, List<? extends BaseSiftTxt> beanList, CommListPopupWindow.CommListPopMultipleSelectListener multipleSelectListener, ListPopDismissListener disMissListener, List<BaseSiftTxt> selectedBean, boolean fromTop, int resId) {
        // A null or empty list returns at once and leaves any popup that is already showing
        // untouched.
        if (CollectionUtil.isEmpty(beanList)) return;
        // A visible popup is dismissed and dropped before the new one is built.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        List<String> words = new ArrayList<>();
        // Only each bean's getSift text is passed to the popup, in list order; for example, beans
        // with the texts "A" and "B" become a two-row list.
        for (BaseSiftTxt bean : beanList) {
            words.add(bean.getSift());
        }
        List<CommListPopBean> sources = RoolibUtils.convert2PopBeans(words);
        mPopupWindow = new CommListPopupWindow(activity, sources, resId);
        mPopupWindow.setOnMutipleSelectedListener(multipleSelectListener);
        mPopupWindow.setMutiSelected(selectedBean);
        // The dismiss listener restores full window opacity before calling the caller's callback,
        // which undoes the dimming applied just before showing.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                if (disMissListener != null) {
                    disMissListener.onDismiss();
                }
            }
        });
        // Dims the whole window to 70% opacity while the popup is open.
        backgroundAlpha(0.7f);
        // fromTop drops the list down below patentView; otherwise it appears at the bottom center
        // of the window that holds patentView.
        if (fromTop) {
            mPopupWindow.showAsDropDown(patentView);
        } else {
            mPopupWindow.showAtLocation(patentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * 单选列表
     *
     * @param beanList     被选项
     * @param selectedBean 默认选中
     * @param selectLisr   选中回调
     */
    public void showSingleListPopupWindow(List<? extends BaseSiftTxt> beanList, BaseSiftTxt selectedBean, AdapterView.OnItemClickListener selectLisr, ListPopDismissListener disMissListener) {
        showSingleListPopupWindow(activity.findViewById(android.R.id.content), beanList, selectLisr, disMissListener, selectedBean, false, 0);
    }

    /**
     * 无默认选中
     *
     * @param beanList
     * @param selectLisr
     */
    public void showSingleListPopupWindow(List<? extends BaseSiftTxt> beanList, AdapterView.OnItemClickListener selectLisr) {
        showSingleListPopupWindow(activity.findViewById(android.R.id.content), beanList, selectLisr, null, null, false, 0);
    }

    /**
     * 单选条形列表
     *
     * @param patentView             初始打开参照的根layout
     * @param beanList               被选项
     * @param multipleSelectListener 选中回调
     * @param disMissListener        窗口关闭后回调函数
     * @param selectedBean           默认选中
     * @param fromTop                true 向下展开 false 从底部展开
     * @param resId                  列表类型
     */
    public void showSingleListPopupWindow(View patentView, List<? extends BaseSiftTxt> beanList, AdapterView.OnItemClickListener multipleSelectListener, ListPopDismissListener disMissListener, BaseSiftTxt selectedBean, boolean fromTop, int resId) {
        // Same flow as the multiple-choice version, but it wires an item-click listener and a
        // single preselected bean.
        if (CollectionUtil.isEmpty(beanList)) return;
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        if (CollectionUtil.isEmpty(beanList)) return;
        List<String> words = new ArrayList<>();
        for (BaseSiftTxt bean : beanList) {
            words.add(bean.getSift());
        }
        List<CommListPopBean> sources = RoolibUtils.convert2PopBeans(words);
        mPopupWindow = new CommListPopupWindow(activity, sources, resId);
        mPopupWindow.setOnItemSelectedListener(multipleSelectListener);
        mPopupWindow.setSelected(selectedBean);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                if (disMissListener != null) {
                    disMissListener.onDismiss();
                }

            }
        });
        backgroundAlpha(0.7f);
        if (fromTop) {
            mPopupWindow.showAsDropDown(patentView);
        } else {
            mPopupWindow.showAtLocation(patentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * A no-op when no popup is showing; this also covers a popup the user already closed, since
     * the field may still hold it.
     */
    public void hidePopListView() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    /**
     * Invoked after a list popup closes, once the window opacity has been reset to 1.
     */
    public interface ListPopDismissListener {
        void onDismiss();
    }


    @Override
    public void hideExpectionPages() {
        if (throwLayout != null) {
            throwLayout.hide();
        }
    }


    /**
     * 初始化异常布局
     */
    private void initThrowView() {
        // The lookup runs only while throwLayout is still null, so a layout that is already set is
        // never looked up again.
        if (throwLayout == null) {
            throwLayout = (ThrowLayout) this.findViewById(R.id.throw_layout);
        }
    }

    /**
     * 设置异常布局(没有图标)
     *
     * @param status 异常类型
     * @param retry  重试回调
     * @param msg    异常描述
     */
    private void setThrowLayout(int status, ThrowLayout.OnRetryListener retry, String msg) {
        setThrowLayout(status, 0, retry, msg);
    }

    /**
     * 设置异常布局(有图标)
     *
     * @param status 异常类型
     * @param retry  重试回调
     * @param msg    异常描述
     */
    private void setThrowLayout(int status, int imgId, ThrowLayout.OnRetryListener retry, String msg) {
        // A null throwLayout raises an exception here that is caught and logged; in develop-debug
        // mode a short toast is also shown.
        try {
            throwLayout.setEmptyStatus(msg, imgId, status);
            throwLayout.setRetryListener(retry);
        } catch (Exception e) {
            LogUtils.e(e.toString());
            if (ApplicationConfig.DEVELOP_DEBUG_MODE) {
                CToast.showShort(activity, "未引入相关异常和loading布局");
            }
        }
    }

    /**
     * Same as the four-argument version but also passes button text to ThrowLayout.
     */
    private void setThrowLayout(int status, int imgId, ThrowLayout.OnRetryListener retry, String msg, String btnStr) {
        try {
            throwLayout.setEmptyStatus(msg, imgId, status, btnStr);
            throwLayout.setRetryListener(retry);
        } catch (Exception e) {
            LogUtils.e(e.toString());
            if (ApplicationConfig.DEVELOP_DEBUG_MODE) {
                CToast.showShort(activity, "未引入相关异常和loading布局");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a back-key press, baseFinish runs before the key is passed to the superclass, so
        // subclasses that override baseFinish control what back does.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) { // 按下的如果是BACK
            baseFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示或隐藏键盘
     */
    @Override
    public void toggleSoftInput() {
        // Show flags of 0 with HIDE_NOT_ALWAYS make the input method manager flip the keyboard
        // between shown and hidden.
        inputMethodManager.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏键盘
     **/
    public void hideSoftKeyboard() {
        // The manager is fetched again here instead of reusing the field set in onCreate.
        inputMethodManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Skipped when the window's soft-input mode equals SOFT_INPUT_STATE_HIDDEN; it also needs
        // a focused view, because hiding requires that view's window token.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     **/
    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window; the list popups set it to 0.7 while
        // shown and back to 1 on dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void baseFinish() {
        finish();
    }

    @Override
    public void baseFinish(int resultCode) {
        // Sets the result with no data intent, then finishes.
        baseFinish(resultCode, null);
    }

    @Override
    public void baseFinish(int resultCode, Intent data) {
        // Data, when present, goes back with the result code; in both cases the screen finishes
        // afterward.
        if (data != null) {
            setResult(resultCode, data);
        } else {
            setResult(resultCode);
        }
        finish();
    }

    @Override
    public void toast(CharSequence str) {
        // All four toast methods go through CToast; the int versions resolve the string resource
        // first.
        CToast.showShort(activity, str);
    }

    @Override
    public void toast(int id) {
        toast(getString(id));
    }

    @Override
    public void toastLong(CharSequence str) {
        CToast.showLong(activity, str);
    }

    @Override
    public void toastLong(int id) {
        toastLong(getString(id));
    }

    /**
     * Empty hook for subclasses.
     */
    protected void disableSwipeBack() {
    }

    /**
     * One listener per request code; a later request with the same code replaces the earlier
     * listener.
     */
    private Map<Integer, RequestPermissionListener> permissionListeners = new HashMap<>();
    /**
     * These lists are shared by all requests; requestPermission clears them, and both it and
     * onRequestPermissionsResult append to them.
     */
    List<String> passedPermissions = new ArrayList<>();
    List<String> unPassedPermissions = new ArrayList<>();

    protected void requestPermission(int requestCode, String[] permission, RequestPermissionListener permissionListener) {
        // A null listener or a null or empty permission array throws IllegalArgumentException
        // before anything is stored.
        if (permissionListener == null || permission == null || permission.length == 0) {
            throw new IllegalArgumentException("permissionListener == null");
        } else {
            permissionListeners.put(requestCode, permissionListener);
            passedPermissions.clear();
            unPassedPermissions.clear();
            int targetSdkVersion = getTargetSdk();
            // Runtime permissions apply from API 23 onward; below that, every requested permission
            // is reported as passed.
            if (Build.VERSION.SDK_INT >= 23) {
                List<String> pers = new ArrayList<>();
                for (int i = 0; i < permission.length; i++) {
                    int selfCheck;
                    // Apps that target API 23 or higher use ContextCompat for the check; lower
                    // targets use PermissionChecker.
                    if (targetSdkVersion >= Build.VERSION_CODES.M) {
                        selfCheck = ContextCompat.checkSelfPermission(getApplicationContext(), permission[i]);
                    } else {
                        selfCheck = PermissionChecker.checkSelfPermission(getApplicationContext(),permission[i]);
                    }
                    // Permissions that are not granted go into pers to be requested, while granted
                    // ones go straight into passedPermissions.
                    if (selfCheck != PackageManager.PERMISSION_GRANTED) {
                        pers.add(permission[i]);
                    } else {
                        passedPermissions.add(permission[i]);
                    }
                }
                // When everything is already granted, onPass gets the full original array and
                // onUnPass gets null right away, with no system prompt.
                if (pers.isEmpty()){
                    permissionListener.onPass(permission);
                    permissionListener.onUnPass(null);
                }else {
                    // Only the missing permissions are requested; for example, asking for CAMERA
                    // and STORAGE with CAMERA already granted requests only STORAGE, and a denial
                    // later yields onPass [CAMERA] and onUnPass [STORAGE].
                    ActivityCompat.requestPermissions(activity, pers.toArray(new String[pers.size()]), requestCode);
                }
            } else {
                permissionListener.onPass(permission);
                permissionListener.onUnPass(null);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults and permissions are index-aligned, so each name is sorted by the result at
        // the same position.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                passedPermissions.add(permissions[i]);
            } else {
                unPassedPermissions.add(permissions[i]);
            }
        }
        // An unknown request code calls nothing; otherwise onPass runs before onUnPass, and
        // onUnPass gets an array, empty when nothing was denied, unlike the null passed on the
        // immediate paths.
        if (permissionListeners.get(requestCode) != null) {
            permissionListeners.get(requestCode).onPass(passedPermissions.toArray(new String[passedPermissions.size()]));
            permissionListeners.get(requestCode).onUnPass(unPassedPermissions.toArray(new String[unPassedPermissions.size()]));
        }
    }

    /**
     * @desc: 权限申请失败
     */
    protected void initPermissionFail() {
        Toast.makeText(activity, R.string.common_permission_warn, Toast.LENGTH_SHORT).show();
        // The Handler binds to the calling thread's looper, so this must be called on a looper
        // thread such as the main thread; after the toast, the screen finishes 400 ms later.
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                finish();
                return false;
            }
        });
        handler.sendEmptyMessageDelayed(4097, 400);

    }

    @Override
    public void setContentView(int layoutResID) {
        // A layout id of 0 is ignored instead of being passed to the superclass.
        if (layoutResID == 0) {
            return;
        }
        super.setContentView(layoutResID);
    }

    protected void setStatusBar() {
        // From Lollipop on, it clears the translucent flags, applies system UI flags that differ
        // on M and later, and sets a transparent status bar color; on KitKat it sets the
        // translucent-status flag on the window attributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            decorView.setSystemUiVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 9216 : 1280);
            getWindow().addFlags(Integer.MIN_VALUE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        }
    }

    /**
     * Returns 0 when the package lookup fails, which sends requestPermission down the
     * PermissionChecker branch.
     */
    private int getTargetSdk() {
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = activity.getPackageManager().getPackageInfo(
                    activity.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return targetSdkVersion;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }

    public Intent getAppDetailSettingIntent() {
        // Builds an intent for this app's system details settings page, addressed with a package:
        // URI made from the current package name.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + getPackageName()));
        return intent;
    }

    protected void setProgressDialog(ThrowLayout.CustomerProgressCreator creator) {
        // Has no effect until onCreate has found throw_layout, or at all when the layout lacks it.
        if (throwLayout != null) {
            throwLayout.setProgressCreator(creator);
        }
    }

}
