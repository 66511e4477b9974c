/*
 * Supplies one AddressListFragment per entry in the shared selection list, giving each page the
 * entry chosen on the previous level.
 */
package com.obridor.baselib.widget.common.addresspicker.picker;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obridor.baselib.widget.common.addresspicker.AddressListFragment;
import com.obridor.baselib.widget.common.addresspicker.bean.AddressBean;

import java.util.List;

public class AddressVpAdapter1 extends FragmentStateAdapter {

    private List<AddressBean> mSelectAddressList;

    public AddressVpAdapter1(@NonNull Fragment fragment, @NonNull List<AddressBean> addressList) {
        super(fragment);
        mSelectAddressList = addressList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Page p is built from entry p-1, its parent choice, and page 0 also reads entry 0; for
        // example, with [Province, P], page 1 receives Province.
        return AddressListFragment.newInstance(position, mSelectAddressList.get(Math.max(position - 1, 0)));
    }

    @Override
    public int getItemCount() {
        return mSelectAddressList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id mixes the parent entry's hashCode with the position, so the pager gets a new id,
        // and a new fragment, when an earlier choice is replaced.
        return mSelectAddressList.get(Math.max(position - 1, 0)).hashCode() - position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Because ids are derived rather than stored, this check recomputes the id of every
        // current position and compares each one.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemId(i) == itemId) {
                return true;
            }
        }
        return false;
    }
}
