/*
 * Binds PostBean items into a list, choosing one of eight registered layouts by the item's type: 0
 * to 6 for user posts with zero to six media slots, and 11 for an official post card. For types 0
 * to 6, the full convert calls setPostInfo for the shared header, text, counts and avatar, then
 * loads each image slot at a fixed dp size. Type 1 shows a video player instead when its first
 * resource is a video URL. The payload convert refreshes only counts, the like icon and the follow
 * button, so no images are reloaded. mShowHead is fixed at construction and controls the author
 * header and follow button.
 */
package com.jalnotor.orange.find.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnotor.orange.R
import com.jalnotor.orange.find.bean.PostBean
import com.obridor.baselib.common.utils.UserManager
import com.obridor.baselib.loader.GlideImageLoader
import com.obridor.baselib.utils.DateUtil
import com.obridor.baselib.utils.DisplayUtil
import com.obridor.baselib.utils.JZMediaExo
import com.obridor.baselib.utils.StringUtil
import com.obridor.baselib.widget.ListJzStd
import com.obridor.baselib.widget.expandabletextviewlibrary.ExpandableTextView
import com.zk.banner.utils.FileTypeUtil

/**
 * When mShowHead is false, setPostInfo and type 1 hide group_head and tv_attention, and the
 * payload refresh skips the follow button.
 */
class PostRvAdapter(private var mShowHead: Boolean) :
    BaseMultiItemQuickAdapter<PostBean,
            BaseViewHolder>(null) {

    /**
     * The no-argument form shows the author header.
     */
    constructor() : this(true) {

    }

    /**
     * These keys must equal the numbers used in both convert methods; the payload path tests for
     * 11 to recognise the official card.
     */
    init {
        addItemType(0, R.layout.list_item_post_image_null)
        addItemType(1, R.layout.list_item_post_image_one)
        addItemType(2, R.layout.list_item_post_image_two)
        addItemType(3, R.layout.list_item_post_image_three)
        addItemType(4, R.layout.list_item_post_image_four)
        addItemType(5, R.layout.list_item_post_image_five)
        addItemType(6, R.layout.list_item_post_image_more)

        addItemType(11, R.layout.list_item_find_offical_post_one)

    }

    /**
     * Counts and the like icon come from the bound item, but follow state comes from the PostBean
     * passed as payloads[0]. For example, a payload with isAttention 1 shows attention_yet and
     * selects the button; null or any other value shows subscribe and deselects it.
     */
    override fun convert(holder: BaseViewHolder, item: PostBean, payloads: List<Any>) {
        if (payloads[0] is PostBean) {
            val changePost = payloads[0] as PostBean
            holder.setText(R.id.tv_comment_num, StringUtil.numberCeil(item.commentCount.toLong()))
            holder.setText(R.id.tv_favor_num, StringUtil.numberCeil(item.likeCount.toLong()))
            holder.setImageResource(R.id.iv_favor, if (item.isLike != null && item.isLike!! == 1) R.drawable.vector_like else R.drawable.vector_unlike)

            // The full bind never sets tv_attention for type 11, so the payload refresh skips it
            // too, along with hidden-header lists.
            if (holder.itemViewType != 11 && mShowHead) {
                holder.setText(R.id.tv_attention, context.getString(if (changePost.isAttention != null && changePost.isAttention!! == 1) R.string.attention_yet else R.string.subscribe))
                holder.getView<TextView>(R.id.tv_attention).isSelected = changePost.isAttention != null && changePost.isAttention!! == 1

            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: PostBean) {

        // Each branch sets every view its layout shows, because holders are reused for other items
        // of the same type.
        when (holder.itemViewType) {
            0 -> {
                setPostInfo(holder, item)
            }

            1 -> {
                setPostInfo(holder, item)
                // Only the first resource decides between video and image. Visibility is set both
                // ways because a recycled holder may still show the other view.
                if (FileTypeUtil.isVideoUrl(item.resourceList[0])) {
                    holder.setGone(R.id.iv_image_one, true)
                    holder.setVisible(R.id.video_player, true)
                    var videoPlayer = holder.getView<ListJzStd>(R.id.video_player)
                    // Preloading is turned on before setUp, so it is already set when setUp runs
                    // with the URL, an empty title and JZMediaExo as the player engine.
                    videoPlayer.preloading = true
                    videoPlayer.setUp(item.resourceList[0], "", 0, JZMediaExo::class.java)

                    // The poster frame is loaded with Glide from the same video URL.
                    Glide.with(context).load(item.resourceList[0]).into(videoPlayer.posterImageView)
                } else {
                    holder.setGone(R.id.video_player, true)
                    holder.setVisible(R.id.iv_image_one, true)

                    GlideImageLoader.getInstance().loadImage(item.resourceList[0], holder.getView<ImageView>(R.id.iv_image_one), DisplayUtil.dip2px(context, 335F), DisplayUtil.dip2px(context, 222F))
                }
                // Type 1 sets the same visibility rule that setPostInfo already applied.
                holder.setGone(R.id.tv_attention, item.userId == UserManager.getInstance().currentLoginUser.id || !mShowHead)

            }
            2 -> {
                setPostInfo(holder, item)

                // Each of the two images is requested as a 165.5dp square.
                GlideImageLoader.getInstance().loadImage(item.resourceList[0], holder.getView<ImageView>(R.id.iv_image_one), DisplayUtil.dip2px(context, 165.5F), DisplayUtil.dip2px(context, 165.5F))
                GlideImageLoader.getInstance().loadImage(item.resourceList[1], holder.getView<ImageView>(R.id.iv_image_two), DisplayUtil.dip2px(context, 165.5F), DisplayUtil.dip2px(context, 165.5F))

            }
            3 -> {
                setPostInfo(holder, item)
                // The first tile is requested at 222dp square and the other two at 109dp.
                GlideImageLoader.getInstance().loadImage(item.resourceList[0], holder.getView<ImageView>(R.id.iv_image_one), DisplayUtil.dip2px(context, 222F), DisplayUtil.dip2px(context, 222F))
                GlideImageLoader.getInstance().loadImage(item.resourceList[1], holder.getView<ImageView>(R.id.iv_image_two), DisplayUtil.dip2px(context, 109F), DisplayUtil.dip2px(context, 109F))
                GlideImageLoader.getInstance().loadImage(item.resourceList[2], holder.getView<ImageView>(R.id.iv_image_three), DisplayUtil.dip2px(context, 109F), DisplayUtil.dip2px(context, 109F))

            }
            4 -> {
                setPostInfo(holder, item)

                // All four images are requested at the same 165.5dp square as type 2.
                GlideImageLoader.getInstance().loadImage(item.resourceList[0], holder.getView<ImageView>(R.id.iv_image_one), DisplayUtil.dip2px(context, 165.5F), DisplayUtil.dip2px(context, 165.5F))
                GlideImageLoader.getInstance().loadImage(item.resourceList[1], holder.getView<ImageView>(R.id.iv_image_two), DisplayUtil.dip2px(context, 165.5F), DisplayUtil.dip2px(context, 165.5F))
                GlideImageLoader.getInstance().loadImage(item.resourceList[2], holder.getView<ImageView>(R.id.iv_image_three), DisplayUtil.dip2px(context, 165.5F), DisplayUtil.dip2px(context, 165.5F))
                GlideImageLoader.getInstance().loadImage(item.resourceList[3], holder.getView<ImageView>(R.id.iv_image_four), DisplayUtil.dip2px(context, 165.5F), DisplayUtil.dip2px(context, 165.5F))

            }
            5 -> {
                setPostInfo(holder, item)

                GlideImageLoader.getInstance().loadImage(item.resourceList[0], holder.getView<ImageView>(R.id.iv_image_one), DisplayUtil.dip2px(context, 222F), DisplayUtil.dip2px(context, 222F))
                GlideImageLoader.getInstance().loadImage(item.resourceList[1], holder.getView<ImageView>(R.id.iv_image_two), DisplayUtil.dip2px(context, 109F), DisplayUtil.dip2px(context, 109F))
                GlideImageLoader.getInstance().loadImage(item.resourceList[2], holder.getView<ImageView>(R.id.iv_image_three), DisplayUtil.dip2px(context, 109F), DisplayUtil.dip2px(context, 109F))
                // The fourth tile is the only non-square request: 222dp wide by 109dp high.
                GlideImageLoader.getInstance().loadImage(item.resourceList[3], holder.getView<ImageView>(R.id.iv_image_four), DisplayUtil.dip2px(context, 222F), DisplayUtil.dip2px(context, 109F))
                GlideImageLoader.getInstance().loadImage(item.resourceList[4], holder.getView<ImageView>(R.id.iv_image_five), DisplayUtil.dip2px(context, 109F), DisplayUtil.dip2px(context, 109F))

            }
            6 -> {
                setPostInfo(holder, item)

                // The first tile is requested at 222dp and the five others at 109dp; media beyond
                // the sixth are not loaded.
                GlideImageLoader.getInstance().loadImage(item.resourceList[0], holder.getView<ImageView>(R.id.iv_image_one), DisplayUtil.dip2px(context, 222F), DisplayUtil.dip2px(context, 222F))
                GlideImageLoader.getInstance().loadImage(item.resourceList[1], holder.getView<ImageView>(R.id.iv_image_two), DisplayUtil.dip2px(context, 109F), DisplayUtil.dip2px(context, 109F))
                GlideImageLoader.getInstance().loadImage(item.resourceList[2], holder.getView<ImageView>(R.id.iv_image_three), DisplayUtil.dip2px(context, 109F), DisplayUtil.dip2px(context, 109F))
                GlideImageLoader.getInstance().loadImage(item.resourceList[3], holder.getView<ImageView>(R.id.iv_image_four), DisplayUtil.dip2px(context, 109F), DisplayUtil.dip2px(context, 109F))
                GlideImageLoader.getInstance().loadImage(item.resourceList[4], holder.getView<ImageView>(R.id.iv_image_five), DisplayUtil.dip2px(context, 109F), DisplayUtil.dip2px(context, 109F))
                GlideImageLoader.getInstance().loadImage(item.resourceList[5], holder.getView<ImageView>(R.id.iv_image_six), DisplayUtil.dip2px(context, 109F), DisplayUtil.dip2px(context, 109F))

                // Counts the resources beyond the six shown. Nine resources give 3, shown as "3";
                // exactly six give 0, which hides the label although its text is still set to "0".
                var moreNums = item.resourceList.size - 6
                holder.setVisible(R.id.tv_more_num, moreNums > 0)
                holder.setText(R.id.tv_more_num, moreNums.toString())

            }


            // The official card does not call setPostInfo, so it shows no nickname, avatar or
            // follow button. Its background image loads only when resourceList is non-null and
            // non-empty.
            11->{
                holder.setText(R.id.tv_official_one_title,item.title)
                // createDate must match the pattern "yyyy-MM-dd HH:mm:ss"; the parsed date is
                // handed to DateUtil to build the displayed text.
                holder.setText(R.id.tv_time, DateUtil.getTimeFormatText(DateUtil.str2Date(item.createDate, "yyyy-MM-dd HH:mm:ss")))
                holder.setText(R.id.tv_comment_num, StringUtil.numberCeil(item.commentCount.toLong()))
                holder.setText(R.id.tv_favor_num, StringUtil.numberCeil(item.likeCount.toLong()))
                holder.setImageResource(R.id.iv_favor, if (item.isLike != null && item.isLike!! == 1) R.drawable.vector_like else R.drawable.vector_unlike)
                if (item.resourceList!=null&&item.resourceList.size>0)
                GlideImageLoader.getInstance().loadImage(item.resourceList[0], holder.getView<ImageView>(R.id.iv_official_one_bg), DisplayUtil.dip2px(context, 335F), DisplayUtil.dip2px(context, 200F))

            }

        }
    }


    /**
     * Fills the views shared by layouts 0 to 6. It runs before each branch loads its media.
     */
    private fun setPostInfo(holder: BaseViewHolder, item: PostBean) {
        holder.setGone(R.id.group_head, !mShowHead)
        // The follow button is hidden on the signed-in user's own posts, found by comparing userId
        // with the current login user's id, and whenever the header is hidden.
        holder.setGone(R.id.tv_attention, item.userId==UserManager.getInstance().currentLoginUser.id||!mShowHead)
        holder.setText(R.id.tv_nickname, item.nickName)
        // Null or empty content is passed as an empty string and the content view is then hidden.
        // The content is still set, so a reused view drops the previous post's text.
        holder.getView<ExpandableTextView>(R.id.tv_post_content).setContent(if (TextUtils.isEmpty(item.content)) "" else item.content)
        holder.setGone(R.id.tv_post_content, TextUtils.isEmpty(item.content))
        holder.setText(R.id.tv_time, DateUtil.getTimeFormatText(DateUtil.str2Date(item.createDate, "yyyy-MM-dd HH:mm:ss")))
        holder.setText(R.id.tv_comment_num, StringUtil.numberCeil(item.commentCount.toLong()))
        // A post counts as followed only when isAttention is exactly 1; the selected state drives
        // the button's styling, and the payload convert repeats this rule.
        holder.setText(R.id.tv_attention, context.getString(if (item.isAttention != null && item.isAttention!! == 1) R.string.attention_yet else R.string.subscribe))
        holder.getView<TextView>(R.id.tv_attention).isSelected = item.isAttention != null && item.isAttention!! == 1
        holder.setText(R.id.tv_favor_num, StringUtil.numberCeil(item.likeCount.toLong()))
        holder.setImageResource(R.id.iv_favor, if (item.isLike != null && item.isLike!! == 1) R.drawable.vector_like else R.drawable.vector_unlike)
         // The avatar is loaded without a target size, unlike the media slots above.
         GlideImageLoader.getInstance().loadImage(item.headPath, holder.getView<ImageView>(R.id.iv_avatar))
    }

}
