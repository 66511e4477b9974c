package com.obridor.baselib.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obridor.baselib.databinding.CommonNormal1Binding;

/**
 * 设置项: a row with an optional left icon, a title with an optional hint under it, a right text
 * and an arrow. Set from the framework attributes android:title, android:hint (under the title),
 * android:summary (right text) and android:icon (left icon).
 */
public class CommonItem extends RelativeLayout {
    private static final int[] ATTRS = {android.R.attr.icon, android.R.attr.hint, android.R.attr.title, android.R.attr.summary};
    public TextView titleTv;
    public TextView rightText;

    public CommonItem(Context context) {
        this(context, null);
    }

    public CommonItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attrs array is sorted by id, as obtainStyledAttributes requires: icon < hint < title < summary.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        Drawable icon = a.getDrawable(0);
        CharSequence hint = a.getText(1), title = a.getText(2), right = a.getText(3);
        a.recycle();
        CommonNormal1Binding b = CommonNormal1Binding.inflate(LayoutInflater.from(context), this, true);
        titleTv = b.tvItemTitle;
        rightText = b.tvItemNext;
        titleTv.setText(title);
        rightText.setText(right);
        b.tvItemHint.setText(hint);
        b.tvItemHint.setVisibility(TextUtils.isEmpty(hint) ? GONE : VISIBLE);
        b.imgLeft.setVisibility(icon == null ? GONE : VISIBLE);
        b.imgLeft.setImageDrawable(icon);
        b.imgLeft1.setVisibility(GONE);
        b.tvUnreadCount.setVisibility(GONE);
        b.switchItemNext.setVisibility(GONE);
    }
}
