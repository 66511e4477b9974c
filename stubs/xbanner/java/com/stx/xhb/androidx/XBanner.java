/*
 * Stand-in for XBanner (com.stx.xhb.androidx), written for this project, with only the members the
 * app calls. A paging banner: a ViewPager with one page per model, each page an ImageView (or the
 * given layout) that the XBannerAdapter fills; a tap on a page reports the model to the
 * OnItemClickListener. As in XBanner by default, it turns to the next page every 5 seconds while
 * attached and not touched, going back to the first after the last.
 */
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the models, the live pages and the adapter in fields that the inner pager adapter reads,
 * so loadImage fills the pages made before it and each later page is filled as it is made. One
 * runnable reposts itself every 5 seconds while there is more than one model; touch down and
 * detaching cancel it, while touch up, attaching and new data re-arm it. Moving past the last page
 * jumps to the first without animation.
 */
public class XBanner extends RelativeLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private static final long AUTO_PLAY_MS = 5000;

    private final ViewPager mPager;
    private final List<Object> mModels = new ArrayList<>();
    /** The pages the pager holds now, by position. */
    private final SparseArray<View> mPages = new SparseArray<>();
    private int mLayoutRes;
    private XBannerAdapter mAdapter;
    private OnItemClickListener mClickListener;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            int count = mModels.size();
            if (count > 1) {
                int next = mPager.getCurrentItem() + 1;
                mPager.setCurrentItem(next < count ? next : 0, next < count);
                postDelayed(this, AUTO_PLAY_MS);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(List<? extends BaseBannerInfo> models) {
        setBannerData(0, models);
    }

    public void setBannerData(@LayoutRes int layoutResId, List<? extends BaseBannerInfo> models) {
        mLayoutRes = layoutResId;
        mModels.clear();
        mPages.clear();
        if (models != null) mModels.addAll(models);
        mPager.setAdapter(new Pages());
        restartAutoPlay();
    }

    /** Fills the pages shown from now on, and those already shown. */
    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        for (int i = 0; i < mPages.size(); i++) {
            adapter.loadBanner(this, mModels.get(mPages.keyAt(i)), mPages.valueAt(i), mPages.keyAt(i));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public void startAutoPlay() {
        restartAutoPlay();
    }

    public void stopAutoPlay() {
        removeCallbacks(mAutoPlay);
    }

    private void restartAutoPlay() {
        removeCallbacks(mAutoPlay);
        if (isAttachedToWindow() && mModels.size() > 1) postDelayed(mAutoPlay, AUTO_PLAY_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) removeCallbacks(mAutoPlay);
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) restartAutoPlay();
        return super.dispatchTouchEvent(ev);
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return mModels.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final View page;
            if (mLayoutRes != 0) {
                page = LayoutInflater.from(getContext()).inflate(mLayoutRes, container, false);
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                page = image;
            }
            final Object model = mModels.get(position);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) mClickListener.onItemClick(XBanner.this, model, v, position);
                }
            });
            container.addView(page);
            mPages.put(position, page);
            if (mAdapter != null) mAdapter.loadBanner(XBanner.this, model, page, position);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            if (mPages.get(position) == object) mPages.remove(position);
        }
    }
}
