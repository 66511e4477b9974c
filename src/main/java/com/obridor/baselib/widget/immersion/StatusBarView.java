package com.obridor.baselib.widget.immersion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obridor.baselib.utils.DisplayUtil;

/**
 * A view as tall as the status bar, standing in for it under full-screen layouts.
 */
public class StatusBarView extends View {
    public StatusBarView(Context context) {
        this(context, null);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                DisplayUtil.getStatusBarHeight(getContext()));
    }
}
