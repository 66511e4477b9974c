/*
 * Binds menu entries into list rows: each MenuBean's icon is loaded into iv_icon through
 * GlideImageLoader and its title goes into tv_desc, using the list_item_notice_menu layout.
 */
package com.jalnotor.orange.aicar.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnotor.orange.R
import com.jalnotor.orange.aicar.bean.MenuBean
import com.obridor.baselib.loader.GlideImageLoader

class CarMenuAdapter(data: MutableList<MenuBean>) : BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.list_item_notice_menu, data) {
    override fun convert(holder: BaseViewHolder, item: MenuBean) {
        GlideImageLoader.getInstance().loadImage(item.icon, holder.getView(R.id.iv_icon), false)
        holder.getView<TextView>(R.id.tv_desc).text = item.title
    }
}
