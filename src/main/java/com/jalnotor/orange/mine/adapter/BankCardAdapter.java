/*
 * Binds each bank card to a row showing its logo, bank and branch names, cardholder and a masked
 * card number. A tap on delete reports the card's integer id to the listener given at creation.
 */
package com.jalnotor.orange.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalnotor.orange.R;
import com.jalnotor.orange.mine.bean.BankCardBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.utils.ToolUtils;

import java.util.List;

/**
 * 银行卡列表适配器
 */
public class BankCardAdapter extends CommonAdapter<BankCardBean> {
    OnDelListener listener;

    public BankCardAdapter(Context context, List<BankCardBean> list, OnDelListener listener) {
        super(context, R.layout.item_bank_card, list);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, BankCardBean bankCardBean) throws Exception {
        ImageView imgIcon = holder.getView(R.id.img_icon);
        Glide.with(mContext).load(bankCardBean.getBankLogo()).into(imgIcon);
        holder.setText(R.id.tv_bank, bankCardBean.getBankName() + "  " + bankCardBean.getOpeningBank());
        holder.setText(R.id.tv_name, "持卡人  " + bankCardBean.getCardholder());
        // Only the masked form returned by hideStr is put on the row; the full card number is not
        // shown.
        holder.setText(R.id.tv_no, ToolUtils.hideStr(bankCardBean.getBankCard(), 4));
        holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, a delete tap does nothing.
                if (listener != null) {
                    listener.onDel(bankCardBean.getId());
                }
            }
        });

    }

    public interface OnDelListener {
        void onDel(int id);
    }
}
