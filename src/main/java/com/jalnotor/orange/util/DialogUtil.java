package com.jalnotor.orange.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.obridor.baselib.widget.common.CommonDialog;

/**
 * Common two-button dialog; an empty cancel text leaves only the sure button. The listener
 * dismisses the dialog itself. CommonDialog makes its views in onCreate, so it is shown first.
 */
public class DialogUtil {

    public static void showCommonDiglog(Context context, String title, String msg, String sureText, String cancelText, BtnClickListener listener) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.show();
        dialog.setTitle(title);
        dialog.setMsg(msg);
        dialog.setSureListener(sureText, v -> listener.onSureClick(dialog));
        if (TextUtils.isEmpty(cancelText)) {
            dialog.setHideCancel();
        } else {
            dialog.setCancelListener(cancelText, v -> listener.onCanceClick(dialog));
        }
    }

    public interface BtnClickListener {
        void onCanceClick(Dialog dialog);

        void onSureClick(Dialog dialog);
    }
}
