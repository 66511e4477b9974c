/*
 * vlayout delegate adapter that lists video beans as large cover cards with a title, positioned by
 * the supplied LayoutHelper. Binding loads each cover through GlideImageLoader at 335 by 200 dp
 * converted to pixels and sets the title. A tap calls the listener with the local position, that
 * position plus mPosition, and mIndex.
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

class VideoDelegateAdapter(private var mData: List<PictureVideoDetailBean>, private val mPosition:Int,private val mIndex:Int,private val layoutHelper: LayoutHelper) :
        DelegateAdapter.Adapter<BaseViewHolder>() {

    private var mListener: OnItemChildClickListener?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.list_item_video, null)
        return BaseViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        GlideImageLoader.getInstance().loadImage(mData[position].coverPhoto,holder.getView<ImageView>(R.id.iv_video),
                DisplayUtil.dip2px(holder.itemView.context,335f),DisplayUtil.dip2px(holder.itemView.context,200f))
        holder.setText(R.id.tv_video_desc,mData[position].title)
        holder.itemView.setOnClickListener {
            // For example, mPosition 3 and row 1 give parentIndex 4. The same offset rule applies
            // in the picture and title delegates.
            mListener?.onItemChildClick(it, position,mPosition+position,mIndex)
        }
    }

    override fun getItemCount() = mData.size

    override fun getItemViewType(position: Int) = 2

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    fun setOnItemClickListener(listener: OnItemChildClickListener) {
        this.mListener = listener
    }
}
