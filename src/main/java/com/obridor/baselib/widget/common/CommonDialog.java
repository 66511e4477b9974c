/*
 * A two-button message dialog whose four text views are bound in onCreate and exposed as public
 * fields. Every setter except setMsgSize checks for null, so calls made before the dialog is
 * created (before show()) are silently dropped. No click listener is attached by default, so the
 * buttons close the dialog only if the supplied listener does so.
 */
package com.obridor.baselib.widget.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.obridor.baselib.R;

public class CommonDialog extends Dialog {
	public TextView tvTitle;
	public TextView tvMsg;
	public TextView tvCancel;
	public TextView tvSure;

	public CommonDialog(Context context) {
		super(context, R.style.DialogStyle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_dialog_2);
		tvTitle = findViewById(R.id.tv_title);
		tvMsg = findViewById(R.id.tv_content);
		tvCancel = findViewById(R.id.tv_cancel);
		tvSure = findViewById(R.id.tv_sure);
	}

	public void setTitle(String str) {
		if (tvTitle != null) {
			tvTitle.setText(str);
		}
	}


	public void setMsg(CharSequence str) {
		if (tvMsg != null) {
			tvMsg.setText(str);
		}
	}

	/**
	 * 有点击效果
	 */
	public void setMsg(CharSequence str,boolean click) {
		if (tvMsg != null) {
			tvMsg.setText(str);
			//使其具有点击效果
			if (click){
				// LinkMovementMethod makes clickable spans in the message respond to taps. Without
				// it, links in the CharSequence would be displayed but would not react.
				tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
			}
		}
	}
	public void setScroll(){
		if (tvMsg != null) {
			//使其可以滚动
			tvMsg.setMovementMethod(new LinkMovementMethod());
		}
	}

	public void setContentGravity(int gravity) {
		if (tvMsg != null) {
			tvMsg.setGravity(gravity);
		}
	}

	public void setCancelText(CharSequence str) {
		if (tvCancel != null) {
			tvCancel.setText(str);
		}
	}
	public void setSureText(CharSequence str) {
			if (tvSure != null) {
				tvSure.setText(str);
			}
		}
	public void setCancelListener(String str, View.OnClickListener onClickListener) {
		if (tvCancel != null) {
			tvCancel.setText(str);
			tvCancel.setOnClickListener(onClickListener);
		}
	}

	public void setSureListener(String str, View.OnClickListener onClickListener) {
		if (tvSure != null) {
			tvSure.setText(str);
			tvSure.setOnClickListener(onClickListener);
		}
	}

	public void setHideCancel() {
		if (tvCancel != null) {
			tvCancel.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置内容字体大小
	 */
	public void setMsgSize(float size){
		// The size is in sp, so it scales with the user's font setting. tvMsg is used without a
		// null check, so this needs onCreate to have run.
		tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
	}
}
