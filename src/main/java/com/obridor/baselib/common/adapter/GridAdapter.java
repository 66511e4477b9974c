/*
 * Shows a list of picked media in a GridView, with an extra trailing cell for adding more. The
 * list is kept as given, so a delete tap removes the item from the caller's own list. The count
 * and the add cell follow the list's size on each redraw. The add cell only calls the listener;
 * putting new pictures into the list and refreshing is left to the listener.
 */
package com.obridor.baselib.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.databinding.ItemPicBinding;
import com.obridor.baselib.databinding.ListItemPicAddBinding;

import java.util.List;

/**
 * GridView of chosen pictures; while editable and below max, a last "add" cell asks the listener
 * to pick more, and each picture has a delete button.
 */
public class GridAdapter extends BaseAdapter {
    private final List<LocalMedia> pics;
    private final Context context;
    private final boolean editable;
    private final UpdateListener listener;
    private final int max;

    public interface UpdateListener {
        void onUpload();
    }

    public GridAdapter(List<LocalMedia> pics, Context context, boolean editable, UpdateListener listener, int max) {
        this.pics = pics;
        this.context = context;
        this.editable = editable;
        this.listener = listener;
        this.max = max;
    }

    /**
     * For example, when editable with max 9, three pictures give four cells with the add cell at
     * position 3, while nine pictures give nine cells and no add cell.
     */
    private boolean hasAdd() {
        return editable && pics.size() < max;
    }

    @Override
    public int getCount() {
        return pics.size() + (hasAdd() ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position < pics.size() ? pics.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types let the GridView recycle a view only into a cell of the same kind, so
        // bind(convertView) gets the layout it expects.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position < pics.size() ? 0 : 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (position >= pics.size()) {
            ListItemPicAddBinding add = convertView == null
                    ? ListItemPicAddBinding.inflate(inflater, parent, false) : ListItemPicAddBinding.bind(convertView);
            add.getRoot().setOnClickListener(v -> listener.onUpload());
            return add.getRoot();
        }
        ItemPicBinding item = convertView == null
                ? ItemPicBinding.inflate(inflater, parent, false) : ItemPicBinding.bind(convertView);
        Glide.with(context).load(ToolUtils.getMediaPath(pics.get(position))).into(item.imgPic);
        // The video badge and the time label of the cell layout stay hidden here.
        item.imgVideo.setVisibility(View.GONE);
        item.tvTime.setVisibility(View.GONE);
        item.imgDelete.setVisibility(editable ? View.VISIBLE : View.GONE);
        // position is the value captured when the cell was drawn; notifyDataSetChanged redraws
        // every cell, which rebinds positions and the add cell.
        item.imgDelete.setOnClickListener(v -> {
            pics.remove(position);
            notifyDataSetChanged();
        });
        return item.getRoot();
    }
}
