/*
 * Binds each TimelineBean to a list_item_timeline row of a logistics track: time, date,
 * description and a delivery status label. It then styles the TimelineView marker and line, and
 * shifts the timeline horizontally according to status. The row root must be a ConstraintLayout,
 * because its constraints are cloned into a ConstraintSet, one START connection to cl_container is
 * replaced, and the set is applied back at the end.
 */
package com.jalnotor.orange.gift.adapter

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.vipulasri.timelineview.TimelineView
import com.jalnotor.orange.R
import com.jalnotor.orange.gift.bean.TimelineBean
import com.obridor.baselib.utils.DisplayUtil

/**
 * @description 物流列表
 */
class TimelineRvAdapter : BaseQuickAdapter<TimelineBean, BaseViewHolder>(R.layout.list_item_timeline) {

    override fun convert(holder: BaseViewHolder, item: TimelineBean) {
        TextUtils.split(item.date, " ")
        holder.setText(R.id.tv_time, item.time)
        holder.setText(R.id.tv_date, item.date)
        // Status 2 reads as signed for and anything else as in transit; the next line hides this
        // label, and its color is still set below.
        holder.setText(R.id.tv_transport_status, if (item.status == 2) "已签收" else "运输中")
        holder.setText(R.id.tv_transport_desc, item.transportStatus)
        holder.setGone(R.id.tv_transport_status, true)
        val timelineView = holder.getView<TimelineView>(R.id.timeline)
        val constraintSet = ConstraintSet()
        // Cloning copies the row's current constraints, so the connect calls below change only the
        // timeline's start anchor and margin; the cast fails if the root is not a
        // ConstraintLayout.
        constraintSet.clone(holder.itemView as ConstraintLayout)

        // Status 0 and 1 both use the normal node and a 55dp offset, and differ only in the line
        // type passed to initLine (2 vs 0). Any other status uses the end node at 16dp, the
        // highlight color, line type 1 and a 52dp offset.
        when (item.status) {
            0 -> {
                holder.setTextColor(
                    R.id.tv_transport_status,
                    context.resources.getColor(R.color.common_text_color_secondary_content)
                )
                timelineView.marker = holder.itemView.resources
                    .getDrawable(R.drawable.common_step_node_normal)
                timelineView.initLine(2)
                constraintSet.connect(
                    R.id.timeline, ConstraintSet.START, R.id.cl_container,
                    ConstraintSet.START, DisplayUtil.dip2px(context, 55f)
                )
            }
            1 -> {
                holder.setTextColor(
                    R.id.tv_transport_status,
                    context.resources.getColor(R.color.common_text_color_secondary_content)
                )
                timelineView.marker = holder.itemView.resources
                    .getDrawable(R.drawable.common_step_node_normal)
                timelineView.initLine(0)
                constraintSet.connect(
                    R.id.timeline, ConstraintSet.START, R.id.cl_container,
                    ConstraintSet.START, DisplayUtil.dip2px(context, 55f)
                )
            }
            else -> {
                // 其余状态显示结束节点并高亮
                timelineView.initLine(1)
                timelineView.marker = holder.itemView.resources
                    .getDrawable(R.drawable.common_step_node_end)
                holder.setTextColor(
                    R.id.tv_transport_status,
                    context.resources.getColor(R.color.common_text_color_important_highlight)
                )
                timelineView.setMarkerSize(DisplayUtil.dip2px(context, 16f))
                constraintSet.connect(
                    R.id.timeline, ConstraintSet.START, R.id.cl_container,
                    ConstraintSet.START, DisplayUtil.dip2px(context, 52f)
                )
            }
        }
        // Each branch sets the marker, line and offset itself, so a recycled row is restyled
        // before the set is written back.
        constraintSet.applyTo(holder.itemView as ConstraintLayout?)
    }
}
