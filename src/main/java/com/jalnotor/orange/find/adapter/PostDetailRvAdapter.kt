/*
 * Shows a post detail page as one mixed list holding the post itself, its media, a comment
 * heading, the comments and an empty-comment placeholder. A multi-type delegate maps each item's
 * class, and a DataWrapper's flag, to a view type and layout. The full convert binds each row by
 * that type, while the payload convert redraws only the follow state or like state of a row
 * already bound. Both paths share initState.
 */
package com.jalnotor.orange.find.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.jzvd.JzvdStd
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnotor.orange.R
import com.jalnotor.orange.find.bean.CommentBean
import com.jalnotor.orange.find.bean.DataWrapper
import com.jalnotor.orange.find.bean.PostDetailBean
import com.jalnotor.orange.util.ModelTools
import com.obridor.baselib.common.utils.UserManager
import com.obridor.baselib.loader.GlideImageLoader
import com.obridor.baselib.utils.DateUtil
import com.obridor.baselib.utils.DisplayUtil
import com.obridor.baselib.utils.JZMediaExo
import com.obridor.baselib.utils.StringUtil
import com.obridor.baselib.widget.expandabletextviewlibrary.ExpandableTextView
import com.zk.banner.utils.FileTypeUtil

class PostDetailRvAdapter : BaseDelegateMultiAdapter<Any, BaseViewHolder>() {
    /**
     * Set as a side effect of type lookup, so it holds the last PostDetailBean that getItemType
     * was asked about.
     */
    private var mPostBean: PostDetailBean? = null

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            // PostDetailBean maps to 0, String to 1, DataWrapper with flag 1 to 2 and with flag 2
            // to 4, and CommentBean to 3. Anything else, including a DataWrapper with another
            // flag, gets 0.
            override fun getItemType(data: List<Any>, position: Int): Int {
                val itemData = data[position]
                if (itemData is PostDetailBean) {
                    mPostBean = itemData
                    return 0
                } else if (itemData is String) {
                    return 1
                } else if (itemData is DataWrapper<*>) {
                    if (itemData.flag == 1) {
                        return 2
                    } else if (itemData.flag == 2) return 4
                }

                return if (itemData is CommentBean) {

                    3
                } else 0
            }
        })
        // These type numbers must match the ones getItemType returns and the cases in convert;
        // type 4 has no case there, so its layout is shown without binding.
        getMultiTypeDelegate()?.addItemType(0, R.layout.list_item_user_and_content)
                ?.addItemType(1, R.layout.list_item_post_detail_image)
                ?.addItemType(2, R.layout.list_item_post_detail_comment_title)
                ?.addItemType(3, R.layout.list_item_comment_margin)
                ?.addItemType(4, R.layout.layout_empty_comment)
    }

    /**
     * Runs for partial updates with payloads and refreshes only the post's follow state or a
     * comment's like icon and count.
     */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (item is PostDetailBean) {
            initState(holder, item)
        }

        if (item is CommentBean) {
            holder.setImageResource(R.id.iv_favor, if (item.isLike == 1) R.drawable.vector_like else R.drawable.vector_unlike)
            // A null likeCount is shown as 0.
            holder.setText(R.id.tv_favor_num, (item.likeCount?.let { item.likeCount!! } ?: 0).toString())
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        when (holder.itemViewType) {
            0 -> userAndContent(holder, item as PostDetailBean)
            1 -> imageModule(holder, item as String)
            2 -> commentTitle(holder, item as DataWrapper<String>)
            3 -> commentModule(holder, item as CommentBean)
            else -> {
            }
        }
    }


    private fun commentModule(holder: BaseViewHolder, item: CommentBean) {
        GlideImageLoader.getInstance().loadImage(item.headPath, holder.getView(R.id.iv_avatar))
        holder.setText(R.id.tv_nickname, item.nickName)
        // Empty or null content hides the text view, though the content is still passed to the
        // ExpandableTextView.
        holder.setGone(R.id.tv_content, TextUtils.isEmpty(item.content))
        holder.getView<ExpandableTextView>(R.id.tv_content).setContent(item.content)
        holder.setText(R.id.tv_time, DateUtil.getTimeFormatText(DateUtil.str2Date(item.createDate, "yyyy-MM-dd HH:mm:ss")))

        holder.setImageResource(R.id.iv_favor, if (item.isLike == 1) R.drawable.vector_like else R.drawable.vector_unlike)
        holder.setText(R.id.tv_favor_num, (item.likeCount?.let { item.likeCount!! } ?: 0).toString())
    }

    private fun commentTitle(holder: BaseViewHolder, item: DataWrapper<String>) {

        holder.setText(R.id.tv_comment_title, item.data)
    }


    private fun imageModule(holder: BaseViewHolder, item: String) {

        if (FileTypeUtil.isVideoUrl(item)) {
            holder.setVisible(R.id.video_player, true)
            val videoPlayer: JzvdStd = holder.getView(R.id.video_player)
            videoPlayer.setUp(item, "", JzvdStd.SCREEN_NORMAL, JZMediaExo::class.java)
            GlideImageLoader.getInstance().loadImage(item, videoPlayer.posterImageView, false)
            holder.setGone(R.id.iv_image, true)
        } else {

            val ivPic = holder.getView<ImageView>(R.id.iv_image)
            // Image URLs must carry numeric width and height query parameters, with a nonzero
            // width, because the row height comes from their ratio.
            val width = StringUtil.getUrlParam(item, "width").toInt()
            val height = StringUtil.getUrlParam(item, "height").toInt()

            val maxWidthChild = DisplayUtil.dip2px(context, 335f)
            ivPic.layoutParams.width = maxWidthChild
            // Multiplying before dividing keeps integer precision: with width=1080, height=720 and
            // a 335dp width of 1005 px, the height is 1005 * 720 / 1080 = 670 px.
            val expectHeight = maxWidthChild * height / width
            ivPic.layoutParams.height = expectHeight
            ivPic.visibility = View.VISIBLE

            holder.setGone(R.id.video_player, true)
            // The query string is dropped, so only the part before the first ? is loaded.
            GlideImageLoader.getInstance().loadImage(item.split("?")[0], holder.getView(R.id.iv_image))
        }


    }


    private fun userAndContent(holder: BaseViewHolder, item: PostDetailBean) {

        ModelTools.loadAvatar(context, item.headPath, holder.getView(R.id.img_avatar))
        holder.setText(R.id.tv_nickname, item.nickName)

        holder.setText(R.id.tv_time, DateUtil.getTimeFormatText(DateUtil.str2Date(item.createDate, "yyyy-MM-dd HH:mm:ss")))
        holder.setGone(R.id.tv_content, TextUtils.isEmpty(item.content))
        holder.setText(R.id.tv_content, item.content)

        initState(holder, item)
    }

    private fun initState(holder: BaseViewHolder, item: PostDetailBean) {
        val tvState = holder.getView<TextView>(R.id.tv_state)
        // On the user's own post the follow button is made invisible, which keeps its space in the
        // layout, and on anyone else's post it is visible.
        if (item.userId == UserManager.getInstance().currentLoginUser.id) {
            tvState.visibility = View.INVISIBLE
        } else {
            tvState.visibility = View.VISIBLE
        }
        val state = item.isAttention
        // An isAttention of 0 shows the follow label unselected and 1 shows the followed label
        // selected; any other value leaves the text and selection from the earlier binding.
        if (state == 0) {
            tvState.text = "关注"
            tvState.isSelected = false
        } else if (state == 1) {
            tvState.text = "已关注"
            tvState.isSelected = true
        }
    }
}
