/*
 * Base fragment that builds its page from a ViewBinding supplied by the subclass and keeps the
 * root view. It also offers shared page helpers: title-bar controls, loading, empty and error
 * states on a ThrowLayout, notice dialogs, list popups, toasts, and keyboard and window-alpha
 * control. onCreate captures the host activity, input manager and inflater. onCreateView then
 * creates the binding and finds the throw layout, and onActivityCreated finally calls init, so
 * subclasses see a ready binding there. The status helpers all end in setThrowLayout, except
 * hideExpectionPages. The dialog and popup helpers each share one field, so showing a new dialog
 * or popup dismisses the one already showing.
 */
package com.obridor.baselib.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;
import com.obridor.baselib.bean.BaseSiftTxt;
import com.obridor.baselib.bean.CommListPopBean;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.config.ApplicationConfig;
import com.obridor.baselib.mvp.view.IBaseView;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.RoolibUtils;
import com.obridor.baselib.utils.StringUtil;
import com.obridor.baselib.widget.common.CommListPopupWindow;
import com.obridor.baselib.widget.common.CommonNoticeDialog;
import com.obridor.baselib.widget.common.ThrowLayout;
import com.obridor.baselib.widget.immersion.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment类型的基类
 * @param <VB> 页面的ViewBinding类型
 */
public abstract class RootFragment<VB extends ViewBinding> extends Fragment implements IBaseView {

	/** 当前fragment的根布局 */
	protected View mRootView;
	/** 全局的layoutInflater */
	public LayoutInflater mInflater;
	/** 控制输入发的InputMethodManager */
	protected InputMethodManager inputMethodManager;
	/** 页面加载异常类的布局 */
	protected ThrowLayout throwLayout;
	/** 左侧返回图标 */
	protected View goBackView;
	/**
	 * Holds the last dialog built by dialogShowMessage or dialogShowRemind; if it is still
	 * showing, it is dismissed before a new one replaces it.
	 */
	CommonNoticeDialog dialog;
	/**
	 * One popup is shared by the multiple-select and single-select helpers; it is set to null
	 * whenever a showing popup is dismissed through this class.
	 */
	private CommListPopupWindow mPopupWindow;
	/** 是否加载过的，在ViewPager中可用 */
	protected boolean mLoaded;

	/**
	 * Set in onCreateView and cleared in onDestroyView, so it is null before the view exists and
	 * after it is destroyed.
	 */
	protected VB binding;

	/**
	 * Captured in onCreate; the window, dialog, popup and toast helpers below all use it, so they
	 * need onCreate to have run.
	 */
	protected Activity activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment is attached by the time onCreate runs, and the input manager and inflater
		// below are both taken from this activity.
		activity = getActivity();
		inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		this.mInflater = LayoutInflater.from(activity);
	}

	/**
	 * Builds the view only while mRootView is null, so a root that still exists is reused; the
	 * inflater and container passed in are not used.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (mRootView == null) {
			binding = attachLayoutView();
			mRootView = binding.getRoot();
			initThrowView();
		}
		// A reused root may still sit in its old parent; it is detached first because a view can
		// have only one parent and the framework adds the returned view itself.
		ViewGroup parent = (ViewGroup) mRootView.getParent();
		if (parent != null) {
			parent.removeView(mRootView);
		}
		return mRootView;
	}

	@Override
	public void onDestroyView() {
		// Clearing both the root and the binding makes the next onCreateView build a fresh layout
		// and binding; throwLayout keeps the old view until initThrowView runs again.
		if (mRootView != null) {
			if (mRootView instanceof ViewGroup) {
				((ViewGroup) mRootView).removeAllViews();
			}
			mRootView = null;
		}
		if (binding != null) {
			binding = null;
		}
		super.onDestroyView();

	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so subclass init code can use binding, mRootView and
		// throwLayout.
		init();
	}
	/**
	 * 设置加载Loading布局控件高度
	 * @param height 例如：getResources().getDisplayMetrics().heightPixels - StatusBarUtil.getStatusBarHeight(this)
	 */
	public void setThrowLayoutHeight(int height){
		// Does nothing when the layout has no throw_layout; it expects the ThrowLayout to already
		// have layout params, which it does once inflated inside a parent.
		if (throwLayout != null) {
			ViewGroup.LayoutParams layoutParams = throwLayout.getLayoutParams();
			layoutParams.height = height;
			throwLayout.setLayoutParams(layoutParams);
		}
	}
	/**
	 * 设置标题
	 *
	 */
	public void settitle(String title) {
		// Looks the title up in the current root; a layout without tv_common_title is left
		// unchanged, but mRootView must be non-null, so call it only between onCreateView and
		// onDestroyView.
		TextView titleTv = mRootView.findViewById(R.id.tv_common_title);
		if (titleTv != null) {
			titleTv.setVisibility(View.VISIBLE);
			titleTv.setText(title);
		}
	}
	public void settitle(String title,int color) {
		TextView titleTv = mRootView.findViewById(R.id.tv_common_title);
		if (titleTv != null) {
			titleTv.setVisibility(View.VISIBLE);
			titleTv.setText(title);
			// The color is a resolved color int, not a resource id.
			titleTv.setTextColor(color);
		}
	}
	/**
	 * 设置右边按钮
	 */
	protected TextView enableRightButton(String btnTxt, View.OnClickListener onClickListener) {
		TextView rightBtn = mRootView.findViewById(R.id.tv_common_btn);
		// The button is shown only when the text, the view and the listener are all present;
		// otherwise it keeps its current state, and the view, possibly null, is still returned.
		if (!TextUtils.isEmpty(btnTxt) && rightBtn != null && onClickListener != null) {
			rightBtn.setText(btnTxt);
			rightBtn.setOnClickListener(onClickListener);
			rightBtn.setVisibility(View.VISIBLE);
		}
		return rightBtn;
	}
	/**
	 * 未读数量
	 */
	public void setRightUnreadCount(String count) {
		TextView titleTv = mRootView.findViewById(R.id.tv_common_count_right);
		// Shows the badge only for a non-empty count other than the literal "0": "3" shows 3,
		// while "" or "0" hide it, and "00" would still show.
		if (titleTv != null &&!TextUtils.isEmpty(count)&&!count.equals("0")) {
			titleTv.setVisibility(View.VISIBLE);
			titleTv.setText(count);
		}else if (titleTv != null) {
			titleTv.setVisibility(View.GONE);
		}
	}
	public void setLeftUnreadCount(String count) {
		TextView titleTv = mRootView.findViewById(R.id.push_unread);
		// Same badge rule as setRightUnreadCount, applied to the push_unread view.
		if (titleTv != null &&!TextUtils.isEmpty(count)&&!count.equals("0")) {
			titleTv.setVisibility(View.VISIBLE);
			titleTv.setText(count);
		}else if (titleTv != null) {
			titleTv.setVisibility(View.GONE);
		}
	}
	/**
	 * 设置右边图片
	 */
	protected ImageView enableRightImage(int resId, View.OnClickListener onClickListener) {
		ImageView rightImage = mRootView.findViewById(R.id.iv_common_image_right);
		if (rightImage != null) {
			// A resId of 0 or less keeps the current image, so callers can pass 0 to attach only
			// the listener.
			if (resId > 0) rightImage.setImageResource(resId);
			rightImage.setOnClickListener(onClickListener);
			rightImage.setVisibility(View.VISIBLE);
		}
		return rightImage;
	}
	/**
	 * 设置左边图片
	 */
	protected ImageView enableLeftImage(int resId, View.OnClickListener onClickListener) {
		ImageView leftImage = mRootView.findViewById(R.id.iv_common_back);
		if (leftImage != null) {
			if (resId > 0) leftImage.setImageResource(resId);
			// The listener goes on the rl_left container, not on the image, so the whole left area
			// takes the touch; rl_left must exist whenever iv_common_back does.
			mRootView.findViewById(R.id.rl_left).setOnClickListener(onClickListener);
			leftImage.setVisibility(View.VISIBLE);
		}
		return leftImage;
	}
	protected TextView enableLeftText(String text, View.OnClickListener onClickListener) {
		TextView leftBtn = mRootView.findViewById(R.id.tv_left_btn);
		if (leftBtn != null) {
			// Empty text hides the label, but the listener is still attached to rl_left.
			if(TextUtils.isEmpty(text)){
				leftBtn.setVisibility(View.GONE);
			}else{
				leftBtn.setVisibility(View.VISIBLE);
				leftBtn.setText(text);
			}
			mRootView.findViewById(R.id.rl_left).setOnClickListener(onClickListener);
		}
		return leftBtn;
	}
	private void initThrowView() {
		// Looked up on each inflate, so a recreated view gets its own throw layout; if the layout
		// has no throw_layout it is null and every status call falls into the catch in
		// setThrowLayout.
		throwLayout = mRootView.findViewById(R.id.throw_layout);
	}
	/**
	 * 加载完成后需要显示无数据、空列表、搜索无结果等情况,点击重试，传入重试按钮的点击事件
	 *
	 * @param onRetryListener 点击重试按钮的点击事件
	 */
	@Override
	public void showNullMessageLayout(ThrowLayout.OnRetryListener onRetryListener) {
		showNullMessageLayout(null, onRetryListener);
	}

	/**
	 * 加载完成后需要显示无数据、空列表、搜索无结果等情况
	 *
	 * @param text
	 * @param onRetryListener 点击重试按钮的点击事件
	 */
	@Override
	public void showNullMessageLayout(String text, final ThrowLayout.OnRetryListener onRetryListener) {
		// Status 1004 is the code shared by every showNullMessageLayout overload; this one passes
		// image 0 and no button text.
		setThrowLayout(1004, 0, onRetryListener, text);
	}

	/**
	 * 加载完成后需要显示无数据、空列表、搜索无结果等情况
	 *
	 * @param text
	 * @param imageResourceId
	 * @param onRetryListener 点击重试按钮的点击事件
	 */
	@Override
	public void showNullMessageLayout(String text, int imageResourceId, final ThrowLayout.OnRetryListener onRetryListener) {
		setThrowLayout(1004, imageResourceId, onRetryListener, text);
	}
	/**
	 * 加载完成后需要显示无数据、空列表、搜索无结果等情况
	 *
	 * @param text
	 * @param imageResourceId
	 * @param onRetryListener 点击重试按钮的点击事件
	 * @param btnStr 按钮标题
	 */
	@Override
	public void showNullMessageLayout(String text,int imageResourceId, final ThrowLayout.OnRetryListener onRetryListener, String btnStr) {
		setThrowLayout(1004, imageResourceId, onRetryListener, text, btnStr);
	}

	/**
	 * 显示加载进度，一般用于数据正在加载操作提示
	 */
	@Override
	public void showProgress() {
		// Passes code 1002 with no image, listener or text, so any earlier retry listener is set
		// to null.
		setThrowLayout(1002, 0, null, null);
	}

	/**
	 * 加载完成，隐藏额外效果，显示数据
	 */
	@Override
	public void hideProgress() {
		// hideProgress and hideProgressOnly differ only in the code handed to setEmptyStatus, 1001
		// against 1006; how each is drawn is decided inside ThrowLayout.
		setThrowLayout(1001, 0, null, null);
	}

	/**
	 * 加载完成，隐藏额外效果，显示数据
	 */
	public void hideProgressOnly() {
		setThrowLayout(1006, 0, null, null);
	}
	/**
	 * 加载完成后，判断数据发生网络错误，显示网络异常提示，同时关闭紧凑页面
	 *
	 * @param onRetryListener 点击重试按钮的点击事件
	 */
	@Override
	public void showNetErrorLayout(final ThrowLayout.OnRetryListener onRetryListener) {
		// Uses status 1003 with null text, so the message comes from ThrowLayout itself.
		setThrowLayout(1003, 0, onRetryListener, null);
	}
	/**
	 * 加载完成后，判断数据发生系统错误，显示系统异常提示
	 *
	 * @param onRetryListener 点击重试按钮的点击事件
	 */
	@Override
	public void showSysErrLayout(String errMsg,final ThrowLayout.OnRetryListener onRetryListener) {
		// When IS_SERVER_ERR_TOAST is on, a non-empty message is also toasted; the message is
		// passed to the throw layout either way.
		if(ApplicationConfig.IS_SERVER_ERR_TOAST) {
			if (!StringUtil.isEmpty(errMsg)) {
				toast(errMsg);
			}
		}
		setThrowLayout(1005, 0, onRetryListener, errMsg);
	}
	/**
	 * All status helpers except hideExpectionPages end here. If throwLayout is null, the call
	 * inside the try throws; the exception is swallowed, and in debug mode a toast says the
	 * loading and error layout is not included.
	 */
	private void setThrowLayout(int emptyStatus, int resourceId, final ThrowLayout.OnRetryListener onRetryListener, String text, String btnStr) {
		try {
			throwLayout.setEmptyStatus(text, resourceId, emptyStatus, btnStr);
			// The listener is set on every call, including the null passed by showProgress and the
			// hide helpers.
			throwLayout.setRetryListener(onRetryListener);
		} catch (Exception e) {
			if (ApplicationConfig.DEVELOP_DEBUG_MODE) {
				CToast.showShort(activity,"未引入相关异常和loading布局");
			}
		}
	}
	private void setThrowLayout(int emptyStatus, int resourceId, final ThrowLayout.OnRetryListener onRetryListener, String text){
		// The four-argument form is used by every status helper except the one that takes button
		// text, so btnStr is null here.
		setThrowLayout(emptyStatus, resourceId, onRetryListener, text, null);
	}

	/**
	 * 结束当前页面
	 */
	@Override
	public void baseFinish() {
		// Does nothing when the fragment is no longer attached to an activity.
		if (getActivity() != null) {
			getActivity().finish();
		}
	}
	/**
	 * 结束当前页面
	 *
	 * @param resultCode Activity.setResult();中使用到的resultCode
	 */
	@Override
	public void baseFinish(int resultCode) {
		baseFinish(resultCode, null);
	}

	/**
	 * 结束当前页面
	 *
	 * @param resultCode         Activity.setResult();中使用到的resultCode
	 * @param resultIntentParams Activity.setResult();中使用到的Intent
	 */
	@Override
	public void baseFinish(int resultCode, Intent resultIntentParams) {
		// A null intent uses the one-argument setResult; unlike baseFinish(), getActivity() is not
		// checked here, so the fragment must be attached.
		if (resultIntentParams != null) {
			getActivity().setResult(resultCode, resultIntentParams);
		} else {
			getActivity().setResult(resultCode);
		}
		getActivity().finish();
	}

	/**
	 * 设置返回监听
	 *
	 */
	private void goBack(final View.OnClickListener onClickListener) {
		// goBackView is taken from the current root. The listener goes on rl_left, and when none
		// is given a click calls baseFinish, which closes the host activity.
		goBackView = mRootView.findViewById(R.id.iv_common_back);
		if (goBackView != null) {
			goBackView.setVisibility(View.VISIBLE);
			if (onClickListener != null) {
				mRootView.findViewById(R.id.rl_left).setOnClickListener(onClickListener);
			} else {
				mRootView.findViewById(R.id.rl_left).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						baseFinish();
					}
				});
			}
		}
	}

	/**
	 * 初始化返回按钮，点击结束当前页面
	 */
	protected void initGoBack() {
		// Default back behavior: a click on the left area finishes the host activity.
		initGoBack(null);
	}

	/**
	 * 初始化返回按钮，使用传入的点击事件
	 */
	protected void initGoBack(final View.OnClickListener onClickListener) {
		goBack(onClickListener);
	}

	/**
	 * 开关输入法
	 */
	@Override
	public void toggleSoftInput() {
		// Toggles the keyboard for the whole window rather than for a given view, using the
		// manager taken in onCreate.
		inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	public void hideSoftKeyboard() {
		inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Skips when the window's soft input mode equals SOFT_INPUT_STATE_HIDDEN. It hides the
		// keyboard only when some view has focus, because hideSoftInputFromWindow needs that
		// view's window token.
		if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			if (activity.getCurrentFocus() != null) {
				inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * 设置 Activity的透明度
	 *
	 * @param bgAlpha 0.0f ~ 1.0f
	 *                bgAlpha =1后，背景显示
	 */
	@Override
	public void backgroundAlpha(float bgAlpha) {
		// Changes the alpha of the whole activity window, this fragment included; the popups use
		// 0.7 to dim it and 1.0 to restore it.
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		activity.getWindow().setAttributes(lp);
	}

	/**
	 * 显示多语言的dialog
	 *
	 */
	@Override
	public void dialogShowMessage(int iconId, String titleStr, String msgStr, String button1) {
		dialogShowMessage(iconId, titleStr, msgStr,button1, Gravity.CENTER);
	}

	/***
	 * 显示多语言的dialog
	 *
	 * @param gravity 消息提示内容显示位置
	 */
	@Override
	public void dialogShowMessage(final int iconId, final String titleStr, final String msgStr, final String button1, final int gravity) {
		dialogShowMessage(iconId, titleStr, msgStr, button1, gravity, null, true, false);
	}

	@Override
	public void dialogShowMessage(final int iconId, final String titleStr, final String msgStr, final String button1, final int gravity,
								  final DialogInterface.OnClickListener button1OnClickListener, boolean cancelable, boolean outSiderCancel) {
		// Only one dialog is tracked: a showing one is dismissed before the field is overwritten,
		// so repeated calls do not stack dialogs from this fragment.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		dialog = new CommonNoticeDialog(activity);
		dialog.setIcon(iconId);
		dialog.setTitle(titleStr);
		dialog.setMessage(msgStr);
		dialog.setPosiText(button1);
		dialog.setContentPosi(gravity);
		// Without a listener, the single button only dismisses the dialog.
		if (button1OnClickListener == null) {
			dialog.setPositiveBtnListener(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		} else {
			dialog.setPositiveBtnListener(button1OnClickListener);
		}
		// cancelable controls dismissal by the back key and outSiderCancel controls touches
		// outside; the shorter overloads pass true and false.
		dialog.setCancelable(cancelable);
		dialog.setCanceledOnTouchOutside(outSiderCancel);
		dialog.show();
	}

	/**
	 * 简单的网络错误提示框，提供确定和取消事件
	 *
	 * @param onPositiveClickListener 确定按钮的事件
	 * @param onNegativeClickListener 取消按钮的事件
	 */
	@Override
	public void dialogShowNetError(DialogInterface.OnClickListener onPositiveClickListener, DialogInterface.OnClickListener onNegativeClickListener) {
		try {
			// getContext() and getString fail once the fragment is detached; any such exception is
			// swallowed and no dialog is shown.
			dialogShowRemind(R.mipmap.icon_common_wifi_dialog, "", getContext().getString(R.string.common_neterror_exc), getString(R.string.common_dialog_error_retry), getString(R.string.common_back),
					onPositiveClickListener, onNegativeClickListener);
		}catch(Exception e){
		}
	}
	/**
	 * 服务器错误
	 */
	@Override
	public void dialogShowSystemError(String errMsg,DialogInterface.OnClickListener onPositiveClickListener, DialogInterface.OnClickListener onNegativeClickListener) {
		// Returns early when detached, before the toast, because the strings below need a context.
		if(getContext() == null){
			return ;
		}
		if(ApplicationConfig.IS_SERVER_ERR_TOAST) {
			if (!StringUtil.isEmpty(errMsg)) {
				toast(errMsg);
			}
		}
		// Shows the same icon and texts as dialogShowNetError; errMsg reaches the user only
		// through the toast.
		dialogShowRemind(R.mipmap.icon_common_wifi_dialog, "", getContext().getString(R.string.common_neterror_exc), getString(R.string.common_dialog_error_retry), getString(R.string.common_back),
				onPositiveClickListener, onNegativeClickListener);
	}
	/**
	 * 网络无响应/网络错误(系统错误等)，需要用户关闭页面的提示
	 *
	 * @param iconId                  显示在提示文本前面的图标
	 * @param titleStr                提示框标题
	 * @param msgStr                  提示框内容
	 * @param positiveText            确定按钮文本
	 * @param cancelText              取消按钮文本
	 * @param onPositiveClickListener 确定按钮的事件
	 * @param onNegativeClickListener 取消按钮的事件
	 * @return 显示的提示框
	 */
	@Override
	public CommonNoticeDialog dialogShowRemind(final int iconId, final String titleStr, final String msgStr, final String positiveText,
											   final String cancelText, final DialogInterface.OnClickListener onPositiveClickListener, final DialogInterface.OnClickListener onNegativeClickListener) {
		// Defaults to centered content, cancelable by the back key but not by touching outside.
		return dialogShowRemind(iconId, titleStr, msgStr, positiveText, cancelText, onPositiveClickListener,
				onNegativeClickListener, Gravity.CENTER, true, false);
	}

	@Override
	public CommonNoticeDialog dialogShowRemind(final int iconId, final String titleStr, final String msgStr,
											   final String positiveText, final String cancelText, final DialogInterface.OnClickListener onPositiveClickListener, final DialogInterface.OnClickListener onNegativeClickListener,
											   final int gravity, boolean cancelable, boolean outSiderCancel) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		dialog = new CommonNoticeDialog(activity);
		dialog.setIcon(iconId);
		dialog.setTitle(titleStr);
		dialog.setMessage(msgStr);
		dialog.setPosiText(positiveText);
		dialog.setNegText(cancelText);
		dialog.setContentPosi(gravity);
		// A null listener for either button is replaced by one that only dismisses the dialog.
		if (onPositiveClickListener != null) {
			dialog.setPositiveBtnListener(onPositiveClickListener);
		} else {
			dialog.setPositiveBtnListener(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		}
		if (onNegativeClickListener != null) {
			dialog.setCancelBtnListener(onNegativeClickListener);
		} else {
			dialog.setCancelBtnListener(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		}
		dialog.setCancelable(cancelable);
		dialog.setCanceledOnTouchOutside(outSiderCancel);
		dialog.show();
		// The returned dialog is also kept in the dialog field, so the next dialog call will
		// dismiss it if it is still showing.
		return dialog;
	}

	/**
	 * 多选的弹出列表
	 */
	public void showMultipleListPopupWindow(List<? extends BaseSiftTxt> datas, CommListPopupWindow.CommListPopMultipleSelectListener selectListener) {
		// Anchors to the activity's content view, shown at the bottom, with precheckSize 0.
		showMultipleListPopupWindow(activity.findViewById(android.R.id.content), datas, selectListener, false, 0);
	}

	/**
	 * 多选的弹出列表
	 */
	public void showMultipleListPopupWindow(View locationView, List<? extends BaseSiftTxt> datas, CommListPopupWindow.CommListPopMultipleSelectListener selectListener,
											final boolean isTitleSelect, int precheckSize) {
		// An empty list shows nothing and leaves any popup already showing open.
		if(CollectionUtil.isEmpty(datas))return;
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();//防止重复弹出
			mPopupWindow = null;
		}
		List<String> titles = new ArrayList<>();
		for (BaseSiftTxt s : datas) {
			titles.add(s.getSift());
		}
		// Only each item's getSift text reaches the popup; precheckSize goes to the popup
		// constructor unchanged.
		List<CommListPopBean> items = RoolibUtils.convert2PopBeans(titles);
		mPopupWindow = new CommListPopupWindow(activity, items, precheckSize);
		mPopupWindow.setOnMutipleSelectedListener(selectListener);
		// Dismissal restores full window alpha, undoing the 0.7 dim applied just before the popup
		// is shown.
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundAlpha(1.0f);
			}
		});
		backgroundAlpha(0.7f);
		// With isTitleSelect the list drops down below locationView; otherwise it is placed at the
		// bottom center of the window that holds locationView.
		if (isTitleSelect) {
			mPopupWindow.showAsDropDown(locationView);
		} else {
			mPopupWindow.showAtLocation(locationView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}

	/**
	 * 单选弹出列表
	 *
	 * @param strings
	 * @param onItemClickListener
	 */
	public void showSingleListPopupWindow(List<? extends BaseSiftTxt> strings, AdapterView.OnItemClickListener onItemClickListener) {
		// Same defaults as the short multiple-select overload.
		showSingleListPopupWindow(activity.findViewById(android.R.id.content), strings, onItemClickListener, false, 0);
	}

	/**
	 * 单选弹出列表
	 *
	 * @param strings
	 * @param onItemClickListener
	 */
	public void showSingleListPopupWindow(View locationView, List<? extends BaseSiftTxt> strings, AdapterView.OnItemClickListener onItemClickListener,
										  final boolean isTitleSelect, int precheckSize) {
		if(CollectionUtil.isEmpty(strings))return;
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();//防止重复弹出
			mPopupWindow = null;
		}
		if(CollectionUtil.isEmpty(strings))return;
		List<String> titles = new ArrayList<>();
		for (BaseSiftTxt s : strings) {
			titles.add(s.getSift());
		}
		List<CommListPopBean> items = RoolibUtils.convert2PopBeans(titles);
		mPopupWindow = new CommListPopupWindow(activity, items, precheckSize);
		// Takes the single-select listener; the rest matches showMultipleListPopupWindow, except
		// that the dim and restore are written inline instead of going through backgroundAlpha.
		mPopupWindow.setOnItemSelectedListener(onItemClickListener);
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
				lp.alpha = 1.0f;
				activity.getWindow().setAttributes(lp);
			}
		});

		// 设置背景颜色变暗
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = 0.7f;
		activity.getWindow().setAttributes(lp);
		if (isTitleSelect) {
			mPopupWindow.showAsDropDown(locationView);
		} else {
			mPopupWindow.showAtLocation(locationView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}

	public void hidePopListView() {
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			// Also drops the reference, so a later show builds a new popup; a popup that is not
			// showing is kept.
			mPopupWindow.dismiss();
			mPopupWindow = null;
		}
	}
	/** 设置状态栏颜色 */
	protected void setStatusBar() {
		// Colors the status bar with R.color.translate through the activity captured in onCreate.
		StatusBarUtil.setColor(activity, this.getResources().getColor(R.color.translate), 0);
	}

	public Intent getAppDetailSettingIntent() {
		// Builds an intent for this app's system settings detail page: the action string plus a
		// package: URI holding the host package name; the caller must start it.
		Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
		localIntent.setData(Uri.parse("package:" + getActivity().getPackageName()));
		return localIntent;
	}

	@Override
	public boolean checkLogin(int requestCode) {
		return false;
	}

	@Override
	public boolean checkLogin() {
		// Logged in means UserManager reports a current user; when it has none, this returns
		// false.
		UserBean userBean = UserManager.sharedInstance(activity).getCurrentLoginUser();
		if(userBean != null){
			return true;
		}else{
			return false;
		}
	}
	/** 关闭loading页面*/
	@Override
	public void hideExpectionPages(){
		// Calls hide directly rather than going through setThrowLayout, so no status code is set
		// and a missing layout is simply skipped.
		if(throwLayout != null) {
			throwLayout.hide();
		}
	}

	@Override
	public void toast(CharSequence str) {
		// Every toast goes through CToast, with the host activity as its context.
		CToast.showShort(activity, str);
	}

	@Override
	public void toast(int id) {
		// Resolves the string resource first, which needs the fragment to be attached.
		toast(this.getString(id));
	}

	@Override
	public void toastLong(CharSequence str) {
		CToast.showLong(activity, str);
	}

	@Override
	public void toastLong(int id) {
		toastLong(this.getString(id));
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
	}

	protected void setProgressDialog(ThrowLayout.CustomerProgressCreator progressCreator){
		if(throwLayout != null){
			// Lets a subclass replace the progress view that the throw layout shows; call it after
			// onCreateView, since throwLayout is set there.
			throwLayout.setProgressCreator(progressCreator);
		}
	}

	/**
	 * Called from onActivityCreated once the view and the binding exist.
	 */
	protected abstract void init();
	/**
	 * Must build and return the page binding; onCreateView calls it only while mRootView is null
	 * and uses its root as the page view.
	 */
	protected abstract VB attachLayoutView();
}
