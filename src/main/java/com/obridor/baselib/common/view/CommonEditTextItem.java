/*
 * Builds a configurable form row from XML attributes: init reads every attribute of the
 * CommonEditTextItem styleable first, recycles the TypedArray, then inflates
 * common_normal_edittext into this RelativeLayout and pushes the values into the found child
 * views. The same text, hint, colour, size and input type go to three views (editText, contentTv
 * and edClear), and separate visibility attributes decide which of them shows. Unit label,
 * right-hand image and divider are shown or hidden from their own attributes. When a maximum
 * length is set, a watcher on editText cuts longer input back and warns with a toast.
 */
package com.obridor.baselib.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obridor.baselib.R;

/**
 * 输入框公共左边
 */

public class CommonEditTextItem extends RelativeLayout {
    /**
     * Public so callers can read or change the inflated child views directly after construction;
     * each is assigned in init.
     */
    public TextView titleTv;
    public ClearEditText edClear;
    public EditText editText;
    public ImageView imageView;
    public TextView contentTv;
    private LinearLayout ll_edGrivity;

    /**
     * Every constructor hands its attributes to init, so code and XML creation go through the same
     * setup; here attrs is null and all defaults apply.
     */
    public CommonEditTextItem(Context context) {
        super(context);
        init(context,null);
    }

    public CommonEditTextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public CommonEditTextItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public CommonEditTextItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    /**
     * All attributes must be read before recycle() is called, and the views exist only after
     * inflate, so the read, inflate and apply order matters.
     */
    public void init(final Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonEditTextItem);
        Drawable src = typedArray.getDrawable(R.styleable.CommonEditTextItem_ed_img_src);
        // Visibility attributes are read as raw ints and passed straight to setVisibility, so they
        // must hold View.VISIBLE (0), INVISIBLE (4) or GONE (8); the divider defaults to visible.
        int dividerVis = typedArray.getInt(R.styleable.CommonEditTextItem_ed_dividerVis, View.VISIBLE);
        // The image has no visibility attribute of its own: it shows only when ed_img_src supplies
        // a drawable.
        int imageVis = src != null ? View.VISIBLE : View.GONE;
        int tvVis = typedArray.getInt(R.styleable.CommonEditTextItem_tv_vis, View.GONE);
        String title = typedArray.getString(R.styleable.CommonEditTextItem_ed_title_text);
        // Title, editText, contentTv and edClear all default to GONE, so a row declared with no
        // visibility attributes shows none of them.
        int titlevis = typedArray.getInt(R.styleable.CommonEditTextItem_ed_title_vis, View.GONE);
        String hint = typedArray.getString(R.styleable.CommonEditTextItem_editText_hint);
        int hintvis = typedArray.getInt(R.styleable.CommonEditTextItem_editText_vis, View.GONE);
        int clearvis = typedArray.getInt(R.styleable.CommonEditTextItem_ed_clear_dividerVis, View.GONE);
        String text = typedArray.getString(R.styleable.CommonEditTextItem_editText_text);
        // Sizes are plain integers, later applied in sp; title defaults to 15 and the shared text
        // size to 13.
        int titleSize = typedArray.getInteger(R.styleable.CommonEditTextItem_ed_title_size, 15);
        int hintSize = typedArray.getInteger(R.styleable.CommonEditTextItem_editText_size, 13);
        int color = typedArray.getColor(R.styleable.CommonEditTextItem_ed_title_color, context.getResources().getColor(R.color.txt_light_gray));

        int hintColor = typedArray.getColor(R.styleable.CommonEditTextItem_editText_hint_color, context.getResources().getColor(R.color.hint_text_color));

        int textColor = typedArray.getColor(R.styleable.CommonEditTextItem_editText_color, context.getResources().getColor(R.color.hint_text_color));
        // The default 1 equals InputType.TYPE_CLASS_TEXT; the value is applied to editText and
        // edClear.
        int input = typedArray.getInteger(R.styleable.CommonEditTextItem_editText_inputType, 1);
        int ewUnitTextSize = typedArray.getInt(R.styleable.CommonEditTextItem_ed_unit_text_size, 15);
        String ewUnitText = typedArray.getString(R.styleable.CommonEditTextItem_ed_unit_text);
        int ewUnitTextColor = typedArray.getColor(R.styleable.CommonEditTextItem_ed_unit_text_color, context.getResources().getColor(R.color.txt_light_gray));
        // Zero means no limit; only a non-zero value installs the length watcher.
        int maxLength = typedArray.getInteger(R.styleable.CommonEditTextItem_editText_max_length, 0);
        int drawableClear = typedArray.getResourceId(R.styleable.CommonEditTextItem_ed_clear_img, R.mipmap.btn_shanchu);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.common_normal_edittext, this);
        imageView = (ImageView) findViewById(R.id.img_right);
        titleTv = (TextView) findViewById(R.id.tv_title);
        edClear = (ClearEditText) findViewById(R.id.ed_clear);
        editText = (EditText) findViewById(R.id.editText);
        contentTv = (TextView) findViewById(R.id.tv);
        ll_edGrivity = (LinearLayout) findViewById(R.id.ll_ed);
        View waveWidthView = findViewById(R.id.divide);
        TextView ewUnitTv = (TextView) findViewById(R.id.tv_unit);
        // An absent or empty ed_unit_text hides the unit label; otherwise text, size and colour
        // are applied and it is shown.
        if(!TextUtils.isEmpty(ewUnitText)) {
            ewUnitTv.setText(ewUnitText);
            // setTextSize(float) uses sp, so this matches the sp units used for the other labels.
            ewUnitTv.setTextSize(ewUnitTextSize);
            ewUnitTv.setTextColor(ewUnitTextColor);
            ewUnitTv.setVisibility(View.VISIBLE);
        }else{
            ewUnitTv.setVisibility(View.GONE);
        }
        // A zero resource id is skipped; otherwise the drawable is handed to edClear through
        // setDrawableClear1.
        if(drawableClear!=0) {
            edClear.setDrawableClear1(getResources().getDrawable(drawableClear));
        }
        imageView.setVisibility(imageVis);
        if (src != null)
            imageView.setImageDrawable(src);

        // Null or empty attribute strings are turned into "" before use, here and for the text and
        // hint below.
        titleTv.setText(TextUtils.isEmpty(title) ? "" : title);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        titleTv.setTextColor(color);
        titleTv.setVisibility(titlevis);

        editText.setInputType(input);
        // The one editText_text value seeds editText, contentTv and edClear, so whichever view is
        // made visible starts with the same content.
        editText.setText(TextUtils.isEmpty(text) ? "" : text);
        contentTv.setText(TextUtils.isEmpty(text) ? "" : text);


        editText.setTextColor(textColor);
        contentTv.setTextColor(textColor);


        editText.setHintTextColor(hintColor);
        contentTv.setHintTextColor(hintColor);
        // The editText_size value sizes the typed text of all three views, not just their hints.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, hintSize);
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, hintSize);


        editText.setHint(TextUtils.isEmpty(hint) ? "" : hint);
        contentTv.setHint(TextUtils.isEmpty(hint) ? "" : hint);

        edClear.setInputType(input);
        edClear.setText(TextUtils.isEmpty(text) ? "" : text);
        edClear.setTextColor(textColor);
        edClear.setHintTextColor(hintColor);
        edClear.setTextSize(TypedValue.COMPLEX_UNIT_SP, hintSize);
        edClear.setHint(TextUtils.isEmpty(hint) ? "" : hint);

        // Visibility is applied only after all three views are fully configured.
        editText.setVisibility(hintvis);
        contentTv.setVisibility(tvVis);
        edClear.setVisibility(clearvis);
        // The watcher is attached to editText only; edClear and contentTv are not limited.
        if(maxLength!=0) {
            // Copied into a final local so the anonymous watcher can capture it.
            final int maxLength1 = maxLength;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Example with a limit of 10: a paste that makes 12 characters is cut to the
                    // first 10, the caret is put at 10 and a toast names the limit. The setText
                    // call re-enters this method with length 10, which is not over the limit, so
                    // it stops there.
                    if (s.length() > maxLength1) {
                        editText.setText(s.toString().substring(0, maxLength1));
                        editText.setSelection(maxLength1);
                        Toast.makeText(context, "您最多能输入" + maxLength1 + "个字", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        // The divider view's visibility comes from ed_dividerVis, default visible.
        waveWidthView.setVisibility(dividerVis);
    }

}
