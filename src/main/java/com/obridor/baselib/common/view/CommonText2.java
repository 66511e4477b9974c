/*
 * Builds a two-label row with an optional image: init reads the CommonText2 attributes, recycles
 * them, inflates common_text_2 into this RelativeLayout, then sets each label's size, colour and
 * text. Both labels default to size 15 sp and the light grey colour. With weighted set, the two
 * labels get LinearLayout weights 2 and 1 so the first takes twice the space of the second. The
 * image keeps whatever the layout gives it unless right_img11 names a resource.
 */
package com.obridor.baselib.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obridor.baselib.R;

public class CommonText2 extends RelativeLayout {

    public TextView tv1;
    public TextView tv2;

    public CommonText2(Context context) {
        super(context);
        init(context, null);
    }

    public CommonText2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonText2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CommonText2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void init(final Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonText2);
        String str1 = typedArray.getString(R.styleable.CommonText2_tv11);
        String str2 = typedArray.getString(R.styleable.CommonText2_tv22);
        // Zero marks the attribute as absent; the image is then left as inflated.
        int drawableR = typedArray.getResourceId(R.styleable.CommonText2_right_img11, 0);
        int titleSize = typedArray.getInteger(R.styleable.CommonText2_tv11_size, 15);
        int color = typedArray.getColor(R.styleable.CommonText2_tv11_color, context.getResources().getColor(R.color.txt_light_gray));
        int tv2Size = typedArray.getInteger(R.styleable.CommonText2_tv22_size, 15);
        // Defaults to false, leaving the layout's own label sizing in place.
        boolean weighted = typedArray.getBoolean(R.styleable.CommonText2_weighted, false);

        int tv2Color = typedArray.getColor(R.styleable.CommonText2_tv22_color, context.getResources().getColor(R.color.txt_light_gray));
        typedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.common_text_2, this, true);
        tv1 = (TextView) this.findViewById(R.id.tv1);
        tv2 = (TextView) this.findViewById(R.id.tv2);
        if(weighted){
            // These are LinearLayout params, so the 2.0 and 1.0 weights only split space under a
            // LinearLayout parent: with 300 px of room, tv1 gets 200 and tv2 gets 100.
            LinearLayout.LayoutParams tv1Params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f);
            tv1.setLayoutParams(tv1Params);
            LinearLayout.LayoutParams tv2Params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            tv2.setLayoutParams(tv2Params);
        }
        ImageView img = (ImageView) this.findViewById(R.id.img);
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        tv1.setTextColor(color);

        tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, tv2Size);
        tv2.setTextColor(tv2Color);

        if (drawableR != 0)
            img.setImageResource(drawableR);

        // Texts are set last; a missing attribute gives null, shown as empty text.
        tv1.setText(str1);
        tv2.setText(str2);

    }

}
