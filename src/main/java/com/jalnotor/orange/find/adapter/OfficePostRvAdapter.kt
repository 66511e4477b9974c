/*
 * Binds each PostBean to a list_item_office_post row with its title, first image, posting time,
 * like icon, and like and comment counts.
 */
package com.jalnotor.orange.find.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnotor.orange.R
import com.jalnotor.orange.find.bean.PostBean
import com.obridor.baselib.loader.GlideImageLoader
import com.obridor.baselib.utils.DateUtil
import com.obridor.baselib.utils.StringUtil

class OfficePostRvAdapter : BaseQuickAdapter<PostBean, BaseViewHolder>(R.layout.list_item_office_post) {
    override fun convert(holder: BaseViewHolder, item: PostBean) {
        holder.setText(R.id.tv_title, item.title)
        GlideImageLoader.loadRoundImage(item.firstResource, holder.getView(R.id.iv_pic), 4)
        // createDate is parsed with the pattern yyyy-MM-dd HH:mm:ss before
        // DateUtil.getTimeFormatText makes the shown time text.
        holder.setText(R.id.tv_time, DateUtil.getTimeFormatText(DateUtil.str2Date(item.createDate, "yyyy-MM-dd HH:mm:ss")))

        // An isLike of 1 shows the liked icon, and any other value, null included, shows the
        // unliked one.
        holder.setImageResource(R.id.iv_favor, if (item.isLike == 1) R.drawable.vector_like else R.drawable.vector_unlike)
        // likeCount and commentCount must be non-null here, because !! throws on null.
        holder.setText(R.id.tv_favor_num, StringUtil.numberCeil(item.likeCount!!.toLong()))
        holder.setText(R.id.tv_comment_num, StringUtil.numberCeil(item.commentCount!!.toLong()))


    }
}
