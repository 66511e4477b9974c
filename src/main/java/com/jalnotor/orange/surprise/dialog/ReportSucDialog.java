/*
 * A result dialog that fills the screen width with dialog_report_result and cannot be closed by
 * touching outside it. It can replace the layout's text with a string given to the constructor.
 * Tapping the return button dismisses the dialog and then notifies OnReturnListener. The two
 * constructors differ only in whether that content string is supplied.
 */
package com.jalnotor.orange.surprise.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnotor.orange.R;

public class ReportSucDialog extends Dialog {

    OnReturnListener listener;
    /**
     * Null when the two-argument constructor is used. In that case, and when the string is empty,
     * the layout's own text stays.
     */
    String content;
    public ReportSucDialog(Context context, OnReturnListener listener) {
        super(context, R.style.DialogStyle);
        this.listener = listener;
    }
    public ReportSucDialog(Context context,String content, OnReturnListener listener) {
        super(context, R.style.DialogStyle);
        this.listener = listener;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_result);
        setCanceledOnTouchOutside(false);
        // The window size is set after setContentView so the dialog spans the full width and is
        // only as tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(content)){
            tvContent.setText(content);
        }

        findViewById(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first means the dialog is already closed when the listener runs, even
                // if the listener opens another screen.
                dismiss();
                if (listener!=null){
                    listener.onReturn();
                }
            }
        });

    }

    public interface OnReturnListener{
        void onReturn();
    }
}
