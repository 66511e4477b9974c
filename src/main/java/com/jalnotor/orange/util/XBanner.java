package com.jalnotor.orange.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.Collections;

/**
 * The library banner with what the invite screen needs on top: an adapter typed with this class,
 * page-change listening, jumping to a page, and clear(), which drops the pages (and so stops
 * autoplay) until setBannerData is called again.
 */
public class XBanner extends com.stx.xhb.androidx.XBanner {
    private ViewPager.OnPageChangeListener pageListener;

    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public void loadImage(XBannerAdapter adapter) {
        super.loadImage((banner, model, view, position) -> adapter.loadBanner(this, model, view, position));
    }

    /** The banner's pager is its ViewPager child. */
    private ViewPager pager() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ViewPager) return (ViewPager) getChildAt(i);
        }
        return null;
    }

    /** Replaces the listener set before. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        ViewPager pager = pager();
        if (pager == null) return;
        if (pageListener != null) pager.removeOnPageChangeListener(pageListener);
        pageListener = listener;
        if (listener != null) pager.addOnPageChangeListener(listener);
    }

    public void setBannerCurrentItem(int position) {
        ViewPager pager = pager();
        if (pager != null && pager.getAdapter() != null && position < pager.getAdapter().getCount()) {
            pager.setCurrentItem(position, false);
        }
    }

    public void clear() {
        setBannerData(0, Collections.emptyList());
    }
}
