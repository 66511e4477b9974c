/*
 * Binds each AddressBean to a list_item_address row, showing only its name; the owning fragment
 * attaches the click handling.
 */
package com.obridor.baselib.widget.common.addresspicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obridor.baselib.R;
import com.obridor.baselib.widget.common.addresspicker.bean.AddressBean;

//RecyclerView 适配器
public class AddressRvAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressRvAdapter() {
        super(R.layout.list_item_address);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressBean addressBean) {
        baseViewHolder.setText(R.id.tv_address_name, addressBean.getName());
    }
}
