/*
 * Binds a mixed list of picture and video beans into a multi-item RecyclerView adapter. View type
 * 0 uses the picture layout and type 1 the video layout, chosen from each bean's item type.
 * convert then fills the row by checking the bean's type string. Videos go into a JZ player with
 * Glide loading the cover as its poster, and pictures load straight into an ImageView.
 */
package com.jalnotor.orange.aicar.adapter

import android.widget.ImageView
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnotor.orange.R
import com.jalnotor.orange.aicar.bean.PictureVideoDetailBean
import com.obridor.baselib.utils.JZMediaExo
import com.obridor.baselib.video.JzvdStdTikTok

class VideoPicturePlayRvAdapter : BaseMultiItemQuickAdapter<PictureVideoDetailBean, BaseViewHolder>(null) {

    init {
        addItemType(0, R.layout.list_item_picture_play)
        addItemType(1, R.layout.list_item_video_play)
    }

    override fun convert(holder: BaseViewHolder, item: PictureVideoDetailBean) {
        if (item.type == "VIDEO") {
            val sd = JZDataSource(item.resourcePath,item.title)
            // Playback stops at the end of the clip instead of restarting.
            sd.looping = false
            val jzVideo = holder.getView<JzvdStdTikTok>(R.id.video_player)
            jzVideo.setUp(sd, Jzvd.SCREEN_NORMAL, JZMediaExo::class.java)
            Glide.with(holder.itemView.context).load(item.coverPhoto).into(jzVideo.posterImageView)
        }
        if (item.type == "PICTURE") {
            Glide.with(holder.itemView.context).load(item.resourcePath).into(holder.getView<ImageView>(R.id.iv_picture))
        }

    }

}
