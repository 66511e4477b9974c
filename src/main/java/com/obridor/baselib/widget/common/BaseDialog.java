/*
 * Dialog fragment base whose lifecycle callbacks fix the order of setup. onAttach keeps the
 * context, and onCreate applies a no-title style with the subclass's theme. onCreateView takes the
 * subclass's binding and uses its root. onViewCreated sets whether a touch outside cancels, then
 * calls initDialog, so by then the subclass can use both the binding and the dialog.
 */
package com.obridor.baselib.widget.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

/**
 * Dialog fragment over a view binding: the subclass gives the binding, the style and initDialog,
 * which runs once the view and the dialog exist (after onCreate).
 */
public abstract class BaseDialog<VB extends ViewBinding> extends DialogFragment {
    protected VB binding;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must come before the dialog is built, which happens after onCreate, or the
        // theme would not apply.
        setStyle(STYLE_NO_TITLE, setDialogStyle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No inflater or container is passed on, so the subclass inflates its binding itself.
        binding = setLayoutViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog is null when the fragment is shown embedded rather than as a dialog; then only
        // initDialog runs.
        if (getDialog() != null) getDialog().setCanceledOnTouchOutside(setDialogOutsideCancelable());
        initDialog();
    }

    protected abstract VB setLayoutViewBinding();

    public abstract void initDialog();

    /** The dialog theme; bottom sheets by default. */
    protected int setDialogStyle() {
        return R.style.common_dialog_bottom_style;
    }

    protected boolean setDialogOutsideCancelable() {
        return true;
    }
}
