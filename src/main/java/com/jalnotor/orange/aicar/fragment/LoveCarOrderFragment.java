/*
 * Shows one car order as a card (picture, name, price, status, pay deadline and page label) above
 * a horizontal strip of order steps. init reads the arguments, draws the card and asks the
 * presenter for all steps. The step reply builds the adapter and then triggers a request for the
 * order's current progress, whose sort value is copied onto every step. updateView moves the card
 * to another order in the same list. The pay button opens payment, rebooking or order details
 * depending on status and deadline.
 */
package com.jalnotor.orange.aicar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dorsavik.module_pay.PayMainActivity;
import com.google.gson.reflect.TypeToken;
import com.jalnotor.orange.R;
import com.jalnotor.orange.aicar.MangDingActivity;
import com.jalnotor.orange.aicar.adapter.OrderStepAdapter;
import com.jalnotor.orange.aicar.bean.OrderAllStepBean;
import com.jalnotor.orange.aicar.bean.OrderCurrentProgressBean;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.FragLoveCarOrder1Binding;
import com.jalnotor.orange.mine.activity.OrderDetailsActivity;
import com.jalnotor.orange.mine.bean.MyOrderBean;
import com.obridor.baselib.utils.DateUtil;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;

import java.util.ArrayList;
import java.util.List;

public class LoveCarOrderFragment extends BaseFragment<IBaseLoadView, AppImpl, FragLoveCarOrder1Binding> implements View.OnClickListener {

    public static final String PARAM_ORDER_LIST = "param_order_list";
    public static final String PARAM_POSITION = "param_position";
    public static final String PARAM_STEP_LIST = "param_step_list";

    /**
     * Copies both lists into ArrayLists because putParcelableArrayList accepts only ArrayList;
     * position must be a valid index into orderListBean, since getParam calls get(position) on it.
     */
    public static LoveCarOrderFragment newInstance(List<MyOrderBean.RecordsBean> orderListBean, int position, List<OrderAllStepBean> stepList) {
        LoveCarOrderFragment fragment = new LoveCarOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(PARAM_ORDER_LIST, new ArrayList<>(orderListBean));
        bundle.putParcelableArrayList(PARAM_STEP_LIST, new ArrayList<>(stepList));
        bundle.putInt(PARAM_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Step beans shown in rvStep; replaced by the parsed reply to getAllStep and then changed in
     * place when progress arrives, so the adapter and the order-details intent see the same
     * objects.
     */
    private List<OrderAllStepBean> mDatas = new ArrayList<>();
    private OrderStepAdapter mAdapter;
    private MyOrderBean.RecordsBean mOrder;
    /**
     * Page label built as position+1 over the list size, e.g. position 1 of 3 gives "2/3";
     * initView hides it when it is "1/1".
     */
    private String mPage;
    private int CODE_CURRENT_PROGRESS = 101;
    private int CODE_ALL_STEP = 102;

    @Override
    protected FragLoveCarOrder1Binding attachLayoutView() {
        return FragLoveCarOrder1Binding.inflate(getLayoutInflater());
    }

    /**
     * Switches the card to another order from the list and requests progress for it again; the
     * step list is not fetched again, so the new currentSort is applied to the steps already
     * loaded.
     */
    public void updateView(List<MyOrderBean.RecordsBean> orderList, int position) {
        mOrder = orderList.get(position);
        mPage = (position+1)+"/"+orderList.size();
        presenter.getCurrentProgress(CODE_CURRENT_PROGRESS,mOrder.getOrderNo());
        initView();
    }

    @Override
    protected void init() {
        getParam();
        initView();
        initEvent();
        // Only the step list is requested here; its reply in onSuc then asks for the current
        // progress, so progress requested on this path arrives after the steps exist.
        presenter.getAllStep(CODE_ALL_STEP);
    }

    private void getParam() {
        int position = getArguments().getInt(PARAM_POSITION);
        ArrayList<MyOrderBean.RecordsBean> orderList = getArguments().getParcelableArrayList(PARAM_ORDER_LIST);
        mOrder = orderList.get(position);
        mPage = (position+1)+"/"+orderList.size();
    }

    /**
     * Compares the parsed expireDate with the device clock; a deadline equal to now is not yet
     * overdue, as only a negative remainder counts.
     */
    private boolean isOrderOverTime (){
        String expireDate = mOrder.getExpireDate();
        long expireTimeStamp = DateUtil.parseDate(expireDate, DateUtil.FORMAT_1);
        long nowTimeStamp = System.currentTimeMillis();
        long remain = expireTimeStamp - nowTimeStamp;

        return remain < 0 ;
    }

    /**
     * Splits the remaining milliseconds into whole hours and leftover minutes, dropping seconds:
     * 5,430,000 ms gives 1 hour and 30 minutes. A remainder of zero or less keeps the default
     * text.
     */
    private String getRemainTime() {
        String expireDate = mOrder.getExpireDate();
        long expireTimeStamp = DateUtil.parseDate(expireDate, DateUtil.FORMAT_1);
        long nowTimeStamp = System.currentTimeMillis();
        long remain = expireTimeStamp - nowTimeStamp;

        String timeText = "超时";
        if (remain>0) {
            long hour = remain / 1000 / 60 / 60;
            long minute = remain / 1000 / 60 % 60;
            timeText = "剩余支付时间"+hour+"小时"+minute+"分";
        }

        return timeText;
    }

    private void initView() {
        if (mOrder == null) {
            return;
        }

        Glide.with(mActivity)
                .load(mOrder.getPicPathList().get(0))
                .into(binding.ivCar);
        binding.tvCarName.setText(mOrder.getCarName());

        int status = mOrder.getStatus();
        // an unpaid order past its deadline is shown as expired
        if (status == 0 && isOrderOverTime()) {
            status = 7;
        }
        // The details link is hidden for paid orders, where the pay button already opens the
        // details screen.
        binding.tvOrderDetail.setVisibility(status == 2 ? View.GONE : View.VISIBLE);
        String price = String.format("%.2f", Double.valueOf(mOrder.getTotalAmount()));
        binding.tvMoney.setText("¥ "+ price);
        // status indexes these eight-entry arrays, so only 0, 2, 3 and the derived 7 have text; a
        // status above 7 or below 0 would throw.
        binding.tvOrderState.setText(new String[]{"待支付", "", "已支付", "退订中", "", "", "", "未支付"}[status]);
        binding.tvPay.setText(new String[]{"立即支付", "", "查看订单详情", "撤销退订", "", "", "", "重新预定"}[status]);
        binding.tvRemainTime.setVisibility((status==0 || status==7) ? View.VISIBLE : View.GONE);
        // An overdue order shows the expired message; otherwise getRemainTime supplies the
        // countdown, and at exactly zero remaining it returns its default text.
        binding.tvRemainTime.setText(isOrderOverTime() ? "支付期限已过" : getRemainTime());
        binding.tvPage.setVisibility("1/1".equals(mPage) ? View.INVISIBLE : View.VISIBLE);
        binding.tvPage.setText(mPage);
    }

    private void initEvent() {
        binding.tvOrderDetail.setOnClickListener(this);
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    public void toRefresh(int code) {
    }

    @Override
    public void onClick(View v) {
        // The pay button acts only for raw status 0 and 2; the derived status 7 is not stored, so
        // overdue is checked again here with isOrderOverTime.
        switch (v.getId()) {
            case R.id.tv_order_detail:
                gotoOrderDetailsActivity();
                break;
            case R.id.tv_pay:
                int status = mOrder.getStatus();
                if (status == 0) {
                    if (isOrderOverTime()) {
                        // An unpaid order past its deadline opens MangDingActivity with type 5
                        // instead of payment.
                        getActivity().startActivity(new Intent(getActivity(), MangDingActivity.class)
                                .putExtra("type", 5));
                        return;
                    }
                    //去支付
                    Intent intent = new Intent(mActivity, PayMainActivity.class);
                    intent.putExtra("param_pay_type", mOrder.getId());
                    intent.putExtra("param_pay_price", mOrder.getTotalAmount());
                    intent.putExtra("param_order_no", mOrder.getOrderNo());
                    intent.putExtra("param_order_id", mOrder.getId());
                    startActivity(intent);
                } else if (status == 2) {
                    //查看订单详情
                    gotoOrderDetailsActivity();
                }
                break;
        }
    }

    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        if (code == CODE_ALL_STEP){
            // The step reply is parsed into a list and wrapped in a horizontal adapter, and only
            // then is progress requested, so its currentSort has steps to land on.
            mDatas = (List<OrderAllStepBean>) ToolUtils.returnObj(bean, new TypeToken<List<OrderAllStepBean>>() {
            }.getType());

            mAdapter = new OrderStepAdapter(getActivity(), mDatas);
            binding.rvStep.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            binding.rvStep.setAdapter(mAdapter);
            presenter.getCurrentProgress(CODE_CURRENT_PROGRESS,mOrder.getOrderNo());
        } else if (code == CODE_CURRENT_PROGRESS) {
            // -1 marks no progress when the reply is the empty JSON array; otherwise only the
            // first entry's sort is used.
            int currentSort = -1;
            String json = (String) bean;
            if (!"[]".equals(json)) {
                List<OrderCurrentProgressBean> orderCurrentProgressList = (List<OrderCurrentProgressBean>) ToolUtils.returnObj(bean,
                        new TypeToken<List<OrderCurrentProgressBean>>(){}.getType());
                currentSort = orderCurrentProgressList.get(0).getSort();
            }

            for (int i=0; i<mDatas.size(); i++) {
                mDatas.get(i).setCurrentSort(currentSort);
            }

            // the step list may not have arrived yet; it requests the progress again once it does
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void gotoOrderDetailsActivity() {
        Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
        // The raw cast needs mDatas to be an ArrayList at runtime, as its initial value is; the
        // step beans and the order travel as extras to the details screen.
        intent.putParcelableArrayListExtra("order_step_info", (ArrayList) mDatas);
        intent.putExtra("order_info", mOrder);
        startActivity(intent);
    }
}
