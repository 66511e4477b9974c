/*
 * Builds a Dialog from a given layout resource using the library's dialog style, sized to full
 * width and wrap-content height with its window's y offset set to the display height. Each create
 * call inflates a fresh content view and makes a new Dialog, replacing the previous ones in the
 * fields. A callback with four actions can be stored through setOnCDialogCalback.
 */
package com.obridor.baselib.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.obridor.baselib.R;

public class CustomBothDialog {

    Context mContext;
    Dialog dialog;
    View contentView;
    int layoutId;

    public CustomBothDialog(Context ctx, int layoutId) {
        mContext = ctx;
        this.layoutId = layoutId;
    }

    public Dialog create() {
        // dialog and contentView stay null until create is called, and each call overwrites them
        // with new instances.
        contentView = View.inflate(mContext, layoutId, null);
        dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(contentView);
        //get screen's window.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The window is offset vertically by the full display height in pixels.
        wl.y = window.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Pushes the edited width, height and offsets to the dialog's window.
        dialog.onWindowAttributesChanged(wl);

        return dialog;
    }

    public void setOnCDialogCalback(OnCDialogCalback onDialogCalback) {
        this.onDialogCalback = onDialogCalback;
    }

    OnCDialogCalback onDialogCalback;

    public interface OnCDialogCalback {

        void onAdvance(CustomBothDialog dialog);

        void onAdvancePw(CustomBothDialog dialog);

        void onCancel(CustomBothDialog dialog);

        void onMycard(CustomBothDialog dialog);
    }
}
