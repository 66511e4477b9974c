/*
 * Builds a label/value row by inflating item_order_details into this RelativeLayout and
 * configuring it from OrderItem attributes. Every constructor calls init once. init first reads
 * all texts, drawables, colors, paddings, text size and a divider flag, then recycles the array
 * and inflates the layout. It then fills the public views, hiding each text or image whose
 * attribute was not set, and styles the middle and right texts with their own color, padding and
 * background.
 */
package com.jalnotor.orange.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnotor.orange.R;
import com.obridor.baselib.utils.Utils;

public class CommonItem2 extends RelativeLayout {

    public TextView mTvLeft;
    public TextView mTvRight;
    public TextView mTvMidle;
    public ImageView mRightImgView;
    public ImageView mMidleImgView;

    public CommonItem2(Context context) {
        super(context);
        init(context,null);
    }

    public CommonItem2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public CommonItem2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public void init( Context context,  AttributeSet attrs){
        // indices into R.styleable.OrderItem
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderItem);
        // The indices follow the attribute order of the OrderItem styleable, so changing that
        // styleable changes which value each position reads.
        String leftText = typedArray.getString(1);
        String middleText = typedArray.getString(2);
        String rightText = typedArray.getString(8);

        @SuppressLint("ResourceType")  Drawable rigthTextBg = typedArray.getDrawable(9);
        Drawable rigthimg = typedArray.getDrawable(14);
        Drawable midleImg = typedArray.getDrawable(7);
        Drawable midleTextBg = typedArray.getDrawable(3);

        // An unset text color falls back to R.color.black.
        int rightTextColor =  typedArray.getColor(10,context.getResources().getColor(R.color.black));
        int middTextColor =  typedArray.getColor(4,context.getResources().getColor(R.color.black));


        // Paddings and text size are read as plain integers, with 0 as the default padding and 15
        // as the default size. Paddings become pixels through Utils.dip2px; the size is applied in
        // SP.
        int middlePaddingTop =  typedArray.getInt(6,0);
        int middlePaddingLeft =  typedArray.getInt(5,0);

        int rightPaddingTop =  typedArray.getInt(13,0);
        int rightPaddingLeft =  typedArray.getInt(11,0);
        int rightTextSize =  typedArray.getInt(12,15);

        // The default 0 hides the divider, and any other value shows it.
        int  visibility = typedArray.getInt(0,0);
        typedArray.recycle();

        LayoutInflater.from(context).inflate(R.layout.item_order_details, this);

        mTvLeft = findViewById(R.id.tv_left);
        mTvRight = findViewById(R.id.tv_right);
        mTvMidle = findViewById(R.id.tv_midle);
        mRightImgView = findViewById(R.id.iv_right);
        mMidleImgView = findViewById(R.id.iv_midle);
        View viewDivider = findViewById(R.id.view_divider);


        if (!TextUtils.isEmpty(leftText)){
            mTvLeft.setText(leftText);
        }else {
            mTvLeft.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(middleText)){
            mTvMidle.setText(middleText);
            mTvMidle.setTextColor(middTextColor);
            int top = Utils.dip2px(context,middlePaddingTop);
            int left = Utils.dip2px(context,middlePaddingLeft);
            // The same value is used for left and right and for top and bottom. For example, a
            // left of 8 and a top of 4 give dip2px(8) on both sides and dip2px(4) above and below.
            mTvMidle.setPadding(left,top,left,top);
            // The middle text is made VISIBLE explicitly, while the right text keeps whatever
            // visibility the layout gives it.
            mTvMidle.setVisibility(VISIBLE);
        }else {
            mTvMidle.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(rightText)){
            mTvRight.setText(rightText);
            mTvRight.setTextColor(rightTextColor);
            int top = Utils.dip2px(context,rightPaddingTop);
            int left = Utils.dip2px(context,rightPaddingLeft);
            mTvRight.setPadding(left,top,left,top);
            // With the default of 15 this gives 15sp, which scales with the system font-size
            // setting.
            mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP,rightTextSize);
        }else {
            mTvRight.setVisibility(GONE);
        }

        // Backgrounds are set even on a text view hidden above, so they show only if a caller
        // later fills and shows that view.
        if (midleTextBg != null){
            mTvMidle.setBackground(midleTextBg);
        }

        if (rigthTextBg != null){
            mTvRight.setBackground(rigthTextBg);
        }



        // A missing image is hidden with GONE, so it gives up its space in the row.
        if (rigthimg != null){
            mRightImgView.setImageDrawable(rigthimg);
        }else {
            mRightImgView.setVisibility(GONE);
        }

        if (midleImg != null){
            mMidleImgView.setImageDrawable(midleImg);
        }else {
            mMidleImgView.setVisibility(GONE);
        }
        if (visibility == 0){
            viewDivider.setVisibility(GONE);
        }else {
            viewDivider.setVisibility(VISIBLE);
        }

    }



}
