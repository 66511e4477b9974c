/*
 * Shows each withdrawal record as a row with a destination title and icon, the amount formatted by
 * str_money1, a status label and the creation time. Every row gets a click handler. Only rows with
 * status 2 act on a tap: they pass the record's reason text to OnFailedListener, and other rows
 * ignore taps.
 */
package com.jalnotor.orange.surprise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnotor.orange.R;
import com.jalnotor.orange.surprise.bean.WithDrawRecordBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class WithDrawRecordAdapter extends CommonAdapter<WithDrawRecordBean> {
    /**
     * Can be null; it is checked before the single callback.
     */
    OnFailedListener listener ;
    public WithDrawRecordAdapter(Context context, List<WithDrawRecordBean> datas,OnFailedListener listener) {
        super(context, R.layout.item_withdraw_record, datas);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final WithDrawRecordBean withDrawRecordBean) throws Exception {
        ImageView imgIcon = (ImageView) holder.getView(R.id.img_icon);
        // Only account type "3" selects the bank-card title and icon; every other value shows the
        // WeChat title and icon.
        if (withDrawRecordBean.getAccount_type().equals("3")) {
            holder.setText(R.id.tv_title, "提现至银行卡");
            imgIcon.setImageResource(R.mipmap.ic_tx_yinhangka);
        } else {
            holder.setText(R.id.tv_title, "提现至微信");
            imgIcon.setImageResource(R.mipmap.ic_tx_wechat);
        }
        holder.setText(R.id.tv_money,mContext.getString(R.string.str_money1,withDrawRecordBean.getTotalMoney()));

        // Statuses 0 and 2 set the label selected and status 1 clears it, so the selected state
        // sets pending and failed records apart from completed ones.
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        if (withDrawRecordBean.getStatus() == 0) {
            tvState.setText("待审核");
            tvState.setSelected(true);
        } else if (withDrawRecordBean.getStatus() == 1) {
            tvState.setSelected(false);
            tvState.setText("已提现");
        } else if (withDrawRecordBean.getStatus() == 2) {
            tvState.setSelected(true);
            tvState.setText("提现失败");
        }
        holder.setText(R.id.tv_time,withDrawRecordBean.getCreated_time());

        // The status is read at tap time, so a row that is rebound to another record follows that
        // record.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (withDrawRecordBean.getStatus() == 2){
                    if (listener!=null){
                        listener.onFailedClick(withDrawRecordBean.getReason());
                    }
                }
            }
        });

    }

    public interface OnFailedListener{
        void onFailedClick(String reason);
    }
}
