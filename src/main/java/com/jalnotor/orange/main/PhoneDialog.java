/*
 * Shows a bottom-aligned dialog whose phone-number text, when tapped, is passed with the context
 * to PhoneUtil.callPhone1, after which the dialog closes.
 */
package com.jalnotor.orange.main;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jalnotor.orange.R;
import com.jalnotor.orange.util.PhoneUtil;

public class PhoneDialog extends Dialog {
    /**
     * Context kept from the constructor so the click handler can hand it to PhoneUtil.
     */
    Context mContext;

    public PhoneDialog(Context context){
        super(context, R.style.DialogStyle1);
        mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_phone);
        getWindow().setGravity(Gravity.BOTTOM);
        TextView tv_phone = findViewById(R.id.tv_phone_num);
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read from the view's text at tap time, so whatever the layout or
                // later code put there is what gets passed on.
                PhoneUtil.callPhone1(mContext,tv_phone.getText().toString());
                dismiss();
            }
        });
    }
}
