/*
 * Shows a bottom-anchored comment input dialog that prefills the text and keeps the send button
 * enabled only while the text is non-empty. It also cuts input to 100 characters and reports
 * through OnSendListener. Send passes the text to onSend, and a later dismissal skips onDismiss
 * only if that sent text was non-blank. Every other dismissal, including the soft keyboard being
 * hidden, passes the current text to onDismiss. The view fields are set in onCreate, which Dialog
 * runs during the first show.
 */
package com.jalnotor.orange.find.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnotor.orange.R;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.KeyboardUtils;

public class CommentSendDialog extends Dialog {
    String content;
    EditText edText;
    OnSendListener listener;
    Context mContext;
    View mReplayRelativeLayout;
    InputMethodManager inputMethodManager;
    /**
     * Set by a non-blank send and cleared by show; while it is true, dismiss does not call
     * onDismiss.
     */
    boolean isSend;
    String strHint;

    /**
     * Before onCreate, edText is null, so the hint is only stored and applied later in onCreate;
     * after that it is applied at once. An empty hint never replaces the current one.
     */
    public void setStrHint(String strHint) {
        this.strHint = strHint;
        if (edText != null) {
            if (!TextUtils.isEmpty(strHint)) {
                edText.setHint(strHint);
            }
        }
    }

    public CommentSendDialog(Context context, String content, OnSendListener listener) {
        super(context, R.style.CommentDialogStyle);
        this.content = content;
        this.listener = listener;
        mContext = context;
    }

    public CommentSendDialog(Context context, String content,String hint, OnSendListener listener) {
        super(context, R.style.CommentDialogStyle);
        this.content = content;
        this.listener = listener;
        mContext = context;
        strHint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.layout_send_comment);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView tvSend = findViewById(R.id.tv_send);
        mReplayRelativeLayout = findViewById(R.id.rl);

        edText = findViewById(R.id.ed_comment);

        // The send button's first state follows the prefilled content, and the cursor is placed
        // after it.
        if (!TextUtils.isEmpty(content)) {
            edText.setText(content);
            edText.setSelection(content.length());
            tvSend.setEnabled(true);
        } else {
            tvSend.setEnabled(false);
        }
        if (!TextUtils.isEmpty(strHint)) {
            edText.setHint(strHint);
        }
        edText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvSend.setEnabled(false);
                } else {
                    tvSend.setEnabled(true);
                }
                // Text over 100 characters is cut to its first 100 and set back, which runs this
                // watcher again with exactly 100, so the toast shows once per overflow; pasting
                // 130 characters keeps the first 100.
                if (s.length() > 100) {   //弹出提示，并截取字符串
                    CToast.showShort(mContext, "评论最多100个字");
                    String sString = s.toString().substring(0,100);
                    edText.setText(sString);
                    edText.setSelection(sString.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSend(edText.getText().toString());
                }
                // Whitespace-only text still reaches onSend but does not count as sent, so a later
                // dismiss still reports it through onDismiss.
                if (!TextUtils.isEmpty(edText.getText().toString().trim()))
                    isSend = true;
            }
        });

        // Only when hosted by an Activity, the dialog is dismissed whenever the keyboard reports
        // hidden.
        if (mContext instanceof Activity)
            KeyboardUtils.registerSoftInputChangedListener((Activity) mContext, new KeyboardUtils.OnSoftInputChangedListener() {
                @Override
                public void onSoftInputChanged(int height) {
                    if (mContext instanceof Activity) {
                        if (!KeyboardUtils.isSoftInputVisible(((Activity) mContext))) {
                            dismiss();
                        }

                    }
                }
            });
    }

    @Override
    public void dismiss() {
        try {
            // Any exception in this block is swallowed, so super.dismiss still runs.
            edText.clearFocus();
            if (mContext instanceof Activity)
                KeyboardUtils.hideSoftInput(((Activity) mContext));
            if (listener != null && !isSend) {
                listener.onDismiss(edText.getText().toString());
                isSend = false;
            }
        } catch (Exception e) {

        }

        super.dismiss();
    }

    @Override
    public void show() {
        // Cleared on each show so a send from an earlier showing does not suppress onDismiss.
        isSend = false;
        super.show();
        //弹出键盘
        if (mContext instanceof Activity)
            KeyboardUtils.showSoftInput(mContext);
        // On the first show, super.show has already run onCreate, so edText exists and can take
        // focus.
        if (edText != null)
            edText.requestFocus();
    }

    public interface OnSendListener {
        void onSend(String content);

        void onDismiss(String content);
    }
}
