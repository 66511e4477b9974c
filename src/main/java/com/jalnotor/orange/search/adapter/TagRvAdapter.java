/*
 * Adapter over plain strings: each is bound into the tv_tag text of the item_fl layout, and a tap
 * on a row opens SearchActivity with that row's string as the "keyword" extra.
 */
package com.jalnotor.orange.search.adapter;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnotor.orange.R;
import com.jalnotor.orange.search.SearchActivity;

/**
 * Search-history chips; a tap searches that word again.
 */
public class TagRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TagRvAdapter() {
        super(R.layout.item_fl);
        // getItem(position) is read when the tap happens, so the keyword comes from the list the
        // adapter holds at that moment.
        setOnItemClickListener((adapter, view, position) -> getContext().startActivity(
                new Intent(getContext(), SearchActivity.class).putExtra("keyword", getItem(position))));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_tag, item);
    }
}
