/*
 * Shows the details of one order by handing the order and its optional step list from the intent
 * to an OrderDetailsFragment in the fragment container.
 */
package com.jalnotor.orange.mine.activity;

import android.os.Bundle;

import com.jalnotor.orange.R;
import com.jalnotor.orange.aicar.bean.OrderAllStepBean;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActOrderDetailsBinding;
import com.jalnotor.orange.mine.bean.MyOrderBean;
import com.jalnotor.orange.mine.fragment.OrderDetailsFragment;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

import java.util.ArrayList;

public class OrderDetailsActivity extends BaseActivity<IBaseLoadView, AppImpl, ActOrderDetailsBinding> {

    private MyOrderBean.RecordsBean mOrderInfo;
    private ArrayList<OrderAllStepBean> mOrderAllStepBeans;

    @Override
    protected ActOrderDetailsBinding attachLayoutView() {
        return ActOrderDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void toRefresh(final int code) throws Exception {

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        initGoBack1();
        settitle1("订单详情");
        setStatusBar();
        // The keys must match the sender. MyOrderActivity puts the order under "order_info" and
        // sends no "order_step_info", which makes the step list null.
        mOrderInfo = getIntent().getParcelableExtra("order_info");
        mOrderAllStepBeans = getIntent().getParcelableArrayListExtra("order_step_info");
        OrderDetailsFragment fragment = OrderDetailsFragment.newInstance(mOrderInfo,mOrderAllStepBeans);
        // The fragment gets both values as they arrived, including a null step list. A recreated
        // screen keeps the fragment it restores.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container,fragment)
                    .commit();
        }
    }
}
