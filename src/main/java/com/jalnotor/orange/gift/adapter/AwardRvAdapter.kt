/*
 * Binds each AwardBean to a list_item_gift row: the draw time label, the gift image loaded through
 * GlideImageLoader, a button label taken from status, and a countdown text whose sign decides
 * whether the button can be pressed.
 */
package com.jalnotor.orange.gift.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnotor.orange.R
import com.jalnotor.orange.gift.bean.AwardBean
import com.obridor.baselib.loader.GlideImageLoader
import com.obridor.baselib.utils.DateUtil
import java.util.Date

/**
 * @description 个人中心奖励适配器
 */
class AwardRvAdapter : BaseQuickAdapter<AwardBean, BaseViewHolder>(R.layout.list_item_gift) {

    override fun convert(holder: BaseViewHolder, item: AwardBean) {
        holder.setText(R.id.tv_time, "开奖时间: " + item.beginDate)
        val timerT = holder.getView<TextView>(R.id.tv_time_timer)
        val openT = holder.getView<TextView>(R.id.btn_open)
        //加载图片
        val loader: GlideImageLoader = GlideImageLoader.getInstance()
        loader.loadImage(item.giftPath, holder.getView<ImageView>(R.id.iv_gift))
        openT.setText(if (item.status) "已开奖" else "待开奖")
        // Milliseconds left until the draw, and beginDate must match the given pattern; a draw 90
        // s ahead gives about 90000, a past draw a negative value.
        val diff: Long = DateUtil.str2Date(item.beginDate, "yyyy-MM-dd HH:mm:ss").time - Date().time
        // The button is enabled only once the draw time is reached, whatever its label says.
        openT.setEnabled(diff <= 0)
        timerT.text = DateUtil.getOverTimeToDay(diff)
        holder.setVisible(R.id.tv_time_timer, true)
    }
}
