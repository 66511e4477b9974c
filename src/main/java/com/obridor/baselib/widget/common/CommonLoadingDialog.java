/*
 * Shows a themed, full-window loading dialog built by create. The dialog plays a Lottie animation,
 * and both dismiss and detaching from the window cancel that animation before closing.
 */
package com.obridor.baselib.widget.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.obridor.baselib.R;

/**
 * 通用提示框
 * 
 */
public class CommonLoadingDialog extends Dialog {

	public CommonLoadingDialog(Context context, int theme) {
		super(context, theme);
	}

	public void setMessage(CharSequence message) {
	}

	/**
	 * Cancels the animation when the window is detached without going through dismiss.
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		final View lav = findViewById(R.id.lav_loading);
		if (lav == null) return;
		((LottieAnimationView) lav).cancelAnimation();
		super.dismiss();
	}

	public static CommonLoadingDialog create(Context context, CharSequence message) {
		CommonLoadingDialog dialog = new CommonLoadingDialog(context, R.style.CommonProgressDialog);
		dialog.setContentView(R.layout.common_dialog_loading);
		return dialog;
	}

	/**
	 * If lav_loading is not in the content, for example before a layout is set, this returns
	 * without calling super.dismiss, so the dialog stays open.
	 */
	@Override
	public void dismiss() {
		final View lav = findViewById(R.id.lav_loading);
		if (lav == null) return;
		((LottieAnimationView) lav).cancelAnimation();
		super.dismiss();
	}

	@Override
	public void show() {
		super.show();
	}
}
