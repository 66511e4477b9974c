/*
 * Draws the step indicator with one connector line per row in item_address_step_iv. Rows before
 * the last show circular_select and a visible line_4298B9 line; the last or only row shows
 * circular_unselect with its line GONE.
 */
package com.obridor.baselib.widget.common.addresspicker.picker;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.obridor.baselib.R;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.widget.common.addresspicker.bean.AddressBean;

import java.util.List;

public class AddressStepAdapter1 extends CommonAdapter<AddressBean> {

    public AddressStepAdapter1(Context context, List<AddressBean> datas) {
        super(context, R.layout.item_address_step_iv, datas);
    }

    @Override
    public void convert(ViewHolder holder, AddressBean bean) throws Exception {
        ImageView circular = holder.getView(R.id.iv_circular);
        View line = holder.getView(R.id.view_line);

        if (mDatas.size() == 1) {
            line.setVisibility(View.GONE);
            circular.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circular_unselect));
        } else {

            // The row index comes from indexOf, which uses equals, so rows holding equal beans are
            // all styled from the first match's position.
            int postion = mDatas.indexOf(bean);
            if (mDatas.size() - 1 == postion) {
                line.setVisibility(View.GONE);
                line.setBackgroundColor(mContext.getResources().getColor(R.color.line_DDDDDD));
                circular.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circular_unselect));
            } else {
                line.setVisibility(View.VISIBLE);
                line.setBackgroundColor(mContext.getResources().getColor(R.color.line_4298B9));
                circular.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.circular_select));
            }
        }
    }
}
