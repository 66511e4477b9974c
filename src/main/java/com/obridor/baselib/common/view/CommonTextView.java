/*
 * Builds a row with a title label, an editable value field and a right-hand image: init reads the
 * CommonTextView attributes, recycles them, inflates common_text_view into this RelativeLayout and
 * configures the three public views. The value field uses input type 1 by default and is hidden
 * whenever its initial text is empty. The image's visibility comes from its own attribute, default
 * GONE, independent of whether an image resource is given.
 */
package com.obridor.baselib.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obridor.baselib.R;

public class CommonTextView extends RelativeLayout {

    public TextView tv1;
    /**
     * Declared as an EditText, so callers can read back what the user typed.
     */
    public EditText tv2;
    public ImageView rightImg;

    public CommonTextView(Context context) {
        super(context);
        init(context, null);
    }

    public CommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CommonTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void init(final Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTextView);
        String str1 = typedArray.getString(R.styleable.CommonTextView_tv1);
        String str2 = typedArray.getString(R.styleable.CommonTextView_tv2);
        int drawableR = typedArray.getResourceId(R.styleable.CommonTextView_right_img1, 0);
        int titleSize = typedArray.getInteger(R.styleable.CommonTextView_tv1_size, 15);
        int color = typedArray.getColor(R.styleable.CommonTextView_tv1_color, context.getResources().getColor(R.color.txt_light_gray));

        int tv2Size = typedArray.getInteger(R.styleable.CommonTextView_tv2_size, 15);

        int tv2Color = typedArray.getColor(R.styleable.CommonTextView_tv2_color, context.getResources().getColor(R.color.txt_light_gray));
        // The default 1 equals InputType.TYPE_CLASS_TEXT.
        int tv2Input = typedArray.getInteger(R.styleable.CommonTextView_tv2_input, 1);
        // Defaults to GONE, so a right_img1 drawable stays hidden unless right_img1_vis makes it
        // visible.
        int imageVis = typedArray.getInteger(R.styleable.CommonTextView_right_img1_vis, View.GONE);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.common_text_view, this, true);
        tv1 = (TextView) this.findViewById(R.id.tv1);
        tv2 = (EditText) this.findViewById(R.id.tv2);
        rightImg = (ImageView) this.findViewById(R.id.img);
        rightImg.setVisibility(imageVis);
        tv2.setInputType(tv2Input);
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        tv1.setTextColor(color);

        tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, tv2Size);
        tv2.setTextColor(tv2Color);

        // Zero marks the attribute as absent; the image is then left as inflated.
        if (drawableR != 0)
            rightImg.setImageResource(drawableR);

        tv1.setText(str1);
        // Null or empty tv2 text hides the value field entirely; it is shown only when there is
        // initial text to display.
        if (TextUtils.isEmpty(str2)){
            tv2.setVisibility(GONE);
        }else{
            tv2.setVisibility(View.VISIBLE);
        }
        tv2.setText(str2);

    }

}
