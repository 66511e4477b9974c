/*
 * Binds each PostBean to a compact row that shows only its title and its first resource image,
 * loaded through GlideImageLoader.loadRoundImage.
 */
package com.jalnotor.orange.find.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnotor.orange.R
import com.jalnotor.orange.find.bean.PostBean
import com.obridor.baselib.loader.GlideImageLoader

class OfficePostSimpleRvAdapter : BaseQuickAdapter<PostBean, BaseViewHolder>(R.layout.list_item_office_post_outline_info) {
    override fun convert(holder: BaseViewHolder, item: PostBean) {

        holder.setText(R.id.tv_content_title, item.title)
        GlideImageLoader.loadRoundImage(item.firstResource, holder.getView(R.id.iv_bg), 4)

    }
}
