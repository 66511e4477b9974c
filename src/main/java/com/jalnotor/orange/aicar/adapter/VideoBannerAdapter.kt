/*
 * Banner adapter that shows each PictureVideoDetailBean as a list_item_video page, loading its
 * resourcePath with Glide into the iv_video image.
 */
package com.jalnotor.orange.aicar.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalnotor.orange.R
import com.jalnotor.orange.aicar.bean.PictureVideoDetailBean
import com.youth.banner.adapter.BannerAdapter

/**
 * banner 轮播图
 */
class VideoBannerAdapter(data: List<PictureVideoDetailBean>) : BannerAdapter<PictureVideoDetailBean, VideoBannerAdapter.BannerViewHolder>(data){

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.list_item_video, parent, false)
        return  BannerViewHolder(view)
    }

    /**
     * A null holder is skipped, and a null bean passes a null path to Glide; the context is read
     * from the held view rather than stored in the adapter.
     */
    override fun onBindView(holder: BannerViewHolder?, data: PictureVideoDetailBean?, position: Int, size: Int) {
        holder?.let {
            it.baseView.context?.let { context -> Glide.with(context).load(data?.resourcePath).into(holder.baseView.findViewById(R.id.iv_video)) }
        }
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Root of the inflated item, kept so onBindView can look up iv_video inside it.
         */
        var baseView = view
    }
}
