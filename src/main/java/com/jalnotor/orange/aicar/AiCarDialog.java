/*
 * Builds a form whose title and optional content row depend on type, then checks the input in a
 * fixed order on submit before passing it on. The close button only dismisses the dialog.
 */
package com.jalnotor.orange.aicar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jalnotor.orange.R;
import com.jalnotor.orange.databinding.DialogOrderCarBinding;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.StringUtil;

/**
 * Form dialog for booking a car (type 0) or a cooperation request (type 1). Submitting checks the
 * fields and hands them to the listener; the caller dismisses the dialog once the request succeeds.
 */
public class AiCarDialog extends Dialog {

    private final int type;
    private final OnSureListener listener;

    public AiCarDialog(Context context, int type, OnSureListener listener) {
        super(context, R.style.DialogStyle);
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogOrderCarBinding binding = DialogOrderCarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Called after setContentView so the window fills the screen width and its height fits the
        // form.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.tvTitle.setText(type == 1 ? "合作意向" : "预约看车");
        // The content row shows only for type 1; any other type value hides it, and the content
        // check below is skipped as well.
        binding.TableRowContent.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.imgClose.setOnClickListener(v -> dismiss());
        binding.tvSubmit.setOnClickListener(v -> {
            String name = binding.edName.getText().toString().trim();
            String phone = binding.edPhone.getText().toString().trim();
            String content = binding.edCoopera.getText().toString().trim();
            // The checks run in order and stop at the first failure, so each tap shows at most one
            // toast; a name of "  " trims to empty and fails here.
            if (TextUtils.isEmpty(name)) {
                CToast.showShort(getContext(), "请输入姓名");
            } else if (!StringUtil.isPhoneNumber(phone)) {
                CToast.showShort(getContext(), "请输入正确的手机号");
            } else if (type == 1 && TextUtils.isEmpty(content)) {
                CToast.showShort(getContext(), "请输入合作内容");
            } else if (listener != null) {
                listener.onCommit(name, phone, content);
            }
        });
    }

    /**
     * Invoked from the click handler on the main thread with the trimmed name, phone and content.
     */
    public interface OnSureListener {
        void onCommit(String name, String phone, String content);
    }
}
