/*
 * Binds each saved address to a row and forwards three row actions, set-as-default, edit and
 * delete, to one listener given at creation. The default-address checkbox reports only presses by
 * the user. setCheckboxRevert lets the caller flip the box back without producing another report.
 */
package com.jalnotor.orange.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalnotor.orange.R;
import com.jalnotor.orange.mine.bean.AddressInfoBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

/**
 * 地址管理适配器
 */
public class AddressManagerAdapter extends CommonAdapter<AddressInfoBean> {
    OnChangeStateListener mListener;

    public AddressManagerAdapter(Context context, List<AddressInfoBean> datas, OnChangeStateListener onChangeStateListener) {
        super(context, R.layout.item_address_info, datas);
        this.mListener = onChangeStateListener;
    }

    @Override
    public void convert(ViewHolder holder, AddressInfoBean addressInfoBean) throws Exception {
        TextView tvName =  holder.getView(R.id.tv_name);
        TextView tvPhone =  holder.getView(R.id.tv_phone);
        TextView tvAddress =  holder.getView(R.id.tv_address);
        CheckBox cbDefaultAddress =  holder.getView(R.id.cb_default_address);
        TextView tvEdit =  holder.getView(R.id.tv_edit);
        TextView tvDelete =  holder.getView(R.id.tv_delete);
        tvName.setText(addressInfoBean.getUsername());
        tvPhone.setText(addressInfoBean.getPhone());
        // The parts are joined with no separator, and a null part shows as the text null.
        String addr = addressInfoBean.getProvince() + addressInfoBean.getCity() + addressInfoBean.getRegion() + addressInfoBean.getStreet()
                + addressInfoBean.getAddressDetail();
        tvAddress.setText(addr);
       boolean defaultAddress = addressInfoBean.isDefaultAddress();
        // The checked state is set before this bind's listener is attached, but a reused row may
        // still carry the listener from its earlier item.
        cbDefaultAddress.setChecked(defaultAddress);
        cbDefaultAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // 判断按下 或者 程序自身导致的状态改变
                if (compoundButton.isPressed()) {
                    // The isPressed test above keeps programmatic changes, from rebinding or from
                    // setCheckboxRevert, away from the listener; b is the new checked state, and
                    // the box itself is passed so the caller can revert it.
                    if (mListener != null) {
                        mListener.onSetDefaut(addressInfoBean, b, cbDefaultAddress);
                    }
                }

            }
        });

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onEdit(addressInfoBean);
        }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onDeleteAddress(addressInfoBean);
                }
            }
        });
    }

    /**
     * Inverts the box's current state; because the box is not pressed, the change listener does
     * not call onSetDefaut again.
     */
    public void setCheckboxRevert(CheckBox checkBox) {
        checkBox.setChecked(!checkBox.isChecked());
    }

    /**
     * Callbacks for the three row actions; each one receives the bound address.
     */
    public interface OnChangeStateListener {
        void onSetDefaut(AddressInfoBean infoBean, boolean ischecked, CheckBox checkBox);
        void onEdit(AddressInfoBean infoBean);
        void onDeleteAddress(AddressInfoBean infoBean);

    }
}
