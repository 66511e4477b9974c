/*
 * Supplies one picker page per entry of the dialog's shared deque, so the page count follows each
 * notifyDataSetChanged from the dialog. Each page gets the entry before it as its parent.
 */
package com.obridor.baselib.widget.common.addresspicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obridor.baselib.widget.common.addresspicker.bean.AddressBean;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class AddressVpAdapter extends FragmentStateAdapter {
    private ArrayDeque<AddressBean> mSelectAddressList;


    public AddressVpAdapter(@NonNull Fragment fragment, ArrayDeque<AddressBean> selectAddressList) {
        super(fragment);
        mSelectAddressList = selectAddressList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Return a NEW fragment instance in createFragment(int)
        return AddressListFragment.newInstance(position, new ArrayList<>(mSelectAddressList).get(Math.max(position - 1, 0)));
    }

    @Override
    public int getItemCount() {
        return mSelectAddressList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id mixes the parent's hash with the position, so a page whose parent changes gets a
        // new id and a fresh fragment.
        return new ArrayList<>(mSelectAddressList).get(Math.max(position - 1, 0)).hashCode() - position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Recomputes every current id, so a fragment whose id has disappeared after a trim is
        // treated as removed.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemId(i) == itemId) {
                return true;
            }
        }
        return false;
    }
}
