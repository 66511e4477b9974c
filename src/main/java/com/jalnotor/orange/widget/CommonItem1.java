/*
 * Builds a list row by inflating item_message into this RelativeLayout and filling it from XML
 * attributes: left and right images, two titles, an unread count, a right-hand text and a divider
 * drawable. Every constructor calls init once. init reads and recycles the styled values, inflates
 * the layout, stores the child views in the public fields, and then shows or hides each view
 * depending on whether its attribute was set.
 */
package com.jalnotor.orange.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnotor.orange.R;
import com.obridor.baselib.utils.DisplayUtil;

public class CommonItem1 extends RelativeLayout {

    /**
     * These child views are assigned in init, so they are ready once any constructor returns and
     * callers may restyle them afterwards.
     */
    public ImageView mIvLeft;
    public TextView mTvUnread;
    public TextView mTvTitle1;
    public TextView mTvTitle2;
    public TextView mTvRight;
    public ImageView mIvRight;

    /**
     * A view created in code passes null attrs, so init gets values only from the theme, and unset
     * items end up hidden.
     */
    public CommonItem1(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public CommonItem1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonItem1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    
    public void init(Context context,  @Nullable AttributeSet attrs){
        // indices into R.styleable.CommonItem1
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonItem1);
        // The positions follow the attribute order of the styleable array, so changing that
        // array's attributes changes which value each index returns.
        Drawable leftImg = typedArray.getDrawable(1);
        String title1 = typedArray.getString(7);
        String title2 = typedArray.getString(8);
        String unreadNum = typedArray.getString(9);
        Drawable rightImg = typedArray.getDrawable(2);
        String rightString = typedArray.getString(3);
        Drawable divideImg = typedArray.getDrawable(0);
        // Each value is already copied into a local, so recycling before inflation is fine; the
        // array must not be read after this call.
        typedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.item_message, this);

        mIvLeft = findViewById(R.id.iv_avatar);
        mTvUnread = findViewById(R.id.tv_unread_count);
        mTvTitle1 = findViewById(R.id.tv_title1);
        mTvTitle2 = findViewById(R.id.tv_title2);
        mTvRight = findViewById(R.id.tv_right);
        mIvRight = findViewById(R.id.iv_right);
        View drivider = findViewById(R.id.item_divider);
        // A missing left image uses INVISIBLE instead of GONE, so the avatar slot keeps its space
        // in the layout.
        if (leftImg != null) {
            mIvLeft.setImageDrawable(leftImg);
        }else {
            mIvLeft.setVisibility(INVISIBLE);
        }

        if (rightImg != null) {
            mIvRight.setImageDrawable(rightImg);
        }else {
            mIvRight.setVisibility(GONE);
        }

        // TextUtils.isEmpty treats both null and "" as unset, so an empty string attribute hides
        // its text view with GONE.
        if (!TextUtils.isEmpty(title1)){
            mTvTitle1.setText(title1);
        }else {
            mTvTitle1.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(title2)){
            mTvTitle2.setText(title2);
        }else {
            mTvTitle2.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(unreadNum)){
            mTvUnread.setText(unreadNum);
        }else {
            mTvUnread.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(rightString)){
            mTvRight.setText(rightString);
        }else {
            mTvRight.setVisibility(GONE);
        }
        // Only a supplied divider drawable changes the divider's height, to
        // DisplayUtil.dip2px(context, 1.0F), and its background; otherwise the layout's own
        // divider settings stay.
        if (divideImg != null){
            ViewGroup.LayoutParams layoutParams = drivider.getLayoutParams();
            layoutParams.height= DisplayUtil.dip2px(context,1.0F);
            drivider.setLayoutParams(layoutParams);
            drivider.setBackground(divideImg);
        }
        // The divider is shown in every case, whether or not a drawable was given.
        drivider.setVisibility(VISIBLE);
    }
}
