/*
 * Shows FavorItemBean tags in one of three row layouts chosen by item type, and writes each item's
 * tag into the row's tv_tag view.
 */
package com.jalnotor.orange.mine.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnotor.orange.R
import com.jalnotor.orange.mine.bean.FavorItemBean

class FavorTagRvAdapter:BaseMultiItemQuickAdapter<FavorItemBean,BaseViewHolder>(null) {
    init {
        // FavorItemBean's item type must be 0, 1 or 2 to reach one of these layouts.
        addItemType(0, R.layout.list_item_tag_favor)
        addItemType(1, R.layout.list_item_tag_desc)
        addItemType(2, R.layout.list_item_tag_other)
    }

    override fun convert(holder: BaseViewHolder, item: FavorItemBean) {
        holder.setText(R.id.tv_tag, item.tag)
        val tvTag = holder.getView<TextView>(R.id.tv_tag)
        if (holder.itemViewType != 2) {
            tvTag.text = item.tag
        }
    }
}
