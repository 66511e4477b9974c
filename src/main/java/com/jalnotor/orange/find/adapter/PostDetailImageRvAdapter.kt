/*
 * Shows each URL of a post either as a video player or as an image, choosing between them with
 * FileTypeUtil.isVideoUrl.
 */
package com.jalnotor.orange.find.adapter

import cn.jzvd.JzvdStd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnotor.orange.R
import com.obridor.baselib.loader.GlideImageLoader
import com.obridor.baselib.utils.JZMediaExo
import com.zk.banner.utils.FileTypeUtil

class PostDetailImageRvAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.list_item_image) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Each branch sets the visibility of both views, because a recycled holder may still show
        // the view from its previous item.
        if (FileTypeUtil.isVideoUrl(item)) {
            holder.setVisible(R.id.video_player, true)
            val videoPlayer: JzvdStd = holder.getView(R.id.video_player)
            // The same URL goes to the player for playback and to Glide for the poster image.
            videoPlayer.setUp(item, "", JzvdStd.SCREEN_NORMAL, JZMediaExo::class.java)
            GlideImageLoader.getInstance().loadImage(item, videoPlayer.posterImageView)
            holder.setGone(R.id.iv_image, true)
        } else {
            holder.setVisible(R.id.iv_image, true)
            holder.setGone(R.id.video_player, true)
            GlideImageLoader.getInstance().loadImage(item, holder.getView(R.id.iv_image))
        }
    }
}
