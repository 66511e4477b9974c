/*
 * Binds each AddressBean to a circle icon and a connector line in item_address_step_iv, picking
 * the line colour from the entry's place in the list and hiding the line for a lone entry.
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

public class AddressSelectedAdapter extends CommonAdapter<AddressBean> {

    public AddressSelectedAdapter(Context context, List<AddressBean> datas) {
        super(context, R.layout.item_address_step_iv, datas);
    }

    @Override
    public void convert(ViewHolder holder, AddressBean bean) throws Exception {
        ImageView circular = holder.getView(R.id.iv_circular);
        View line = holder.getView(R.id.view_line);
        // The position comes from indexOf, so it relies on equals and gives the first match when
        // entries compare equal.
        int postion = mDatas.indexOf(bean);
        if (mDatas.size() - 1 == postion) {
            circular.setImageResource(R.mipmap.circular_select);
        } else {
            circular.setImageResource(R.mipmap.circular_select);
        }
        // The next-to-last entry, whose line leads into the last one, gets line_DDDDDD; all other
        // entries get line_4298B9.
        if (mDatas.size() - 2 == postion) {
            line.setBackgroundColor(mContext.getResources().getColor(R.color.line_DDDDDD));
        } else {
            line.setBackgroundColor(mContext.getResources().getColor(R.color.line_4298B9));
        }
        line.setVisibility(mDatas.size() == 1 ? View.GONE : View.VISIBLE);
    }
}
