/*
 * Notice dialog whose setters only store values in fields. onCreate, which Dialog runs when the
 * dialog is first shown, inflates the layout and copies those values into it. Setters called after
 * that first show do not change the views. The buttons only call their listeners with the matching
 * button constant; neither one dismisses the dialog by itself.
 */
package com.obridor.baselib.widget.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obridor.baselib.R;
import com.obridor.baselib.databinding.LayoutDialogCommonReminderBinding;

/**
 * 通用提示框: icon, title, message and one or two buttons. The setters run before show(), so the
 * values are kept and applied in onCreate. An empty title or a 0 icon hides that view; without a
 * negative text there is one button.
 */
public class CommonNoticeDialog extends Dialog {
    private int icon;
    private String title, message, posiText, negText;
    /**
     * -1 keeps the layout's own gravity for the message; any other value replaces it.
     */
    private int contentGravity = -1;
    private DialogInterface.OnClickListener positiveListener, cancelListener;

    public CommonNoticeDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    public void setIcon(int resId) {
        icon = resId;
    }

    /**
     * Dialog's own setTitle takes a CharSequence, so calls with a String pick this overload, which
     * only stores the title for the layout and leaves the window title alone.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPosiText(String text) {
        posiText = text;
    }

    public void setNegText(String text) {
        negText = text;
    }

    public void setContentPosi(int gravity) {
        contentGravity = gravity;
    }

    public void setPositiveBtnListener(DialogInterface.OnClickListener listener) {
        positiveListener = listener;
    }

    public void setCancelBtnListener(DialogInterface.OnClickListener listener) {
        cancelListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutDialogCommonReminderBinding b = LayoutDialogCommonReminderBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        b.ivNoticeDialogIcon.setVisibility(icon == 0 ? View.GONE : View.VISIBLE);
        // The image is set only for a non-zero resource id, since 0 means no icon.
        if (icon != 0) b.ivNoticeDialogIcon.setImageResource(icon);
        b.tvNoticeDialogTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // The text is set even when the view is hidden; a null title shows as empty.
        b.tvNoticeDialogTitle.setText(title);
        b.tvNoticeDialogContent.setText(message);
        if (contentGravity != -1) b.tvNoticeDialogContent.setGravity(contentGravity);
        // An empty positive text keeps the button label from the layout.
        if (!TextUtils.isEmpty(posiText)) b.btnNoticeDialogConfirm.setText(posiText);
        b.btnNoticeDialogConfirm.setOnClickListener(v -> {
            // The dialog stays open unless the listener dismisses it; without a listener the tap
            // does nothing.
            if (positiveListener != null) positiveListener.onClick(this, BUTTON_POSITIVE);
        });
        // The second button appears only when a negative text is set.
        b.btnNoticeDialogCancel.setVisibility(TextUtils.isEmpty(negText) ? View.GONE : View.VISIBLE);
        b.btnNoticeDialogCancel.setText(negText);
        b.btnNoticeDialogCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(this, BUTTON_NEGATIVE);
        });
    }
}
