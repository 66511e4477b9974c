/*
 * Adapts a list to a RecyclerView with one row layout. onCreateViewHolder inflates the row and
 * wires its click handlers once, onBindViewHolder hands each item to the subclass's convert, and
 * the handlers look up the row's current adapter position at tap time to find the item in mDatas.
 * mDatas is the list reference passed in or set, and it is read on every bind and every tap.
 */
package com.obridor.baselib.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obridor.baselib.utils.LogUtils;

import java.util.List;

/**
 * RecyclerView adapter of one row layout; subclasses bind a row in convert. A click or long click
 * on a row goes to the OnItemClickListener with its data and position.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    private OnItemClickListener<T> mOnItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public abstract void convert(ViewHolder holder, T t) throws Exception;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, mLayoutId);
        // The listeners are attached once per holder, so the position is read when the tap
        // happens. getAdapterPosition gives -1 while the row is being removed or is not yet laid
        // out, and the range check drops that case.
        holder.getConvertView().setOnClickListener(v -> {
            int pos = getPosition(holder);
            if (mOnItemClickListener != null && pos >= 0 && pos < mDatas.size()) {
                mOnItemClickListener.onItemClick(parent, v, mDatas.get(pos), pos);
            }
        });
        holder.getConvertView().setOnLongClickListener(v -> {
            int pos = getPosition(holder);
            // With no listener or an out-of-range position this returns false, which leaves the
            // long press unconsumed.
            return mOnItemClickListener != null && pos >= 0 && pos < mDatas.size()
                    && mOnItemClickListener.onItemLongClick(parent, v, mDatas.get(pos), pos);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // When convert fails, the error is logged and the row keeps whatever a previous bind
            // left in it.
            convert(holder, mDatas.get(position));
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /** Shows the given list in place of the old one; with notify, the rows are redrawn at once. */
    public void setDatas(List<T> datas, boolean notify) {
        // Without notify, the caller must notify the adapter itself before the rows match the new
        // list.
        mDatas = datas;
        if (notify) notifyDataSetChanged();
    }

    public int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
