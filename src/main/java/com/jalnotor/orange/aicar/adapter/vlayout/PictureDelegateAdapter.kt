/*
 * vlayout delegate adapter that shows picture beans as cover cards with a title, placed by the
 * LayoutHelper given to it. Each bind loads the cover through GlideImageLoader at 165 by 180 dp
 * converted to pixels. A tap reports to the listener set by setOnItemClickListener with the local
 * position, that position plus mPosition, and mIndex.
 */
package com.jalnotor.orange.aicar.adapter.vlayout

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnotor.orange.R
import com.jalnotor.orange.aicar.bean.PictureVideoDetailBean
import com.obridor.baselib.loader.GlideImageLoader
import com.obridor.baselib.utils.DisplayUtil

/**
 * mPosition is the offset added to each local position when a click is reported. For example, with
 * mPosition 4, tapping row 2 reports parentIndex 6.
 */
class PictureDelegateAdapter(private var mData: List<PictureVideoDetailBean>, private val mPosition:Int,private val mIndex:Int,private val layoutHelper: LayoutHelper) :
        DelegateAdapter.Adapter<BaseViewHolder>() {

    private var mListener: OnItemChildClickListener?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.list_item_video_picture, null)
        return BaseViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        GlideImageLoader.getInstance().loadImage(mData[position].coverPhoto,holder.getView<ImageView>(R.id.iv_big_photo),
                DisplayUtil.dip2px(holder.itemView.context,165f),DisplayUtil.dip2px(holder.itemView.context,180f))
        holder.setText(R.id.tv_video_desc,mData[position].title)

        holder.itemView.setOnClickListener {
            // The listener is read when the click happens, so one set after binding is still
            // reached. With none set, the tap does nothing.
            mListener?.onItemChildClick(it, position,mPosition+position,mIndex)
        }
    }

    override fun getItemCount() = mData.size

    override fun getItemViewType(position: Int) = 0

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    fun setOnItemClickListener(listener: OnItemChildClickListener) {
        this.mListener = listener
    }
}
