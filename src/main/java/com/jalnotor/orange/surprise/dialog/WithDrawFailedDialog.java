/*
 * Dialog in the DialogStyle theme. It inflates its view binding, stretches the window to full
 * width with content height, and shows the reason passed at construction.
 */
package com.jalnotor.orange.surprise.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.jalnotor.orange.R;
import com.jalnotor.orange.databinding.DialogWithdrawFailedBinding;

/**
 * Shows why a withdrawal failed; the close icon dismisses it.
 */
public class WithDrawFailedDialog extends Dialog {

    private final String reason;

    public WithDrawFailedDialog(Context context, String reason) {
        super(context, R.style.DialogStyle);
        this.reason = reason;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogWithdrawFailedBinding binding = DialogWithdrawFailedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The size is set after setContentView, so the dialog spans the full width while its
        // height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.tvContent.setText(reason);
        binding.imgClose.setOnClickListener(v -> dismiss());
    }
}
