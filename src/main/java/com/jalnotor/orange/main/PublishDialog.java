/*
 * Shows a bottom-aligned dialog with a close icon and three publishing choices. Every choice first
 * reads the current login user from UserManager. With no user it starts the RichAuthManager
 * pre-login flow and leaves the dialog open. Otherwise the dialog is dismissed, and the image-text
 * and video choices first open PublishActivity with a type extra of 1 or 2.
 */
package com.jalnotor.orange.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.jalnotor.orange.R;
import com.jalnotor.orange.main.activity.PublishActivity;
import com.jalnotor.orange.richauth.RichAuthManager;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.UserManager;

public class PublishDialog extends Dialog {
    /**
     * Context from the constructor, used both to look up the login user and to start
     * PublishActivity.
     */
    Context mContext;

    public PublishDialog(Context context){
        super(context, R.style.DialogStyle1);
        mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping outside the dialog closes it, as does the close icon.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_publish);
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_image_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserBean loginUser = UserManager.sharedInstance(mContext).getCurrentLoginUser();
                // Returning here skips dismiss, so the dialog is still showing while pre-login
                // runs.
                if(loginUser==null){
                    RichAuthManager.Companion.getInstance().preLogin(mContext);
                    return;
                }
                // PublishActivity gets type 1 here and type 2 from the video choice; the dialog
                // closes only after the activity has been started.
                mContext.startActivity(new Intent(mContext, PublishActivity.class).putExtra("type",1));
                dismiss();
            }
        });
        findViewById(R.id.tv_article).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserBean loginUser = UserManager.sharedInstance(mContext).getCurrentLoginUser();
                if(loginUser==null){
                    RichAuthManager.Companion.getInstance().preLogin(mContext);
                    return;
                }
                dismiss();

            }
        });
        findViewById(R.id.tv_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserBean loginUser = UserManager.sharedInstance(mContext).getCurrentLoginUser();
                if(loginUser==null){
                    RichAuthManager.Companion.getInstance().preLogin(mContext);
                    return;
                }
                mContext.startActivity(new Intent(mContext, PublishActivity.class).putExtra("type",2));
                dismiss();
            }
        });
    }
}
