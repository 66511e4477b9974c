/*
 * Shows the user's orders as pages in a horizontal ViewPager2 and toggles an action strip above
 * them. init starts two requests: the step list under 101 and the lottery status under 102. The
 * step reply builds LoveCarOrderAdapter over the shared mDatas list and the steps. setDatas, which
 * LoveCarFragment calls, refills mDatas in place so that adapter sees the new records, then
 * refreshes the strip and the adapter. Page changes also recompute the strip, and the two action
 * buttons open PersonalProfitActivity with type 0 or 1.
 */
package com.jalnotor.orange.aicar.fragment;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.reflect.TypeToken;
import com.jalnotor.orange.R;
import com.jalnotor.orange.aicar.adapter.LoveCarOrderAdapter;
import com.jalnotor.orange.aicar.bean.OrderAllStepBean;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.FragLoveCar1Binding;
import com.jalnotor.orange.gift.activity.PersonalProfitActivity;
import com.jalnotor.orange.mine.bean.MyOrderBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;

import java.util.ArrayList;
import java.util.List;

/**
 * 爱车fragment1，非空状态
 */
public class LoveCarFragment1 extends BaseFragment<IBaseLoadView, AppImpl, FragLoveCar1Binding> implements
        View.OnClickListener {

    /**
     * The adapter is given this same instance, so records must be replaced in place, as setDatas
     * does, rather than by assigning a new list.
     */
    private List<MyOrderBean.RecordsBean> mDatas = new ArrayList<>();
    private LoveCarOrderAdapter mAdapter;

    /**
     * Same value as the order code in LoveCarFragment, but each fragment has its own presenter, so
     * their replies do not mix.
     */
    private int CODE_GET_ALL_STEP = 101;
    private int CODE_GET_LOTTERY_STATUS = 102;
    private List<OrderAllStepBean> mAllStepBeans;

    @Override
    protected FragLoveCar1Binding attachLayoutView() {
        return FragLoveCar1Binding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isCanShowProgress() {
        return false;
    }

    @Override
    protected void init() {
        binding.rootView.setDirectionY(1);

        // Both requests go out together; onSuc tells the replies apart by code. If setDatas runs
        // before the steps arrive, the records wait in mDatas until the adapter is built.
        presenter.getAllStep(CODE_GET_ALL_STEP);
        presenter.getLotteryStatus(CODE_GET_LOTTERY_STATUS);
        initEvent();
    }

    private void initEvent() {
        binding.rlActionLeft.setOnClickListener(this);
        binding.rlActionRight.setOnClickListener(this);
        binding.vp2.registerOnPageChangeCallback(mOnPageChangeCallback);
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    public void toRefresh(final int code) {
        // Only the step list is retried here; the lottery status has no refresh path.
        if (code == CODE_GET_ALL_STEP) {
            presenter.getAllStep(CODE_GET_ALL_STEP);
        }
    }

    @Override
    public void onSuc(final int code, final Object bean) {
        super.onSuc(code, bean);
        if (code == CODE_GET_ALL_STEP) {
            mAllStepBeans = ToolUtils.returnObj(bean, new TypeToken<List<OrderAllStepBean>>() {
            }.getType());
            // A new adapter is built on each successful step reply and replaces the previous one
            // on the pager.
            mAdapter = new LoveCarOrderAdapter(getActivity(), mDatas, mAllStepBeans);
            binding.vp2.setAdapter(mAdapter);
            binding.vp2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            // Keeps up to five pages on each side of the current one attached.
            binding.vp2.setOffscreenPageLimit(5);
        } else if (code == CODE_GET_LOTTERY_STATUS) {
            String res = (String) bean;
            // "0" shows pending and "1" shows drawn; any other value leaves the text unchanged.
            if ("0".equals(res)) {
                binding.tvActionRightTitle2.setText("待开奖");
            } else if ("1".equals(res)) {
                binding.tvActionRightTitle2.setText("已开奖");
            }
        }
    }

    public void setDatas(List<MyOrderBean.RecordsBean> datas) {
        if (mDatas != null) {
            if (datas != null) {
                // The copy is taken before the clear, so passing mDatas itself as datas does not
                // empty it.
                List<MyOrderBean.RecordsBean> temp = new ArrayList<>();
                temp.addAll(datas);
                mDatas.clear();
                mDatas.addAll(temp);
            } else {
                mDatas.clear();
            }
        } else {
            mDatas = datas;
        }

        // Runs even before the adapter exists, so the strip matches the records as soon as they
        // arrive.
        showMangding();
        if (mAdapter != null) {
            mAdapter.update();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.rl_action_left:
                // Left button opens the profit screen with type 0 and the right button with type
                // 1.
                Intent intent1 = new Intent(mActivity, PersonalProfitActivity.class);
                intent1.putExtra("type", 0);
                mActivity.startActivity(intent1);
                break;
            case R.id.rl_action_right:
                Intent intent2 = new Intent(mActivity, PersonalProfitActivity.class);
                intent2.putExtra("type", 1);
                mActivity.startActivity(intent2);
                break;
        }
    }

    /**
     * viewpage2的回调
     */
    private ViewPager2.OnPageChangeCallback mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(final int position) {
            // The strip depends only on the whole record list, so it is recomputed on every page
            // change.
            showMangding();
        }

        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    };

    @Override
    public void onDestroyView() {
        binding.vp2.unregisterOnPageChangeCallback(mOnPageChangeCallback);
        super.onDestroyView();
    }

    private void showMangding() {
        binding.llActionMangDing.setVisibility(needShowMangding() ? View.VISIBLE : View.GONE);
    }

    /**
     * True if any record has status 2, 3 or 4; for example, statuses [0, 3] give true and an empty
     * list gives false.
     */
    private boolean needShowMangding() {
        for (int i = 0; i < mDatas.size(); i++) {
            int status = mDatas.get(i).getStatus();
            if (status == 2 || status == 3 || status == 4) {
                return true;
            }
        }
        return false;
    }
}
