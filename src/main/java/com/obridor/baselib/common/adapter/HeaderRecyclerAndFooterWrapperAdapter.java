/*
 * Places header rows, then every row of an inner adapter, then footer views, in one RecyclerView.
 * Each global position is mapped to one of the three parts by subtracting the header count and
 * then the inner count. Headers are inflated from their layout id and bound by the subclass with
 * data stored per layout. Inner rows are created and bound by the inner adapter with shifted
 * positions. Footers wrap the given views and need no binding.
 */
package com.obridor.baselib.common.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter with header rows (view type = layout id; setting the same layout again replaces
 * its data) above and footer views below. Callers notify the wrapper.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Footer view types count up from Integer.MIN_VALUE. With 2 headers, 5 inner rows and 2
    // footers, position 8 gives pos 6 and type MIN_VALUE + 1, which is footer index 1.
    private static final int FOOTER_TYPE = Integer.MIN_VALUE;
    private final RecyclerView.Adapter mInnerAdapter;
    private final List<Integer> mHeaderLayouts = new ArrayList<>();
    private final SparseArray<Object> mHeaderDatas = new SparseArray<>();
    private final List<View> mFooters = new ArrayList<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object data);

    public void setHeaderView(int layoutId, Object data) {
        if (!mHeaderLayouts.contains(layoutId)) {
            mHeaderLayouts.add(layoutId);
        }
        mHeaderDatas.put(layoutId, data);
    }

    public void setFooterView(View view) {
        mFooters.add(view);
    }

    public void clearFooterView() {
        mFooters.clear();
    }

    private int innerCount() {
        return mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaderLayouts.size()) {
            return mHeaderLayouts.get(position);
        }
        int pos = position - mHeaderLayouts.size();
        if (pos < innerCount()) {
            return mInnerAdapter.getItemViewType(pos);
        }
        return FOOTER_TYPE + pos - innerCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inner view types must stay clear of header layout ids and of the footer range, because
        // those checks come first.
        if (mHeaderLayouts.contains(viewType)) {
            return ViewHolder.createViewHolder(parent.getContext(), parent, viewType);
        }
        if (viewType >= FOOTER_TYPE && viewType < FOOTER_TYPE + mFooters.size()) {
            return new ViewHolder(parent.getContext(), mFooters.get(viewType - FOOTER_TYPE));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footers fall through both branches; their view is given ready-made, so nothing is bound.
        if (position < mHeaderLayouts.size()) {
            int layoutId = mHeaderLayouts.get(position);
            onBindHeaderHolder((ViewHolder) holder, position, layoutId, mHeaderDatas.get(layoutId));
        } else if (position - mHeaderLayouts.size() < innerCount()) {
            mInnerAdapter.onBindViewHolder(holder, position - mHeaderLayouts.size());
        }
    }

    @Override
    public int getItemCount() {
        return mHeaderLayouts.size() + innerCount() + mFooters.size();
    }
}
