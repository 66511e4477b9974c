/*
 * Shows a modal text-input dialog. The constructor inflates a shared dialog frame, then initView
 * swaps the input layout into that frame's default content area and sends both buttons to onClick.
 * Setters change the title, hint, text and button labels after construction; an empty title or
 * label hides its view. Pressing the right button passes the typed text and the constructor's
 * requestCode to Result, then calls the positive listener. onClick itself never calls dismiss.
 */
package com.obridor.baselib.widget.common;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.obridor.baselib.R;
import com.obridor.baselib.databinding.DialogInputBinding;
import com.obridor.baselib.databinding.LayoutCommonDialogBinding;
import com.obridor.baselib.utils.StringUtil;

public class CommonInputDialog extends Dialog {
    private LayoutCommonDialogBinding binding;
    private DialogInputBinding dialogInputBinding;
    private float mContentTextSize = 0;
    private OnClickListener cancelListener;
    private OnClickListener positiveListener;
    private OnClickListener prepareListener;
    private int requestCode;
    private Result result;
    Context context;
    String hint;
    /** Bound by CommonInputDialog_ViewBinding. */
    Button btnLeft;

    /**
     * 用于存放部分个性化对话框-子页面
     */
    FrameLayout containerFl;
    //自定义默认对话框内容
    private int default_layout_id = R.layout.dialog_input;


    public CommonInputDialog(Context context) {
        this(context, R.style.DialogStyle, 0,null,null);
    }


    public CommonInputDialog(Context context,int requestCode,Result result) {
        this(context, R.style.DialogStyle, requestCode,result,null);
    }

    /**
     * The outer binding must be inflated and set as the content view before initView runs, because
     * initView adds the input layout into binding.flDialogDefContent.
     */
    public CommonInputDialog(Context context, int dialogStyle, int requestCode, Result result, String hint) {
        super(context, dialogStyle);
        this.requestCode=requestCode;
        this.context=context;
        this.result=result;
        this.hint=hint;
        binding = LayoutCommonDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }


    /**
     * Any views already in the default content frame are removed first, so the input layout is its
     * only child. The constructor's hint is applied only when non-empty; otherwise the layout's
     * own hint stays.
     */
    private void initView() {
        dialogInputBinding = DialogInputBinding.inflate(getLayoutInflater());
        binding.flDialogDefContent.removeAllViews();
        binding.flDialogDefContent.addView(dialogInputBinding.getRoot());
        if (!TextUtils.isEmpty(hint)) {
            dialogInputBinding.edInput.setHint(hint);
        }
        dialogInputBinding.btnLeft.setOnClickListener(this::onClick);
        dialogInputBinding.btnRight.setOnClickListener(this::onClick);
    }

    /**
     * A null or empty title hides the title view rather than showing blank text.
     */
    public void setTitle(String title){
        if(StringUtil.isEmpty(title)){
            dialogInputBinding.tvTitle.setVisibility(View.GONE);

        }else{
            dialogInputBinding.tvTitle.setText(title);
            dialogInputBinding.tvTitle.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Each value is applied only when non-empty. Passing an empty content therefore leaves earlier
     * text in place instead of clearing the field.
     */
    public void setHint(String hint,String content){
        if(!StringUtil.isEmpty(hint)){
            dialogInputBinding.edInput.setHint(hint);
        }
        if (!TextUtils.isEmpty(content)){
            dialogInputBinding.edInput.setText(content);
        }
    }

    public String getInput(){
        return dialogInputBinding.edInput.getText().toString();
    }

    /**
     * Empty text hides the button, so a one-button dialog can be made by passing an empty label
     * here or to setNegText.
     */
    public void setPosiText(String title) {
        if (StringUtil.isEmpty(title)) {
            dialogInputBinding.btnRight.setVisibility(View.GONE);
        } else {
            dialogInputBinding.btnRight.setText(title);
            dialogInputBinding.btnRight.setVisibility(View.VISIBLE);
        }
    }

    public void setNegText(String title) {
        if (StringUtil.isEmpty(title)) {
            dialogInputBinding.btnLeft.setVisibility(View.GONE);
        } else {
            dialogInputBinding.btnLeft.setText(title);
            dialogInputBinding.btnLeft.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The right button reports the input to Result first, with the constructor's requestCode, and
     * then to the positive listener. Listeners get R.id.btn_right or R.id.btn_left as their which
     * value.
     */
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_right) {
            if(getInput()!=null){
                if (result != null) {
                    result.onResult(requestCode,getInput());
                }
                if (positiveListener != null) {
                    positiveListener.onClick(this, R.id.btn_right);
                }
            }
        } else if (id == R.id.btn_left) {
            if (cancelListener != null) {
                this.cancelListener.onClick(this, R.id.btn_left);
            }

        }

    }

    public void setCancelBtnListener(OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void setPositiveBtnListener(OnClickListener listener) {
        this.positiveListener = listener;
    }

    public void setPrepareBtnListener(OnClickListener listener) {
        this.prepareListener = listener;
    }

    /**
     * Falls back to the default content frame, which holds the input layout after initView.
     */
    public ViewGroup getContentView() {
        return containerFl != null ? containerFl : binding.flDialogDefContent;
    }

    /**
     * Callback for the confirmed text. requestCode lets one receiver tell several dialogs apart,
     * for example 0 when built with the one-argument constructor.
     */
    public interface Result{
        void onResult(int requestCode, String content);
    }
    /**
     * If the window token is no longer valid, or the dialog is in an illegal state, the exception
     * is logged and the dialog is dismissed instead of crashing the caller.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (WindowManager.BadTokenException e) {
            Log.e("---", e.getMessage());
            dismiss();
        } catch (IllegalStateException el) {
            Log.e("---el", el.getMessage());
            dismiss();
        }
    }
}
