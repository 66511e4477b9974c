/*
 * BaseAdapter over a list of CommListPopBean. Each row shows the bean's title, marks the title
 * selected, and shows the flag image only for selected beans. It reads the list passed at
 * construction, so changes to that list appear after notifyDataSetChanged.
 */
package com.obridor.baselib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obridor.baselib.bean.CommListPopBean;
import com.obridor.baselib.databinding.CommonPopupListItemBinding;

import java.util.List;

/**
 * Rows of the list popup: the title, and a flag on each selected row.
 */
public class CommListPopAdapter extends BaseAdapter {
    private final Context context;
    private final List<CommListPopBean> items;

    /**
     * multiple: several rows may be selected (the popup toggles them); otherwise a tap picks one.
     */
    public CommListPopAdapter(Context context, List<CommListPopBean> items, boolean multiple) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown and getView is not asked for any.
        return items == null ? 0 : items.size();
    }

    @Override
    public CommListPopBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound to its existing views instead of inflating a new one, so every
        // field set below must be set for each row.
        CommonPopupListItemBinding binding = convertView == null
                ? CommonPopupListItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : CommonPopupListItemBinding.bind(convertView);
        CommListPopBean bean = items.get(position);
        binding.tvCommonListpopTitle.setText(bean.getTitle());
        binding.tvCommonListpopTitle.setSelected(bean.isSelected());
        // GONE rather than INVISIBLE, so an unselected row keeps no space for the flag.
        binding.ivCommonListpopSelectedFlag.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }
}
