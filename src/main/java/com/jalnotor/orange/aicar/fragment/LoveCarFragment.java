/*
 * Shows a horizontal ViewPager2 of pages built by LoveCarAdapter from one name and one item id,
 * with a 20dp margin between pages. An order request under code 101 drives what the pager shows. A
 * non-empty result is handed to the LoveCarFragment1 page and swiping is turned on; it jumps to
 * page 0 only if toOrderPage was called first. An empty result jumps to the last page and turns
 * swiping off after a delay, using the shared main-looper Handler. onResume asks any
 * LoveCarFragment2 in the parent fragment manager to reload its lists, and onDestroyView
 * unregisters the page callback and drops pending Handler posts.
 */
package com.jalnotor.orange.aicar.fragment;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnotor.orange.aicar.adapter.LoveCarAdapter;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.FragLoveCarBinding;
import com.jalnotor.orange.mine.bean.MyOrderBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.Utils;

import java.util.List;

/**
 * 爱车fragment
 */
public class LoveCarFragment extends BaseFragment<IBaseLoadView, AppImpl, FragLoveCarBinding> {

    /**
     * Request code for the order query; toRefresh and onSuc both match on it.
     */
    private final int CODE_GET_ORDER = 101;

    /**
     * Parallel to mItemId, and its length is the page count: with one entry the "last page" in
     * onSuc is index 0.
     */
    private String[] mFragmentName = new String[]{"橙车"};
    private long[] mItemId = new long[]{1001};
    private LoveCarAdapter mLoveCarAdapter;
    /**
     * Set by toOrderPage and cleared by the next non-empty order result, so it makes one jump per
     * call.
     */
    boolean mShowOrderPage;
    /**
     * Holds the delayed swipe-disable posts from setUserInputEnabled; a non-empty result and
     * onDestroyView clear them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected FragLoveCarBinding attachLayoutView() {
        return FragLoveCarBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        mLoveCarAdapter = new LoveCarAdapter(getActivity(), mFragmentName, mItemId);
        binding.vp2.setAdapter(mLoveCarAdapter);

        /**
         * 设置viewpage2的间距
         */
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(Utils.dip2px(getActivity(), 20)));
        binding.vp2.setPageTransformer(compositePageTransformer);
        // Registered here and unregistered in onDestroyView, so each view has exactly one
        // registration.
        binding.vp2.registerOnPageChangeCallback(mOnPageChangeCallback);
    }

    /**
     * viewpage2的回调
     */
    private ViewPager2.OnPageChangeCallback mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(final int position) {
        }
    };

    @Override
    public void onDestroyView() {
        binding.vp2.unregisterOnPageChangeCallback(mOnPageChangeCallback);
        // Dropping pending posts stops a delayed runnable from touching binding after the view is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each LoveCarFragment2 found refetches only the lists it has not yet filled (see its
        // updateUI).
        List<Fragment> fragments = getParentFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof LoveCarFragment2) {
                ((LoveCarFragment2) fragment).updateUI();
            }
        }
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    public void toRefresh(final int code) {
        if (CODE_GET_ORDER == code) {
            // Asks for orders with arguments 0 and 100 and the status set {0, 2, 3}; the reply
            // comes back through onSuc under the same code.
            presenter.getMyOrdersByStatus(CODE_GET_ORDER, 0, 100, new int[]{0,2,3});
        }
    }

    @Override
    public void onSuc(final int code, final Object bean) {
        super.onSuc(code, bean);
        if (code == CODE_GET_ORDER) {
            MyOrderBean myOrderBean = ToolUtils.returnObj(bean, MyOrderBean.class);
            // A null or empty record list takes the else branch below.
            List<MyOrderBean.RecordsBean> recordsTemp = myOrderBean.getRecords();
            if (recordsTemp != null && recordsTemp.size() != 0) {//不为空
                // Cancels any disable still pending from an earlier empty result, so it cannot
                // lock swiping after the enable below.
                mHandler.removeCallbacksAndMessages(null);
                binding.vp2.setUserInputEnabled(true);//设置viewpage滑动
                // Finds the page by "f" plus the adapter's item id for position 0, the tag form
                // FragmentStateAdapter gives its pages; if that page is not created yet the check
                // fails and the records are not passed on.
                Fragment fragment = getParentFragmentManager().findFragmentByTag("f" + mLoveCarAdapter.getItemId(0));
                if (fragment instanceof LoveCarFragment1) {
                    ((LoveCarFragment1) fragment).setDatas(recordsTemp);
                }
                if (mShowOrderPage) {
                    binding.vp2.setCurrentItem(0, false);//切换到第一页
                    mShowOrderPage = false;
                }
            } else {//为空，切换到最后一页
                // With the single entry in mFragmentName this is index 0, the same page the
                // non-empty branch uses.
                binding.vp2.setCurrentItem(mFragmentName.length - 1, false);//切换到最后一页
                // Input is disabled 200 ms after the jump, so swiping still works briefly. A
                // pending disable is cancelled by a non-empty result that arrives within that
                // delay.
                setUserInputEnabled(false, 200);//设置viewpage滑动
            }
        }
    }

    @Override
    public void onFail(final int code, final String status, final String message, final boolean isShow) {
        super.onFail(code, status, message, isShow);
    }

    /**
     * Only sets the flag; the jump to page 0 happens on the next non-empty order result.
     */
    public void toOrderPage() {
        mShowOrderPage = true;
    }

    /**
     * Each call adds a new post, and earlier posts are not replaced.
     */
    private void setUserInputEnabled(boolean enabled, long delayTime) {
        // The shared Handler posts to the main looper.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.vp2.setUserInputEnabled(enabled);//设置viewpage滑动
            }
        }, delayTime);
    }
}
