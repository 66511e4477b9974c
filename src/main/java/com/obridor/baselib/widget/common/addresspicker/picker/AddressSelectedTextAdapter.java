/*
 * Shows the name each AddressBean currently carries in the text view of item_address_step_tv. No
 * position-dependent icon or line is drawn, so entries are rendered the same wherever they sit in
 * the list.
 */
package com.obridor.baselib.widget.common.addresspicker.picker;

import android.content.Context;
import android.widget.TextView;

import com.obridor.baselib.R;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.widget.common.addresspicker.bean.AddressBean;

import java.util.List;

public class AddressSelectedTextAdapter extends CommonAdapter<AddressBean> {

    public AddressSelectedTextAdapter(Context context, List<AddressBean> datas) {
        super(context, R.layout.item_address_step_tv, datas);
    }

    @Override
    public void convert(ViewHolder holder, AddressBean bean) throws Exception {
        TextView textView = holder.getView(R.id.text);
        textView.setText(bean.getName());
    }
}
