package com.obridor.baselib.common.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Item click and long click of a CommonAdapter row.
 */
public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T t, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
