/*
 * Builds a discovery feed in one RecyclerView that mixes a banner wrapper, an official post
 * collection and paged user posts. Presenter requests go out with request codes, and onSuc sends
 * each response to a handler that puts the result at a fixed place in the adapter's list. Like and
 * follow results are posted on EventBus and come back to this same fragment through onEvent, which
 * updates the matching items. The fragment is registered in onCreateView and unregistered in
 * onDestroyView. Detail and profile pages are opened through mLauncher, and their results update
 * posts and their authors in the list.
 */
package com.jalnotor.orange.find.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.reflect.TypeToken
import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.base.bean.BannerBean
import com.jalnotor.orange.databinding.FragFaxian1Binding
import com.jalnotor.orange.find.activity.OfficialPostActivity
import com.jalnotor.orange.find.activity.OfficialPostDetailActivity
import com.jalnotor.orange.find.activity.PostDetailActivity2
import com.jalnotor.orange.find.adapter.FindContentRvAdapter
import com.jalnotor.orange.find.bean.DataWrapper
import com.jalnotor.orange.find.bean.PostBean
import com.jalnotor.orange.find.bean.PostCollectionBean
import com.jalnotor.orange.find.bean.PostDetailBean
import com.jalnotor.orange.mine.activity.UserHomePageActivity
import com.jalnotor.orange.richauth.RichAuthManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.obridor.baselib.common.bean.PageBean
import com.obridor.baselib.common.utils.EventBusUtil
import com.obridor.baselib.common.utils.EventData
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.mvp.fragment.BaseFragment
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.CToast
import com.obridor.baselib.widget.common.CommonDialog
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Describe 发现Fragment
 */
class FindFragment1 : BaseFragment<IBaseLoadView, AppImpl, FragFaxian1Binding>(),
    OnItemChildClickListener, OnItemClickListener {
    /**
     * One adapter list holds three item kinds: a DataWrapper with flag 1 for the banner, a
     * PostCollectionBean, and PostBean entries. The handlers below look items up by these types.
     */
    var mFindContentRvAdapter: FindContentRvAdapter? = null
    /**
     * Request code 0 for the collection's post list. Only this class can change it, and onSuc
     * matches it like the constant codes.
     */
    var CODE_POST_LIST = 0
        private set

    /**
     * Set on every child click of a PostBean. The follow and unfollow responses name this item's
     * userId in their events.
     */
    private var mCurrentItem: PostBean? = null
    /**
     * Holds the id of the post whose like request was sent last. Both like responses put this id
     * in their events, so a later tap replaces the id the earlier response will report.
     */
    private var mLikePostId: String? = null
    private var mLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The collection from the latest official-info response, or null if that response was null.
     * handlePostCollectionListModule reads it when the collection's posts arrive.
     */
    private var mPostCollectionInfo: PostCollectionBean? = null
    /**
     * The request codes differ from each other and from CODE_POST_LIST, so onSuc can tell
     * responses apart.
     */
    val CODE_ADMIN_POST = 1
    val CODE_ZAN = 2
    val CODE_BANNER = 3
    val CODE_OFFICE_POST_INFO = 5

    val CODE_POST_CHOICE_LIST = 7
    val CODE_POST_LIKE = 8
    val CODE_POST_LIKE_CANCEL = 9
    val CODE_POST_ATTENTION = 10
    val CODE_POST_ATTENTION_CANCEL = 11
    val CODE_POST_DETAIL = 12

    // 1: refresh, 2: load more
    private var mLoadType = 1

    /**
     * registerForActivityResult has to be called before the fragment is created. Calling it ahead
     * of super.onCreate meets that rule.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        registerForBackResult()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Registration here pairs with unregistration in onDestroyView. Events are then handled
        // only while binding and the adapter exist.
        EventBusUtil.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun newInstance(): FindFragment1 = FindFragment1().apply {
            arguments = Bundle()
        }
    }

    private fun registerForBackResult() {
        mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Both extras are optional. A returned post id must be numeric, because toInt throws
            // on any other text.
            if (it.data != null && it.resultCode == Activity.RESULT_OK) {
                val postId = it.data?.getStringExtra("param_post_id")
                postId?.let { postId ->
                    presenter.getPostDetail(CODE_POST_DETAIL, postId.toInt())
                }
                //刷新pst
                val userId = it.data?.getStringExtra("param_user_id")
                // If the extra is missing, -1 comes back, and refreshPostUser then stores -1 as
                // isAttention on that user's posts.
                val attentionValue = it.data?.getIntExtra("param_attention_value", -1)
                userId?.let { userId ->
                    refreshPostUser(userId, attentionValue)
                }
            }
        }

    }

    override fun attachLayoutView(): FragFaxian1Binding =
        FragFaxian1Binding.inflate(layoutInflater)

    /**
     * The adapter must exist before getData runs, because the responses write straight into it.
     */
    override fun init() {
        initSmartRefresh(binding.refresh)
        initRv()
        getData()
    }

    /**
     * The three requests are independent and can answer in any order. The banner always goes to
     * index 0 and the collection checks for the banner first, so their order in the list does not
     * depend on which answers first.
     */
    private fun getData() {
        //获取banner列表
        presenter.getHomeBanner(CODE_BANNER)
        //获取官方动态列表
        presenter.getOfficialList(CODE_OFFICE_POST_INFO)
        //获取内容列表
        presenter.getPostList(CODE_POST_CHOICE_LIST, page, 10, true, null)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * addChildClickViewIds makes taps on these views reach onItemChildClick. Other taps on an item
     * reach onItemClick.
     */
    private fun initRv() {
        binding.rvContent.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mFindContentRvAdapter = FindContentRvAdapter()
        mFindContentRvAdapter?.addChildClickViewIds(
            R.id.group_official_post,
            R.id.flow_comment,
            R.id.flow_favor,
            R.id.iv_avatar,
            R.id.tv_nickname,
            R.id.tv_attention
        )
        addRvScrollListener()
        addRvViewListener()
        // The fragment itself handles both kinds of click. See onItemChildClick and onItemClick.
        mFindContentRvAdapter?.setOnItemChildClickListener(this)
        mFindContentRvAdapter?.setOnItemClickListener(this)

        binding.rvContent.adapter = mFindContentRvAdapter
    }

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    override fun toRefresh(code: Int) {

    }

    /**
     * mLoadType 1 makes handlePostListData drop the old posts. The banner and the collection are
     * fetched again and replaced.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        mLoadType = 1
        getData()
    }

    /**
     * Only the post list is requested again here. mLoadType 2 keeps the posts already shown and
     * appends the new page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        mLoadType = 2
        presenter.getPostList(CODE_POST_CHOICE_LIST, page, 10, true, null)
    }

    /**
     * Each response is converted by ToolUtils.returnObj and then cast. A response of the wrong
     * shape throws at the cast, but generic type arguments are not checked at runtime.
     */
    override fun onSuc(code: Int, bean: Any?) {
        when (code) {
            // This is the official collection's post list; the refresh indicator is finished
            // when this response arrives, or when the collection has no id.
            CODE_POST_LIST -> {
                val pagePost =
                    ToolUtils.returnObj(bean, object : TypeToken<PageBean<PostBean>>() {}.type) as PageBean<PostBean>
                handlePostCollectionListModule(pagePost)
                if (binding.refresh.isRefreshing) {
                    binding.refresh.finishRefresh()
                }
            }
            CODE_OFFICE_POST_INFO -> {
                val postCollectionPageBean =
                    ToolUtils.returnObj(bean, PostCollectionBean::class.java) as PostCollectionBean
                handlePostCollectionData(postCollectionPageBean)
            }

            CODE_BANNER -> {
                val bannerBeanList =
                    ToolUtils.returnObj(bean, object : TypeToken<List<BannerBean>>() {}.type) as List<BannerBean>
                handleBannerData(bannerBeanList)
            }
            CODE_POST_CHOICE_LIST -> {
                val pagePost =
                    ToolUtils.returnObj(bean, object : TypeToken<PageBean<PostBean>>() {}.type) as PageBean<PostBean>
                handlePostListData(pagePost)
            }
            CODE_POST_LIKE -> {
                CToast.showShort(context, getString(R.string.have_like))
                // The event names the post whose like was sent; this fragment also receives it
                // and updates the like count through onEvent.
                val eventData = EventData("event_post_like_status_change", mLikePostId)
                eventData.what = 1
                EventBusUtil.post(eventData)
            }
            CODE_POST_LIKE_CANCEL -> {
                CToast.showShort(context, getString(R.string.cancel_like))
                val eventData = EventData("event_post_like_status_change", mLikePostId)
                eventData.what = 0
                EventBusUtil.post(eventData)
            }
            // onEvent turns this event into refreshPostUser(userId, 1), which redraws every post
            // by that user.
            CODE_POST_ATTENTION -> {
                CToast.showShort(context, getString(R.string.attention_success))
                val eventData = EventData("event_attention_status_change", mCurrentItem?.userId)
                eventData.what = 1
                EventBusUtil.post(eventData)
            }
            // No toast is shown here. The event sets isAttention to 0 on that user's posts.
            CODE_POST_ATTENTION_CANCEL -> {
                val eventData = EventData("event_attention_status_change", mCurrentItem?.userId)
                eventData.what = 0
                EventBusUtil.post(eventData)
            }
            // refreshPostItem already copies the comment count. The event applies it again through
            // refreshPostComment, and other subscribers get it too. commentCount must be numeric
            // text for toInt.
            CODE_POST_DETAIL -> {
                val postDetail = ToolUtils.returnObj(bean, PostDetailBean::class.java) as PostDetailBean
                refreshPostItem(postDetail)
                val eventData = EventData("event_post_comment_num_change", postDetail.id)
                eventData.what = postDetail.commentCount.toInt()
                EventBusUtil.post(eventData)
            }
        }
    }


    /**
     * The new records replace the collection's list, and then the collection entry is removed and
     * put back, so its position is worked out again on each response.
     */
    private fun handlePostCollectionListModule(pagePost: PageBean<PostBean>) {
        mPostCollectionInfo?.postBeanList = pagePost.records

        // indexOfFirst gives -1 when the list has no collection, and then nothing is removed. Only
        // the first match is removed.
        val index = mFindContentRvAdapter?.data?.indexOfFirst {
            it is PostCollectionBean
        }
        if (index != null && index >= 0) {
            mFindContentRvAdapter?.removeAt(index)
        }

        // The collection goes to index 1, after the banner at 0; before the banner has come it
        // takes the first place (the banner is then put before it), whether or not posts came first.
        // A null mPostCollectionInfo means it is removed and not put back.
        mFindContentRvAdapter?.data?.let {
            mPostCollectionInfo?.let { mPostCollectionInfo ->
                if (it.firstOrNull().let { first -> first is DataWrapper<*> && first.flag == 1 }) {
                    mFindContentRvAdapter?.addData(1, mPostCollectionInfo)
                } else {
                    mFindContentRvAdapter?.addData(0, mPostCollectionInfo)
                }
            }
        }

    }

    /**
     * Every post by the user is changed, not only the one tapped, because one author can have
     * several posts in the feed.
     */
    private fun refreshPostUser(userId: String?, attentionValue: Int?) {
        mFindContentRvAdapter?.data?.forEachIndexed { index, item ->
            run {
                if (item is PostBean) {
                    if (userId == item.userId) {
                        item.isAttention = attentionValue
                        mFindContentRvAdapter?.notifyItemChanged(index, item)
                    }
                }
            }
        }
    }

    /**
     * likeValue 1 adds one to likeCount, and any other value, including 0 and null, subtracts one.
     * For example, a count of 5 becomes 6 after a like and 4 after a cancel. likeCountStr is left
     * as it was.
     */
    private fun refreshPostLike(postId: String?, likeValue: Int?) {
        mFindContentRvAdapter?.data?.forEachIndexed { index, item ->
            run {
                if (item is PostBean) {
                    if (postId == item.id) {
                        item.isLike = likeValue
                        var like = (if (likeValue == 1) 1 else -1)
                        item.likeCount = item.likeCount + like
                        mFindContentRvAdapter?.notifyItemChanged(index, item)
                    }
                }
            }
        }
    }

    /**
     * A null commentNum sets commentCount to null. commentCountStr is left as it was.
     */
    private fun refreshPostComment(postId: String?, commentNum: Int?) {
        mFindContentRvAdapter?.data?.forEachIndexed { index, item ->
            run {
                if (item is PostBean) {
                    if (postId == item.id) {
                        item.commentCount = commentNum?.toString()
                        mFindContentRvAdapter?.notifyItemChanged(index, item)
                    }
                }
            }
        }
    }

    /**
     * The two checks are separate. Every post by the same author gets the follow state, and the
     * post with the same id also gets its like, collect and comment fields. One item can match
     * both checks and be notified twice.
     */
    private fun refreshPostItem(postDetail: PostDetailBean) {
        mFindContentRvAdapter?.data?.forEachIndexed { index, item ->
            run {
                if (item is PostBean) {
                    if (postDetail.userId == item.userId) {
                        item.isAttention = postDetail.isAttention
                        mFindContentRvAdapter?.notifyItemChanged(index, item)
                    }

                    if (postDetail.id == item.id) {
                        item.isLike = postDetail.isLike
                        item.likeCount = postDetail.likeCount
                        item.likeCountStr = postDetail.likeCountStr

                        item.isCollect = postDetail.isCollect

                        item.commentCount = postDetail.commentCount
                        item.commentCountStr = postDetail.commentCountStr
                        mFindContentRvAdapter?.notifyItemChanged(index, item)
                    }
                }
            }
        }
    }

    /**
     * Flag 1 is how the other handlers recognise the banner. A new response replaces any earlier
     * banner, an empty list is still inserted, and the banner always lands at index 0.
     */
    private fun handleBannerData(bannerBeanList: List<BannerBean>) {
        var bannerDataWrapper = DataWrapper<BannerBean>()
        bannerDataWrapper.dataList = bannerBeanList
        bannerDataWrapper.flag = 1

        val index = mFindContentRvAdapter?.data?.indexOfFirst {
            it is DataWrapper<*> && it.flag == 1
        }
        if (index != null && index >= 0) {
            mFindContentRvAdapter?.removeAt(index)
        }
        mFindContentRvAdapter?.addData(0, bannerDataWrapper)
    }

    /**
     * The collection is stored even when it is null, so a later CODE_POST_LIST response then
     * removes the collection entry from the list.
     */
    private fun handlePostCollectionData(postCollectionInfo: PostCollectionBean?) {
        mPostCollectionInfo = postCollectionInfo
        postCollectionInfo?.id?.let {
            // Loads page 0 with up to 100 posts of the collection; a null id sends no request and
            // the refresh indicator is finished below instead.
            presenter.getOfficialListPost(CODE_POST_LIST, it.toInt(), 0, 100)
        }
        // If no request was sent, nothing else would end the pull-to-refresh, so it is finished
        // here.
        if (postCollectionInfo?.id == null && binding.refresh.isRefreshing) {
            binding.refresh.finishRefresh()
        }
    }

    /**
     * page takes the server's current page. For example, current 3 with pages 3 sets no-more-data,
     * and current 2 with pages 3 allows another load.
     */
    private fun handlePostListData(pageBean: PageBean<PostBean>) {
        page = pageBean.current.toInt()
        if (binding.refresh.isLoading) {
            binding.refresh.finishLoadMore()
        }
        binding.refresh.setNoMoreData(page >= pageBean.pages.toInt())

        //清空所有PostBean
        if (mLoadType == 1) {
            // Only PostBean items are removed, so the banner and the collection stay. New posts
            // are then appended after them.
            mFindContentRvAdapter?.data?.let {
                val postList = it.filterIsInstance<PostBean>()
                mFindContentRvAdapter?.data?.removeAll(postList)
                mFindContentRvAdapter?.notifyDataSetChanged()
            }
        }

        // item type: 12 for official posts, otherwise the picture count (at most 6)
        pageBean.records?.forEach {
            if (it.isOfficial == 1) {
                it.rvItemType = 12
            } else {
                it.rvItemType = it.resourceList?.let {
                    if (it.size > 6) {
                        6
                    } else {
                        it.size
                    }
                } ?: 0
            }
        }

        pageBean.records?.let {
            // addData appends to the end of the list, after the banner, the collection and any
            // posts already loaded.
            mFindContentRvAdapter?.addData(it)
        }
    }

    /**
     * position is used as an index into adapter.data. Only PostBean items react here. Opening
     * comments is allowed for tourists, but like, profile and follow send tourists to login first.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemData = mFindContentRvAdapter?.data?.get(position)
        if (itemData is PostBean) {
            mCurrentItem = itemData
            when (view.id) {
                R.id.flow_comment -> {
                    // true asks the detail page to scroll, which it receives through param_scroll.
                    toDetail(itemData, true)
                }
                R.id.flow_favor -> {
                    if (isTourist()) {
                        RichAuthManager.getInstance().toLogin(context)
                        return
                    }
                    //点赞
                    handleFavorClick(itemData, position)
                }
                R.id.iv_avatar, R.id.tv_nickname -> {
                    if (isTourist()) {
                        RichAuthManager.getInstance().toLogin(context)
                        return
                    }

                    toUserHomePage(itemData)
                }
                R.id.tv_attention -> {
                    if (isTourist()) {
                        RichAuthManager.getInstance().toLogin(context)
                        return
                    }

                    handleAttentionClick(itemData, position)
                }
            }
        }
    }

    /**
     * A collection tap passes the number of posts it holds. A post tap opens its detail without
     * scrolling.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemData = mFindContentRvAdapter?.data?.get(position)
        if (itemData is PostCollectionBean) {
            context?.let {
                OfficialPostActivity.start(it, itemData.postBeanList.size)
            }
        }

        if (itemData is PostBean) {
            context?.let {
                toDetail(itemData, false)
            }
        }
    }

    /**
     * On each scroll callback, onStart is called on the first attached PostAdminViewHolder only.
     * The break skips any others on screen.
     */
    private fun addRvScrollListener() {
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                for (index in 0 until recyclerView.childCount) {
                    val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index))
                    if (holder is FindContentRvAdapter.PostAdminViewHolder) {
                        holder.onStart()
                        break
                    }
                }
            }
        })
    }

    /**
     * Holders of this type are started when their view attaches and stopped when it detaches. This
     * pairs with the scroll listener above.
     */
    private fun addRvViewListener() {
        binding.rvContent.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val holder = binding.rvContent.getChildViewHolder(view)
                if (holder is FindContentRvAdapter.PostAdminViewHolder) {
                    holder.onStart()
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                val holder = binding.rvContent.getChildViewHolder(view)
                if (holder is FindContentRvAdapter.PostAdminViewHolder) {
                    holder.onStop()
                }
            }
        })
    }

    /**
     * 点赞
     */
    private fun handleFavorClick(postBean: PostBean?, position: Int) {
       // Nothing in the list changes here. The like count and state change only when the response
       // posts its event back through onEvent.
       postBean?.let {
           mLikePostId = it.id
           // Any isLike other than 0 or null counts as liked, so the tap cancels the like.
           if (it.isLike != null && it.isLike != 0) {
               presenter.closeLikePostRecord(CODE_POST_LIKE_CANCEL, it.id, it.userId)
            } else {
               presenter.addLikePostRecord(CODE_POST_LIKE, it.id, it.userId)
           }
       }
    }

    /**
     * 关注用户
     */
    private fun handleAttentionClick(postBean: PostBean?, position: Int) {
        postBean?.let {
            // Any isAttention other than 1, including null and 0, counts as not followed. A tap
            // then follows at once, with no dialog.
            if (it.isAttention != 1) {
                presenter.addAttention(CODE_POST_ATTENTION, postBean.userId)
                // The field is set on every post by that user without notifying the adapter. The
                // items are redrawn when the success event reaches refreshPostUser.
                mFindContentRvAdapter?.data?.forEach { itemPost ->
                    run {
                        if (itemPost is PostBean && itemPost.userId == postBean.userId) {
                            itemPost.isAttention = 1
                        }
                    }
                }

            } else {
                // Unfollowing needs confirmation in a dialog. If context is null, nothing happens.
                context?.let { c ->
                    val commonDialog = CommonDialog(c)
                    commonDialog.show()
                    commonDialog.setTitle("温馨提示")
                    commonDialog.setMsg("确定取消关注？")
                    commonDialog.setSureListener("确定") { view: View? ->
                        presenter.closeAttention(CODE_POST_ATTENTION_CANCEL, postBean.userId)
                        mFindContentRvAdapter?.data?.forEach { itemPost ->
                            run {
                                if (itemPost is PostBean && itemPost.userId == postBean.userId) {
                                    itemPost.isAttention = 0
                                }
                            }
                        }
                        commonDialog.dismiss()
                    }
                    commonDialog.setCancelListener("取消") { view -> commonDialog.dismiss() }

                }
            }
        }
    }

    /**
     * This opens the page through its start method rather than mLauncher, so no result comes back
     * to registerForBackResult.
     */
    private fun toOfficialDetail(postBean: PostBean, b: Boolean) {
        val intent = Intent(context, OfficialPostDetailActivity::class.java)
        intent.putExtra("param_post_id", postBean.id)
        intent.putExtra("param_scroll", b)
        context?.let {
            OfficialPostDetailActivity.start(it, postBean.id, b)
        }
    }

    /**
     * Official posts open OfficialPostDetailActivity and all others open PostDetailActivity2. The
     * post id must be numeric for toInt. Launching through mLauncher brings the result back to
     * registerForBackResult.
     */
    private fun toDetail(postBean: PostBean, b: Boolean) {
        val intent = Intent(
            context,
            if (postBean.isOfficial == 1) OfficialPostDetailActivity::class.java else PostDetailActivity2::class.java
        )
        intent.putExtra("param_post_id", postBean.id.toInt())
        intent.putExtra("param_scroll", b)
        mLauncher?.launch(intent)
    }
    
    /**
     * Opened through mLauncher so that a follow change made on the profile page comes back as
     * param_user_id and param_attention_value.
     */
    private fun toUserHomePage(postBean: PostBean) {
        val intent = Intent(context, UserHomePageActivity::class.java)
        intent.putExtra("param_user_id", postBean.userId)
        mLauncher?.launch(intent)
    }
    
    /**
     * Runs on the main thread because it changes adapter items. The event handled here may come
     * from this fragment's own posts or from other senders. The payload must be a String, because
     * each branch casts data.data with as, which throws on any other type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: Any) {
        if (data is EventData<*>) {
            when (data.eventType) {
                "event_post_like_status_change" -> {
                    val postId = data.data as String
                    val likeValue = data.what
                    refreshPostLike(postId, likeValue)
                }
                "event_post_comment_num_change" -> {
                    val postId = data.data as String
                    val commentNum = data.what
                    refreshPostComment(postId, commentNum)
                }
                "event_attention_status_change" -> {
                    val userId = data.data as String
                    val attentionValue = data.what
                    refreshPostUser(userId, attentionValue)
                }
            }
        }
    }

    /**
     * Unregistering before super ends delivery while binding is still valid, which matches the
     * registration in onCreateView.
     */
    override fun onDestroyView() {
        EventBusUtil.unregister(this)
        super.onDestroyView()
    }

}
