/*
 * Binds a comment list in which view type 0 rows show avatar, nickname, collapsible content,
 * relative time and like state, and type 1 rows show only a title. A full bind goes through the
 * two-argument convert. A bind with a payload goes through the payload overload, which redraws
 * only the like icon and count from the CommentBean passed as the first payload.
 */
package com.jalnotor.orange.find.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnotor.orange.R
import com.jalnotor.orange.find.bean.CommentBean
import com.obridor.baselib.loader.GlideImageLoader
import com.obridor.baselib.utils.DateUtil
import com.obridor.baselib.widget.expandabletextviewlibrary.ExpandableTextView

class CommentRvAdapter : BaseMultiItemQuickAdapter<CommentBean, BaseViewHolder>(null) {

    init {
        // Each item's type must be 0 or 1, since only these two layouts are registered.
        addItemType(0, R.layout.list_item_comment)
        addItemType(1, R.layout.list_item_comment_title)
    }

    // Partial refresh: only the like state and like count are updated from the payload
    override fun convert(holder: BaseViewHolder, item: CommentBean, payloads: List<Any>) {
        // Only the first payload is read and cast, and the bound item itself is ignored; any
        // payload that is not a CommentBean throws ClassCastException.
        val data = payloads[0]
        val commentBean = data as CommentBean
        val isLike = commentBean.isLike
        // Only isLike == 1 shows the liked icon; null or any other value, e.g. 0 or 2, shows the
        // unliked one.
        holder.setImageResource(
            R.id.iv_favor,
            if (isLike == null || isLike != 1) R.drawable.vector_unlike else R.drawable.vector_like
        )
        // A null likeCount is shown as "0".
        holder.setText(
            R.id.tv_favor_num, (if (commentBean.likeCount != null) commentBean.likeCount else 0).toString()
        )
    }

    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        if (holder.itemViewType == 0) {
            GlideImageLoader.getInstance().loadImage(item.headPath, holder.getView<ImageView>(R.id.iv_avatar))
            holder.setText(R.id.tv_nickname, item.nickName)
            // Null or empty content hides the text view.
            var isEmpty = TextUtils.isEmpty(item.content)
            holder.setGone(R.id.tv_content, isEmpty)
            val expandableTextView = holder.getView<ExpandableTextView>(R.id.tv_content)
            expandableTextView.content = item.content
            // createDate must match the "yyyy-MM-dd HH:mm:ss" pattern to be parsed before DateUtil
            // formats it.
            holder.setText(
                R.id.tv_time, DateUtil.getTimeFormatText(
                    DateUtil.str2Date(item.createDate, "yyyy-MM-dd HH:mm:ss")
                )
            )
            val isLike1 = item.isLike
            holder.setImageResource(
                R.id.iv_favor,
                if (isLike1 == null || isLike1 != 1) R.drawable.vector_unlike else R.drawable.vector_like
            )
            holder.setText(
                R.id.tv_favor_num,
                (if (item.likeCount != null) item.likeCount else 0).toString()
            )
        }
        // Title rows reuse the content field as their text.
        if (holder.itemViewType == 1) {
            holder.setText(R.id.tv_title, item.content)
        }
    }
}
