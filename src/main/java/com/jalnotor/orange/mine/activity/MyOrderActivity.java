/*
 * Lists the user's orders with pull-to-refresh and paged loading, PAGE_SIZE orders per request.
 * Every request uses the MY_ORDER code, and onSuc merges the results into mDatas, which the
 * adapter shares. The adapter reports row actions back here: open details, pay, show the
 * not-pending notice or call customer service. The header's right title opens the benefits screen.
 */
package com.jalnotor.orange.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorsavik.module_pay.PayMainActivity;
import com.jalnotor.orange.R;
import com.jalnotor.orange.aicar.MangDingActivity;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActMyOrder2Binding;
import com.jalnotor.orange.gift.activity.PersonalProfitActivity;
import com.jalnotor.orange.mine.adapter.MyOrderAdapter;
import com.jalnotor.orange.mine.bean.MyOrderBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.CustomItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity<IBaseLoadView, AppImpl, ActMyOrder2Binding> implements MyOrderAdapter.OnChangeStateListener, View.OnClickListener {

    /**
     * Request code that marks order-list calls, so onSuc and toRefresh handle only those.
     */
    private int MY_ORDER = 1001;
    /**
     * The adapter is given this same list, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<MyOrderBean.RecordsBean> mDatas = new ArrayList<>();
    private MyOrderAdapter mAdapter;
    private final int PAGE_SIZE = 5;

    @Override
    protected ActMyOrder2Binding attachLayoutView() {
        return ActMyOrder2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        initSmartRefresh(binding.refresh);
        settitle1("我的订单");
        initGoBack1();
        setStatusBar();
        mAdapter = new MyOrderAdapter(this, mDatas, this);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        CustomItemDecoration customItemDecoration = new CustomItemDecoration(this,7);
        customItemDecoration.setFirstDraw(false);
        binding.rv.addItemDecoration(customItemDecoration);
        binding.rv.setAdapter(mAdapter);
        // page is the inherited page counter. Loading starts here with the first request.
        presenter.getMyOrders(MY_ORDER, page, PAGE_SIZE);
        binding.viewHead.setRigetTitle("权益福利");
        binding.viewHead.setRigetTitleColor(getResources().getColor(R.color.quan_yi_text_color));
        binding.viewHead.setRigetTitleSize(15.0F);
        binding.viewHead.setOnClickListener(this);
    }

    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        if (code == MY_ORDER){
            MyOrderBean orderBean = (MyOrderBean) ToolUtils.returnObj(bean, MyOrderBean.class);
            // Page 1 means a fresh load or a refresh, so old rows are cleared before new ones are
            // added.
            if (page == 1){
                mDatas.clear();
            }
            // An empty first page shows the empty layout. An empty later page means all orders are
            // loaded. For example, with 12 orders and a page size of 5, pages 1 to 3 return 5, 5
            // and 2 rows, and only page 4 triggers onLoadAll.
            if (orderBean == null || CollectionUtil.isEmpty(orderBean.getRecords())){
                if (page == 1){
                    showNullMessageLayout("这里空空如也", R.mipmap.empty, null);
                }else{
                    onLoadAll();
                }
            }else{
                mDatas.addAll(orderBean.getRecords());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(final int code, final String status, final String message) {
        super.onFail(code, status, message);
        if(code == 1){
            return;
        }
    }

    @Override
    public void onOrderDetails(final MyOrderBean.RecordsBean bean) {
        Intent intent = new Intent(this,OrderDetailsActivity.class);
        // The order is passed as a parcelable under "order_info", the key OrderDetailsActivity
        // reads.
        intent.putExtra("order_info", bean);
        startActivity(intent);
    }

    @Override
    public void onAction(MyOrderBean.RecordsBean bean, int actionType, boolean isValid) {
        // Action 0 is payment. A valid order opens the pay screen with the id (sent under both the
        // pay type and order id keys), the total amount and the order number. An invalid one opens
        // MangDingActivity with type 5 instead.
        if (actionType == 0){//付款
            if (isValid) {
                Intent intent = new Intent(MyOrderActivity.this, PayMainActivity.class);
                intent.putExtra("param_pay_type", bean.getId());
                intent.putExtra("param_pay_price", bean.getTotalAmount());
                intent.putExtra("param_order_no", bean.getOrderNo());
                intent.putExtra("param_order_id", bean.getId());
                startActivity(intent);
            } else {
                startActivity(new Intent(MyOrderActivity.this,MangDingActivity.class).putExtra("type",5));
            }
        }else if (actionType == 3){
            CToast.showShort(MyOrderActivity.this, "该订单不是待支付状态");
        }else if (actionType == 4 || actionType == 5 || actionType == 6){//拨打客服电话
            ToolUtils.callPhone(MyOrderActivity.this,getString(R.string.phone_num));
        }
    }

    @Override
    public void toRefresh(int code) throws Exception {
        if (code == MY_ORDER){
            presenter.getMyOrders(MY_ORDER,page,PAGE_SIZE);
        }
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // super runs first, so any change it makes to page is in place before the request reads
        // it.
        super.onRefresh(refreshLayout);
        presenter.getMyOrders(MY_ORDER,page,PAGE_SIZE);
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.getMyOrders(MY_ORDER,page,PAGE_SIZE);
    }

    @Override
    public void onClick(final View view) {
        // The listener is set on the whole header, and only the right title view opens the
        // benefits screen.
        if(view.getId() == R.id.tv_title_right){//权益福利
            PersonalProfitActivity.start(MyOrderActivity.this);
        }
    }
}
