/*
 * Binds system messages into item_msg_sys rows, rendering the content as HTML and showing the
 * unread dot only when read is 0.
 */
package com.jalnotor.orange.msg.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.jalnotor.orange.R;
import com.jalnotor.orange.msg.bean.MsgBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class MsgSysAdapter extends CommonAdapter<MsgBean> {

    public MsgSysAdapter(Context context, List<MsgBean> datas) {
        super(context, R.layout.item_msg_sys, datas);
    }

    @Override
    public void convert(ViewHolder holder, final MsgBean msgBean) throws Exception {
        TextView tvContent = holder.getView(R.id.tv_content);
        // Html.fromHtml turns the markup in the content into styled text instead of showing the
        // raw tags.
        tvContent.setText(Html.fromHtml(msgBean.getContent()));
        holder.setText(R.id.tv_time,msgBean.getShow_time());
        // 小红点 是否已读
        View imgStatus = holder.getView(R.id.img_unread);
        imgStatus.setVisibility(msgBean.getRead()==0?View.VISIBLE:View.GONE);
    }


}
