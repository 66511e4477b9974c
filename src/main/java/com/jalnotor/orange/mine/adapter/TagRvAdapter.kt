/*
 * Binds each TagBean to a list_item_tag row with its name, its icon loaded through
 * ModelTools.loadAvatar, and a selection background.
 */
package com.jalnotor.orange.mine.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnotor.orange.R
import com.jalnotor.orange.main.bean.TagBean
import com.jalnotor.orange.util.ModelTools

class TagRvAdapter : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.list_item_tag, null) {
    override fun convert(holder: BaseViewHolder, item: TagBean) {

        holder.setText(R.id.tv_tag,item.tagName)
        ModelTools.loadAvatar(context,item.icon,holder.getView<ImageView>(R.id.iv_tag))

        // Both branches set a background, so a recycled row never keeps a previous item's selected
        // state.
        holder.itemView.setBackgroundResource(if (item.selected) R.drawable.common_shape_tag_bg_selected
        else R.drawable.common_shape_tag_select_bg
        )
    }

}
