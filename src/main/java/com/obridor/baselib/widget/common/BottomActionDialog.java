/*
 * A dialog pinned to the bottom of the screen that shows up to three action labels and a cancel
 * button. newInstance stores the labels in the argument bundle. initDialog makes the window full
 * width at the bottom, then getParam reveals one text row for each label and wires the click
 * handlers. A tap on a row reports its index, 0 to 2, to the registered listener. Cancel only
 * dismisses.
 */
package com.obridor.baselib.widget.common;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obridor.baselib.R;
import com.obridor.baselib.databinding.DialogBottomActionBinding;

public class BottomActionDialog extends BaseDialog<DialogBottomActionBinding> implements View.OnClickListener {
    private static final String PARAM_ACTIONS = "param_actions";
    private OnClickItemListener mListener;

    /**
     * Labels after the third are stored in the arguments but never shown, because getParam only
     * handles indices 0, 1 and 2.
     */
    public static BottomActionDialog newInstance(String... items) {
        Bundle args = new Bundle();
        args.putStringArray(PARAM_ACTIONS, items);
        BottomActionDialog dialog =  new BottomActionDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnClickItemListener(OnClickItemListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void initDialog() {
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        window.setAttributes(lp);

        getParam();
    }

    private void getParam() {
        String[] items = getArguments().getStringArray(PARAM_ACTIONS);
        // A row is made visible only when its index exists. For example, with two labels,
        // tvActionOne, tvActionTwo and the first separator vSpaceOne are shown, while the third
        // row and vSpaceTwo keep whatever visibility the layout gave them.
        for (int i = 0; i < items.length; i++) {
            if (i == 0) {
                binding.tvActionOne.setVisibility(View.VISIBLE);
                binding.tvActionOne.setText(items[i]);
            }
            if (i == 1) {
                binding.tvActionTwo.setVisibility(View.VISIBLE);
                binding.tvActionTwo.setText(items[i]);
                binding.vSpaceOne.setVisibility(View.VISIBLE);
            }
            if (i == 2) {
                binding.tvActionThree.setVisibility(View.VISIBLE);
                binding.tvActionThree.setText(items[i]);
                binding.vSpaceTwo.setVisibility(View.VISIBLE);
            }
        }

        binding.btnCancel.setOnClickListener(this);
        binding.tvActionOne.setOnClickListener(this);
        binding.tvActionTwo.setOnClickListener(this);
        binding.tvActionThree.setOnClickListener(this);
    }

    @Override
    protected DialogBottomActionBinding setLayoutViewBinding() {
        return DialogBottomActionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        // Only cancel dismisses. Action rows call the listener without dismissing, so closing the
        // dialog after a choice is up to the listener.
        if (view.getId() == R.id.btn_cancel) {
            dismiss();
        }
        // The position passed to the listener equals the label's index in the array given to
        // newInstance.
        if (view.getId() == R.id.tv_action_one) {
            if (mListener != null) {
                mListener.onClickItem(view, 0);
            }
        }
        if (view.getId() == R.id.tv_action_two) {
            if (mListener != null) {
                mListener.onClickItem(view, 1);
            }
        }
        if (view.getId() == R.id.tv_action_three) {
            if (mListener != null) {
                mListener.onClickItem(view, 2);
            }
        }
    }

    public interface OnClickItemListener {
        void onClickItem(View view, int position);
    }
}
