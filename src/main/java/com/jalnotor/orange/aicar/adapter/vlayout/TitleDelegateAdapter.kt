/*
 * vlayout delegate adapter that renders a single header row with a picture group's name, placed by
 * the given LayoutHelper. A tap goes through the same listener interface the picture and video
 * delegates use, so one listener can handle taps on every section.
 */
package com.jalnotor.orange.aicar.adapter.vlayout

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnotor.orange.R
import com.jalnotor.orange.aicar.bean.PictureGroupBean

class TitleDelegateAdapter(private var mData: PictureGroupBean, private val mPosition:Int,private val mIndex:Int,private val layoutHelper: LayoutHelper) :
        DelegateAdapter.Adapter<BaseViewHolder>() {

    private var mListener: OnItemChildClickListener?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // With a null parent, layout attributes on the root view of the XML are not applied.
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.list_item_title, null)
        return BaseViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.getView<TextView>(R.id.tv_title).text = mData.groupName
        holder.itemView.setOnClickListener {
            // The item count is fixed at one, so position here is always 0 and parentIndex equals
            // mPosition.
            mListener?.onItemChildClick(it, position,mPosition+position,mIndex)
        }
    }

    override fun getItemCount() = 1

    override fun getItemViewType(position: Int) = 1

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    fun setOnItemClickListener(listener: OnItemChildClickListener) {
        this.mListener = listener
    }
}
