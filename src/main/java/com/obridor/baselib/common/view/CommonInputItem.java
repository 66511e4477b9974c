/*
 * Builds a titled input row: init reads the CommonInputItem attributes, recycles them, inflates
 * item_input_config into this LinearLayout and fills the title, hint, text and unit. The field is
 * focusable only when isEdit is true, which defaults to false, so by default it displays text
 * without taking focus.
 */
package com.obridor.baselib.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obridor.baselib.R;

public class CommonInputItem extends LinearLayout {

    public EditText editText;
    public TextView tvTitle;

    public CommonInputItem(Context context) {
        super(context);
        init(context, null);
    }

    public CommonInputItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonInputItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CommonInputItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Attributes are read and recycled before inflation; the view lookups below need the inflated
     * layout.
     */
    public void init(final Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonInputItem);
        String tvString = typedArray.getString(R.styleable.CommonInputItem_tvTitle);
        String editHint = typedArray.getString(R.styleable.CommonInputItem_edHint);
        String editString = typedArray.getString(R.styleable.CommonInputItem_edText);
        String unit = typedArray.getString(R.styleable.CommonInputItem_unit);
        Drawable drawable = typedArray.getDrawable(R.styleable.CommonInputItem_drawableLeft);
        // Defaults to false, so the field stays unfocusable unless isEdit is set.
        boolean isEdit = typedArray.getBoolean(R.styleable.CommonInputItem_isEdit, false);
        typedArray.recycle();

        LayoutInflater.from(context).inflate(R.layout.item_input_config, this);
        editText = (EditText) this.findViewById(R.id.ed);
        tvTitle = (TextView) this.findViewById(R.id.tv_title);
        TextView tvUnit = (TextView) this.findViewById(R.id.tv_unit);
        // Only the absent case is handled: when drawableLeft is not given, any compound drawables
        // the layout gave the title are cleared.
        if(drawable==null)
            tvTitle.setCompoundDrawables(null, null, null, null);
        // A missing attribute yields null, which TextView shows as empty text.
        tvUnit.setText(unit);
        tvTitle.setText(tvString);
        editText.setHint(editHint);
        editText.setText(editString);
        editText.setFocusable(isEdit);
    }
}
