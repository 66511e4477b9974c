/*
 * Builds the whole view in the constructor, so the title, content and listener are fixed at
 * creation and only the confirm button text can change later.
 */
package com.jalnotor.orange.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.jalnotor.orange.R;
import com.jalnotor.orange.databinding.DialogTipBinding;

/**
 * Two-button confirm dialog: each button dismisses it, then tells the listener.
 */
public class TipDialog extends Dialog {

    private final DialogTipBinding binding;

    public TipDialog(Context context, String title, String content, OnDialogClickListener listener) {
        super(context, R.style.DialogStyle);
        binding = DialogTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Called after setContentView; the window spans the parent's width and its height wraps
        // the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvCancel.setOnClickListener(v -> {
            // dismiss runs before the callback, so the dialog is already closing when the listener
            // runs.
            dismiss();
            if (listener != null) listener.onCancel();
        });
        binding.tvSure.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onSure();
        });
    }

    /**
     * Safe to call before or after show, because the binding exists from construction on.
     */
    public void setSureText(String text) {
        binding.tvSure.setText(text);
    }

    public interface OnDialogClickListener {
        void onCancel();

        void onSure();
    }
}
