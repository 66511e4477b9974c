/*
 * Binds each GiftBean to the shared list_item_gift row. A blind box that is not yet opened
 * (lotteryStatus 0) shows a fixed local image and an open prompt, then returns. Any other
 * lotteryStatus loads the gift icon, labels the button as share, and picks the status text from
 * type and status.
 */
package com.jalnotor.orange.gift.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnotor.orange.R
import com.jalnotor.orange.gift.bean.GiftBean
import com.obridor.baselib.loader.GlideImageLoader

/**
 * @description 个人中心荣誉适配器
 * @note type==1 待领取 2 待发货 3 已领取
 */
class GiftRvAdapter : BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.list_item_gift) {

    override fun convert(holder: BaseViewHolder, item: GiftBean) {
        holder.setText(R.id.tv_time, "盲盒发放时间: " + item.createDate)
        val status = holder.getView<TextView>(R.id.tv_time_timer)
        val open = holder.getView<TextView>(R.id.btn_open)
        holder.setVisible(R.id.tv_time_timer, true)
        //待开奖
        if (item.lotteryStatus == 0) {
            status.text = "待开启"
            open.text = "拆盲盒"
            holder.getView<ImageView>(R.id.iv_gift)
                .setImageResource(R.mipmap.icon_blind_box_wait_open)
            return
        }
        val loader: GlideImageLoader = GlideImageLoader.getInstance()
        loader.loadImage(item.icon, holder.getView<ImageView>(R.id.iv_gift))
        //战绩页面都是去分享
        open.text = "去分享"
        // Status 0 means not yet claimed or not yet shipped, and type 3 ignores status. Any type
        // other than 1 to 3 writes no status text, so the row keeps whatever text the recycled
        // view last had.
        when (item.type) {
            1 -> {
                status.text = if (item.status == 0) "待领取" else "已领取"
            }
            2 -> {
                status.text = if (item.status == 0) "待发货" else "已发货"
            }
            3 -> {
                status.text = "已领取"
            }
        }
    }
}
