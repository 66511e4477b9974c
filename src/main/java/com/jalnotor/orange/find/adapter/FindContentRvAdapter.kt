/*
 * Binds a mixed feed list to a RecyclerView. The delegate gives each item a view type: a flagged
 * DataWrapper becomes a banner row (10), a PostCollectionBean becomes an official collection row
 * (11), and a PostBean uses its own itemType (0–6 by image count, or 12 for a single official
 * post). The full convert dispatches on that type to private helpers, and setPostInfo fills the
 * header and footer that types 0–6 share. A second convert handles payload refreshes and updates
 * only the counters and the like and follow state, so media is not reloaded.
 */
package com.jalnotor.orange.find.adapter

import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnotor.orange.R
import com.jalnotor.orange.base.bean.BannerBean
import com.jalnotor.orange.find.activity.OfficialPostDetailActivity
import com.jalnotor.orange.find.bean.DataWrapper
import com.jalnotor.orange.find.bean.PostBean
import com.jalnotor.orange.find.bean.PostCollectionBean
import com.stx.xhb.androidx.XBanner
import com.obridor.baselib.common.utils.EventBusUtil
import com.obridor.baselib.common.utils.EventData
import com.obridor.baselib.common.utils.UserManager
import com.obridor.baselib.loader.GlideImageLoader
import com.obridor.baselib.utils.CollectionUtil
import com.obridor.baselib.utils.CustomItemDecoration
import com.obridor.baselib.utils.DateUtil
import com.obridor.baselib.utils.DisplayUtil
import com.obridor.baselib.utils.JZMediaExo
import com.obridor.baselib.utils.LogUtils
import com.obridor.baselib.utils.StringUtil
import com.obridor.baselib.widget.ListJzStd
import com.obridor.baselib.widget.expandabletextviewlibrary.ExpandableTextView
import com.zk.banner.utils.FileTypeUtil

/**
 * The adapter starts with no data (null) and holds items as Any, so each branch below casts
 * according to the view type the delegate chose.
 */
class FindContentRvAdapter : BaseDelegateMultiAdapter<Any, BaseViewHolder>(null) {

    init {
        // The when checks run from top to bottom and the first match wins. A DataWrapper with flag
        // 1 gives 10, but a DataWrapper with any other flag falls through to the else branch and
        // gives 0.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            override fun getItemType(data: List<Any>, position: Int): Int {
                val itemData = data[position]
                return when {
                    itemData is DataWrapper<*> && itemData.flag == 1 -> {
                        10
                    }
                    itemData is PostCollectionBean -> {
                        11
                    }
                    itemData is PostBean -> {
                        // A PostBean's itemType is used directly as the view type, so the bean
                        // must already carry a value registered below. For example, itemType 3
                        // selects the three-image layout, and 12 selects the single official post
                        // layout.
                        itemData.itemType
                    }
                    else -> {
                        0
                    }
                }
            }
        })
        // Every id returned by getItemType needs a layout here and a matching branch in convert.
        // Adding a new type means changing all three places together.
        getMultiTypeDelegate()?.apply {
            addItemType(10, R.layout.list_item_find_banner)
            addItemType(11, R.layout.list_item_find_offical_post_module)
            addItemType(12, R.layout.list_item_find_offical_post_one)

            addItemType(0, R.layout.list_item_post_image_null)
            addItemType(1, R.layout.list_item_post_image_one)
            addItemType(2, R.layout.list_item_post_image_two)
            addItemType(3, R.layout.list_item_post_image_three)
            addItemType(4, R.layout.list_item_post_image_four)
            addItemType(5, R.layout.list_item_post_image_five)
            addItemType(6, R.layout.list_item_post_image_more)
        }
    }

    /** Banner rows (type 10) get a holder whose banner plays only while the row is on screen. */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        if (viewType == 10) PostAdminViewHolder(parent.getItemView(R.layout.list_item_find_banner))
        else super.onCreateDefViewHolder(parent, viewType)

    /**
     * Each call looks the XBanner up by id. Nothing in this adapter calls onStart or onStop, so
     * the code that owns the list must call them as banner rows appear and disappear.
     */
    class PostAdminViewHolder(view: View) : BaseViewHolder(view) {
        fun onStart() = getView<XBanner>(R.id.banner).startAutoPlay()
        fun onStop() = getView<XBanner>(R.id.banner).stopAutoPlay()
    }

    /**
     * This overload runs on partial updates, and only the first payload is inspected. When that
     * payload is a PostBean, the values come from it rather than from item, and only the text
     * counters and icons are rewritten, so images and video players keep their state.
     */
    override fun convert(helper: BaseViewHolder, item: Any, payloads: List<Any>) {
        if (payloads[0] is PostBean) {
            val postBean = payloads[0] as PostBean
            helper.apply {
                setText(R.id.tv_comment_num, StringUtil.numberCeil(postBean.commentCount.toLong()))
                setText(R.id.tv_favor_num, StringUtil.numberCeil(postBean.likeCount.toLong()))
                setImageResource(R.id.iv_favor,if (postBean.isLike == 1)R.drawable.vector_like else R.drawable.vector_unlike)

                // Posts with isOfficial == 1 have their follow button left untouched. Any other
                // post gets its text and selected state from isAttention, where 1 means followed.
                if(postBean.isOfficial != 1) {
                    setText(R.id.tv_attention,if (postBean.isAttention == 1) context.getString(R.string.attention_yet) else context.getString(R.string.subscribe))
                    getView<TextView>(R.id.tv_attention).isSelected = postBean.isAttention == 1
                }
            }
        }
    }

    /**
     * This is the full bind, chosen by the view type the delegate assigned. Types 0–6 first fill
     * the shared post fields through setPostInfo and then load the number of images that their
     * layout holds.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        when (helper.itemViewType) {
            0 -> {
                val postBean = item as PostBean
                setPostInfo(helper, postBean)
            }
            1 -> {
                val postBean = item as PostBean
                setPostInfo(helper, postBean)
                // In the one-resource layout, a video URL and an image share one slot.
                // FileTypeUtil decides from the URL which view is shown.
                if (FileTypeUtil.isVideoUrl(postBean.resourceList[0])) {//视频
                    // Both visibilities are set on every bind because holders are recycled. A
                    // holder that last showed a video must have its player hidden again when it
                    // binds an image post.
                    helper.setGone(R.id.iv_image_one, true)
                    helper.setVisible(R.id.video_player, true)
                    val player = helper.getView<ListJzStd>(R.id.video_player)
                    // The player is set up with the ExoPlayer-based JZMediaExo engine, and Glide
                    // loads the poster from the same video URL.
                    player.preloading = true
                    player.setUp(
                        postBean.resourceList[0], "", 0, JZMediaExo::class.java)
                    //设置预览图
                    Glide.with(context).load(postBean.resourceList[0]).into(player.posterImageView)
                } else {//图片
                    // This mirrors the video branch: the player is hidden and the image view is
                    // shown, which resets a recycled holder that last showed a video.
                    helper.setGone(R.id.video_player, true)
                    helper.setVisible(R.id.iv_image_one, true)

                    // The target size is given in dp and converted to pixels, here 335×222 dp for
                    // the single image.
                    GlideImageLoader.getInstance().loadImage(
                        postBean.resourceList[0],
                        helper.getView<ImageView>(R.id.iv_image_one),
                        DisplayUtil.dip2px(context, 335f),
                        DisplayUtil.dip2px(context, 222f))
                }
            }
            2 -> {
                val postBean = item as PostBean
                setPostInfo(helper, postBean)

                // The two-image layout uses two equal squares of 165.5 dp.
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[0],
                    helper.getView<ImageView>(R.id.iv_image_one),
                    DisplayUtil.dip2px(context, 165.5f),
                    DisplayUtil.dip2px(context, 165.5f))

                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[1],
                    helper.getView<ImageView>(R.id.iv_image_two),
                    DisplayUtil.dip2px(context, 165.5f),
                    DisplayUtil.dip2px(context, 165.5f))
            }
            3 -> {
                val postBean = item as PostBean
                setPostInfo(helper, postBean)

                // The three-image layout has one large 222 dp tile and two small 109 dp tiles.
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[0],
                    helper.getView<ImageView>(R.id.iv_image_one),
                    DisplayUtil.dip2px(context, 222f),
                    DisplayUtil.dip2px(context, 222f))
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[1],
                    helper.getView<ImageView>(R.id.iv_image_two),
                    DisplayUtil.dip2px(context, 109f),
                    DisplayUtil.dip2px(context, 109f))
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[2],
                    helper.getView<ImageView>(R.id.iv_image_three),
                    DisplayUtil.dip2px(context, 109f),
                    DisplayUtil.dip2px(context, 109f))
            }
            4 -> {
                val postBean = item as PostBean
                setPostInfo(helper, postBean)

                // The four-image layout is a grid of equal 165.5 dp squares, and resourceList must
                // hold at least four entries.
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[0],
                    helper.getView<ImageView>(R.id.iv_image_one),
                    DisplayUtil.dip2px(context, 165.5f),
                    DisplayUtil.dip2px(context, 165.5f))
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[1],
                    helper.getView<ImageView>(R.id.iv_image_two),
                    DisplayUtil.dip2px(context, 165.5f),
                    DisplayUtil.dip2px(context, 165.5f))
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[2],
                    helper.getView<ImageView>(R.id.iv_image_three),
                    DisplayUtil.dip2px(context, 165.5f),
                    DisplayUtil.dip2px(context, 165.5f))
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[3],
                    helper.getView<ImageView>(R.id.iv_image_four),
                    DisplayUtil.dip2px(context, 165.5f),
                    DisplayUtil.dip2px(context, 165.5f))
            }
            5 -> {
                val postBean = item as PostBean
                setPostInfo(helper, postBean)

                // The five-image layout mixes sizes: 222 dp square, 109 dp squares, and a 222×109
                // dp tile for the fourth image.
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[0],
                    helper.getView<ImageView>(R.id.iv_image_one),
                    DisplayUtil.dip2px(context, 222f),
                    DisplayUtil.dip2px(context, 222f))
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[1],
                    helper.getView<ImageView>(R.id.iv_image_two),
                    DisplayUtil.dip2px(context, 109f),
                    DisplayUtil.dip2px(context, 109f))
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[2],
                    helper.getView<ImageView>(R.id.iv_image_three),
                    DisplayUtil.dip2px(context, 109f),
                    DisplayUtil.dip2px(context, 109f))
                // Only this tile in the five-image layout is wider than it is tall, 222 by 109 dp.
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[3],
                    helper.getView<ImageView>(R.id.iv_image_four),
                    DisplayUtil.dip2px(context, 222f),
                    DisplayUtil.dip2px(context, 109f))
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[4],
                    helper.getView<ImageView>(R.id.iv_image_five),
                    DisplayUtil.dip2px(context, 109f),
                    DisplayUtil.dip2px(context, 109f))
            }
            6 -> {
                val postBean = item as PostBean
                setPostInfo(helper, postBean)

                // The "more" layout shows the first six resources, and the rest are represented by
                // a counter.
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[0],
                    helper.getView<ImageView>(R.id.iv_image_one),
                    DisplayUtil.dip2px(context, 222f),
                    DisplayUtil.dip2px(context, 222f))
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[1],
                    helper.getView<ImageView>(R.id.iv_image_two),
                    DisplayUtil.dip2px(context, 109f),
                    DisplayUtil.dip2px(context, 109f))
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[2],
                    helper.getView<ImageView>(R.id.iv_image_three),
                    DisplayUtil.dip2px(context, 109f),
                    DisplayUtil.dip2px(context, 109f))
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[3],
                    helper.getView<ImageView>(R.id.iv_image_four),
                    DisplayUtil.dip2px(context, 109f),
                    DisplayUtil.dip2px(context, 109f))
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[4],
                    helper.getView<ImageView>(R.id.iv_image_five),
                    DisplayUtil.dip2px(context, 109f),
                    DisplayUtil.dip2px(context, 109f))
                GlideImageLoader.getInstance().loadImage(
                    postBean.resourceList[5],
                    helper.getView<ImageView>(R.id.iv_image_six),
                    DisplayUtil.dip2px(context, 109f),
                    DisplayUtil.dip2px(context, 109f))

                // The counter is the number of resources not shown. For example, 9 resources give
                // 9 - 6 = 3, shown as "3". Exactly 6 resources give 0, which hides the view,
                // although its text is still set.
                val restNum = postBean.resourceList.size - 6
                helper.setVisible(R.id.tv_more_num,restNum >0)
                helper.setText(R.id.tv_more_num, restNum.toString())
            }
            10 -> {
                // The wrapper's list is cast to List<BannerBean> without checking its elements.
                // Its items are first read as BannerBean inside the banner callbacks.
                val data = (item as DataWrapper<*>).dataList as List<BannerBean>
                initBannerModule(helper, data)
            }
            11 -> {
                val postCollectionBean = item as PostCollectionBean
                initOfficialPostCollectionModule(helper, postCollectionBean)
            }
            // This branch is reached only by a PostBean whose itemType is 12. It skips setPostInfo
            // and uses the official post layout's own views.
            12 -> {
                val postBean = item as PostBean
                initOnePostModule(helper, postBean)
            }
            else -> {
            }
        }
    }

    /**
     * 初始化官方帖子模块(单张图片帖子模块)
     */
    private fun initOnePostModule(helper: BaseViewHolder, postBean: PostBean) {
        helper.setText(R.id.tv_official_one_title,postBean.title)
        // createDate is parsed with the pattern "yyyy-MM-dd HH:mm:ss", so a date string in any
        // other shape will not match. The parsed date is then turned into display text by
        // DateUtil.
        helper.setText(R.id.tv_time,DateUtil.getTimeFormatText(DateUtil.str2Date(postBean.createDate, "yyyy-MM-dd HH:mm:ss")))
        helper.setText(R.id.tv_comment_num,StringUtil.numberCeil(postBean.commentCount.toLong()))
        helper.setText(R.id.tv_favor_num,StringUtil.numberCeil(postBean.likeCount.toLong()))
        helper.setImageResource(R.id.iv_favor,if (postBean.isLike == 1)R.drawable.vector_like else R.drawable.vector_unlike)

        // The background loads only when resourceList has at least one entry. A null or empty list
        // skips the image load.
        if(postBean.resourceList != null && postBean.resourceList.size > 0) {
            GlideImageLoader.getInstance().loadImage(postBean.resourceList[0],helper.getView<ImageView>(R.id.iv_official_one_bg))
        }
    }

    /**
     * 初始化官方合辑
     */
    private fun initOfficialPostCollectionModule(helper: BaseViewHolder, postCollectionBean: PostCollectionBean) {
        helper.setText(R.id.tv_post_collection,postCollectionBean.title)
        // The count is the size of the nested list followed by the counter word 篇. For example, 4
        // posts display as "4篇".
        helper.setText(R.id.tv_official_count,postCollectionBean.postBeanList.size.toString() + "篇")

        val rvOfficialPost = helper.getView<RecyclerView>(R.id.rv_official_post)
        // A new layout manager and a new inner adapter are created on every bind, so the click
        // listener below always reads from the adapter that belongs to this collection.
        rvOfficialPost.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        val postSimpleRvAdapter = OfficePostSimpleRvAdapter()
        postSimpleRvAdapter.setOnItemClickListener { adapter, view, position ->
            val postBean = postSimpleRvAdapter.data[position] as PostBean
            // A click looks up the tapped PostBean in the inner adapter's data and opens the
            // detail screen with that post's id.
            OfficialPostDetailActivity.start(context,postBean.id)
        }

        // The RecyclerView inside a recycled holder survives rebinds, so the decoration is added
        // only while none is attached. Without this check, every bind would stack another spacing
        // decoration.
        if (rvOfficialPost.itemDecorationCount == 0){
            val customItemDecoration = CustomItemDecoration(context, 6)
            customItemDecoration.setFirstDraw(false)
            customItemDecoration.setLastDraw(false)
            rvOfficialPost.addItemDecoration(customItemDecoration)

        }
        // The adapter is attached first, and then postBeanList is handed to it as its data.
        rvOfficialPost.adapter = postSimpleRvAdapter
        postSimpleRvAdapter.setNewInstance(postCollectionBean.postBeanList)

    }

    /**
     * 初始化banner模块
     */
    private fun initBannerModule(helper: BaseViewHolder, bannerBeans: List<BannerBean>?) {
        // A null or empty list returns before the banner is touched, so the banner keeps whatever
        // it showed before.
        if (CollectionUtil.isEmpty(bannerBeans)) {
            return
        }
        val bnrBanner = helper.getView<XBanner>(R.id.banner)

        //默认的图片加载
        bnrBanner.loadImage { banner, model, view, position ->
            try {
                val path = bannerBeans!![position].path
                GlideImageLoader.loadRoundImage(path, view as ImageView, 4)
            } catch (e: Exception) {
                LogUtils.e(e.toString())
            }
        }
        // The image loader is registered before the data is set, so the pages created from this
        // data use the callback above.
        bnrBanner.setBannerData(bannerBeans!!)

        // A click packs linkType under key 0 and linkUrl under key 1 and posts them as an
        // "event_app_jump" event. A receiver must read the values by those keys. Any exception in
        // this block is discarded with no log.
        bnrBanner.setOnItemClickListener { banner, model, view, position ->
            try {
                val bean = bannerBeans[position]
                val datas: SparseArray<Any> = SparseArray()
                datas.put(0, bean.linkType)
                datas.put(1, bean.linkUrl)
                EventBusUtil.post(
                    EventData(
                        "event_app_jump",
                        datas
                    )
                )

            } catch (e: Exception) {
            }
        }
    }

    /**
     * These fields are shared by the post layouts 0–6: nickname, collapsible content, time,
     * comment and like counts, follow button, like icon and avatar. Each layout's images are
     * loaded separately by convert.
     */
    private fun setPostInfo(helper: BaseViewHolder, item: PostBean) {
        helper.setText(R.id.tv_nickname, item.nickName)

        val tvPostContent = helper.getView<ExpandableTextView>(R.id.tv_post_content)
        // Empty or null content is passed as "" so the view never receives null, and the view is
        // then hidden in that case.
        tvPostContent.setContent(if (TextUtils.isEmpty(item.content)) "" else item.content)
        helper.setGone(R.id.tv_post_content,TextUtils.isEmpty(item.content))

        helper.setText(
            R.id.tv_time,
            DateUtil.getTimeFormatText(DateUtil.str2Date(item.createDate, "yyyy-MM-dd HH:mm:ss"))
        )
        helper.setText(R.id.tv_comment_num,StringUtil.numberCeil(item.commentCount.toLong()))

        //这条数据的userId是当前用户,隐藏关注按钮
        val currentUserId = item.userId
        // When no user is logged in, loginUserId is null. The follow button is then shown unless
        // the post's userId is also null.
        val loginUserId = UserManager.getInstance()?.getCurrentLoginUser()?.id
        helper.setGone(R.id.tv_attention, currentUserId == loginUserId)

        // The follow text and selected state are written even when the button is hidden, so a
        // recycled holder never keeps another post's follow state.
        helper.setText(R.id.tv_attention,if (item.isAttention == 1) context.getString(R.string.attention_yet) else context.getString(R.string.subscribe))
        helper.getView<TextView>(R.id.tv_attention).isSelected = item.isAttention == 1

        helper.setText(R.id.tv_favor_num, StringUtil.numberCeil(item.likeCount.toLong()))

        helper.setImageResource(R.id.iv_favor, if (item.isLike == 1) R.drawable.vector_like else R.drawable.vector_unlike)
        GlideImageLoader.getInstance().loadImage(item.headPath,helper.getView<ImageView>(R.id.iv_avatar))

    }
}
