/*
 * A dialog docked at the bottom that wraps a WheelView picker with a title, a cancel button and a
 * confirm button. onCreate inflates the layout and looks up the views, so setAdapter,
 * setCurrentItem and setTitle only take effect after the dialog has been created. setCurrentItem
 * and setTitle quietly do nothing before that. Confirm passes the wheel's current index to the
 * listener and then dismisses.
 */
package com.obridor.baselib.widget.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obridor.baselib.R;
import com.obridor.baselib.widget.wheelView.WheelView;
import com.obridor.baselib.widget.wheelView.WheelViewAdapter;

public class BottomListDialog extends Dialog implements
		View.OnClickListener {
	private WheelView mLoopView;
	private TextView mTvTitle;
	private TextView mTvCancel;
	private TextView mTvConfirm;
	private ListSelectedListener mListener;

	public BottomListDialog(Context context) {
		super(context, R.style.common_dialog_bottom_style);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_bottom_list);

		mLoopView = (WheelView) findViewById(R.id.loop_view);
		mLoopView.setWheelBackground(R.drawable.bg_top_bottom_divider);
		mLoopView.setWheelForeground(R.drawable.bg_top_bottom_divider);
		mTvCancel = (TextView) findViewById(R.id.tv_cancel);
		mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
		mTvTitle = (TextView) findViewById(R.id.tv_title);
		mTvCancel.setOnClickListener(this);
		mTvConfirm.setOnClickListener(this);
	}

	@Override
	public void show() {
		// The layout params are applied after super.show(), when onCreate has already run.
		// Clearing the decor view's padding lets the MATCH_PARENT width reach the screen edges.
		super.show();
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
		getWindow().setAttributes(lp);
		getWindow().getDecorView().setPadding(0,0,0,0);
	}

	public void setAdapter(WheelViewAdapter adapter) {
		// Turning cyclic mode off makes the wheel stop at its first and last items instead of
		// wrapping around.
		mLoopView.setCyclic(false);
		mLoopView.setViewAdapter(adapter);
	}

	public void setCurrentItem(int item) {
		if (mLoopView != null) {
			mLoopView.setCurrentItem(item);
		}
	}

	@Override
	public void setTitle(CharSequence title) {
		if (mTvTitle != null) {
			mTvTitle.setText(title);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_cancel) {
			this.dismiss();
		} else if (id == R.id.tv_confirm) {
			// The index is read when confirm is tapped. The listener receives it before the dialog
			// is dismissed.
			int currentItem = mLoopView.getCurrentItem();
			if (mListener != null) {
				mListener.onConfirmClick(currentItem);
			}
			this.dismiss();
		}
	}

	public void setOnSelectedListener(ListSelectedListener listener) {
		this.mListener = listener;
	}

	public interface ListSelectedListener {
		void onConfirmClick(int selectedIndex);
	}
}
