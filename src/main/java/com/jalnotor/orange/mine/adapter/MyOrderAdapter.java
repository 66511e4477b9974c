/*
 * Binds each order to a row: the car picture and name, plus a status label, icon and action button
 * chosen by the numeric status, then the total price and creation time. For unpaid orders it also
 * works out the time left before expiry. That result, held as isValid, picks the label and button
 * text and is passed along with the status when the action button is tapped. Taps on details and
 * on the action button go to one listener.
 */
package com.jalnotor.orange.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnotor.orange.R;
import com.jalnotor.orange.mine.bean.MyOrderBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 我的订单列表适配器
 */
public class MyOrderAdapter extends CommonAdapter<MyOrderBean.RecordsBean> {
    OnChangeStateListener mListener;

    public MyOrderAdapter(Context context, List<MyOrderBean.RecordsBean> list, OnChangeStateListener listener) {
        super(context, R.layout.item_order_info1, list);
        this.mListener = listener;
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void convert(ViewHolder holder, MyOrderBean.RecordsBean bean) throws Exception {
        ImageView iv_car = holder.getView(R.id.iv_car);
        TextView tv_car_type = holder.getView(R.id.tv_car_type);
        TextView tv_order_details = holder.getView(R.id.tv_order_details);
        ImageView ivOrderState = holder.getView(R.id.iv_order_state);
        TextView tvOrderState = holder.getView(R.id.tv_order_state);
        TextView tv_money = holder.getView(R.id.tv_money);
        TextView tvRemainingTime = holder.getView(R.id.tv_remaining_time);
        TextView tvAction = holder.getView(R.id.tv_action);
        TextView tv_cerate_time = holder.getView(R.id.tv_cerate_time);

        // Shows only the first picture; the list must hold at least one entry, or get(0) throws.
        Glide.with(mContext).load(bean.getPicPathList().get(0)).into(iv_car);
        tv_car_type.setText(bean.getCarName());

        /**
         * 0 未支付
         * 1 已取消
         * 2 支付成功
         * 3 退订中
         * 4 退订异常
         * 5 已退订
         * 6 退订成功
         */

        int state = bean.getStatus();
        // Stays true for every status except an unpaid order whose deadline has passed.
        boolean isValid = true;
        if (state == 0) {
            tvRemainingTime.setVisibility(View.VISIBLE);
            String expireDate = bean.getExpireDate();
            // The expiry text must match this pattern, or a ParseException leaves convert; the
            // text is read in the device's default time zone.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = df.parse(expireDate);
            long ts = date.getTime();

            long currentTimeMillis = System.currentTimeMillis();
            // Milliseconds left before expiry; zero or less means the deadline has passed.
            long l = ts - currentTimeMillis;
            android.util.Log.d("MyOrderAdapter", "expireDate =" + expireDate);
            android.util.Log.d("MyOrderAdapter", "ts =" + ts + "...currentTimeMillis=" + currentTimeMillis + "l = " + l);
            if (l > 0) {
                tvRemainingTime.setVisibility(View.VISIBLE);
                // Whole hours and leftover minutes, both truncated: 5,400,000 ms left gives 5400
                // s, which is 90 min, so hour is 1 and min is 30, shown as 剩余支付时间1小时30分.
                long hour = l / 1000 / 60 / 60;
                long min = l / 1000 / 60 % 60;
                String time = "剩余支付时间" + hour + "小时" + min + "分";
                tvRemainingTime.setText(time);
                isValid = true;
            } else {
                isValid = false;
                tvRemainingTime.setText("支付期限已过");

            }

        } else {
            // Hidden for every other status, because a reused row may still show an earlier
            // countdown.
            tvRemainingTime.setVisibility(View.GONE);
        }
        // 复用的条目可能之前被隐藏了状态图标
        ivOrderState.setVisibility(View.VISIBLE);
        // Each branch sets the label, icon and action button, because the row may be reused; a
        // status outside 0–6 keeps these from the earlier item. Unpaid orders hide the icon, and
        // their button reads pay now while still valid or rebook once expired.
        if (state == 0) {

            // 未支付状态
            ivOrderState.setVisibility(View.GONE);
            String action = "";
            if (isValid) {
                tvOrderState.setText("待支付");
                action = "立即支付";
            } else {
                tvOrderState.setText("未支付");
                action = "重新预订";

            }
            tvAction.setText(action);
            tvAction.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            ivOrderState.setImageDrawable(mContext.getDrawable(R.mipmap.shixiao));
            tvOrderState.setText("已取消");

            tvAction.setVisibility(View.GONE);
        } else if (state == 2) {
            ivOrderState.setImageDrawable(mContext.getDrawable(R.mipmap.success));
            tvOrderState.setText("支付成功");
            tvAction.setVisibility(View.GONE);
        } else if (state == 3) {
            ivOrderState.setImageDrawable(mContext.getDrawable(R.mipmap.shixiao));
            tvOrderState.setText("退订中");
            tvAction.setText("撤销退订");
            tvAction.setVisibility(View.VISIBLE);
        } else if (state == 4) {
            ivOrderState.setImageDrawable(mContext.getDrawable(R.mipmap.shixiao));
            tvOrderState.setText("退订异常");
            tvAction.setText("联系客服");
            tvAction.setVisibility(View.VISIBLE);

        } else if (state == 5) {
            ivOrderState.setImageDrawable(mContext.getDrawable(R.mipmap.shixiao));
            tvOrderState.setText("已退订");
            tvAction.setText("联系客服");
            tvAction.setVisibility(View.VISIBLE);


        } else if (state == 6) {
            ivOrderState.setImageDrawable(mContext.getDrawable(R.mipmap.shixiao));
            tvOrderState.setText("退订成功");
            tvAction.setText("联系客服");
            tvAction.setVisibility(View.VISIBLE);
        }

        double price = bean.getTotalAmount();
        // Always shows two decimals, so 12.5 becomes 12.50; String.format without a locale uses
        // the default one, so the decimal mark follows the device.
        @SuppressLint("DefaultLocale") String p = String.format("%.2f", price);
        tv_money.setText("¥ " + p);
        tv_cerate_time.setText("创建时间:" + bean.getCreateDate());
        tv_order_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onOrderDetails(bean);
                }
            }
        });
        // Copied to a final local so the click listener below can capture it.
        boolean finalIsValid = isValid;
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Passes the status and validity so the listener can tell apart the actions
                    // that share this button, such as pay versus rebook for status 0.
                    mListener.onAction(bean, state, finalIsValid);
                }
            }
        });
    }

    /**
     * Receives detail taps and action-button taps for a bound order.
     */
    public interface OnChangeStateListener {
        void onOrderDetails(MyOrderBean.RecordsBean bean);

        void onAction(MyOrderBean.RecordsBean bean, int state, boolean isValid);
    }
}
