/*
 * Shows a paged, pull-to-refresh list of community posts and keeps each row's like, follow and
 * comment state in step with the server and with other screens. Requests go through the presenter
 * tagged with a numeric code, and onSuc branches on that code: list pages go to handleData, while
 * like and follow replies are rebroadcast on EventBus so that onEvent, here and in any other
 * subscriber, patches the matching rows. The detail screen is opened through an activity-result
 * launcher, and the post and user ids it returns trigger a detail reload and a follow-state patch.
 * Inline video players are released when their row leaves the window, when a playing video is
 * scrolled, and on pause.
 */
package com.jalnotor.orange.find.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.reflect.TypeToken
import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.FragCommunityBinding
import com.jalnotor.orange.find.activity.PostDetailActivity2
import com.jalnotor.orange.find.adapter.PostRvAdapter
import com.jalnotor.orange.find.bean.PostBean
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
 * Holds the same key that newInstance writes and that init, onRefresh and onLoadMore read back as
 * a literal string.
 */
const val PARAM_PICK = "param_pick"

/**
 * 社区帖子列表页面
 */
class CommunityFragment : BaseFragment<IBaseLoadView, AppImpl, FragCommunityBinding>(),
    OnItemClickListener, OnItemChildClickListener {

    /**
     * Request codes handed to each presenter call; onSuc receives the same code back and uses it
     * to decide how to treat the reply.
     */
    val POST_CHOICE_LIST = 7 //获取帖子列表
    val CODE_POST_LIKE = 8 //点赞
    val CODE_POST_LIKE_CANCEL = 9 //取消点赞
    val CODE_POST_ATTENTION = 10 //关注
    val CODE_POST_ATTENTION_CANCEL = 11 //取消关注
    val CODE_POST_DETAIL = 12 //帖子详情

    companion object {
        @JvmStatic
        fun newInstance(pick: Boolean): CommunityFragment {
            val fragment = CommunityFragment()
            val args = Bundle()
            args.putBoolean("param_pick", pick)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(): CommunityFragment {
            return newInstance( pick = false)
        }
    }

    /**
     * 1 makes handleData replace the whole list (first load and pull-to-refresh), 2 makes it
     * append the reply (load more).
     */
    private var mLoadType = 1
    /**
     * Only read by the first request in init, where it is still 0; later pages use page, which
     * handleData takes from each reply.
     */
    private var mCurrentPage = 0
    private var mPostHomeAdapter: PostRvAdapter? = null
    private var mLauncher: ActivityResultLauncher<Intent>? = null
    private var mCurrentItem: PostBean? = null
    /**
     * Id of the post whose like or unlike was last sent; onSuc puts this id into the like-change
     * event rather than reading one from the reply.
     */
    private var mLikePostId: String? = null


    override fun attachLayoutView(): FragCommunityBinding {
        return FragCommunityBinding.inflate(layoutInflater)
    }

    override fun init() {
        initSmartRefresh(binding.srlRefresh)
        // Asks for page mCurrentPage (0) with 10 items; the reply arrives in onSuc under
        // POST_CHOICE_LIST.
        presenter.getPostList(POST_CHOICE_LIST, mCurrentPage, 10,
            arguments?.getBoolean("param_pick")==true, 0)
        initRv()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate so the launcher exists before the fragment is started,
        // as the Activity Result API requires; registering once the fragment is started would
        // throw.
        registerForBackResult()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Subscribing here and unsubscribing in onDestroyView ties event delivery to the view's
        // lifetime, so onEvent can use binding and the adapter.
        EventBusUtil.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    private fun registerForBackResult() {
        mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it: ActivityResult? ->
            // 没有返回数据或未成功返回时不处理
            if (it == null || it.data == null || it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            // 帖子更新
            val postId = it.data?.getStringExtra("param_post_id")
            // The detail screen returns the post id as a string; it is parsed to Int for
            // getPostDetail, whose reply goes on to refreshPostItem.
            if (postId != null) {
                presenter.getPostDetail(CODE_POST_DETAIL, postId.toInt())
            }

            // 用户是否被关注
            val userId = it.data?.getStringExtra("param_user_id")
            // Falls back to -1 when the extra is absent, and refreshPostUser then writes that
            // value into isAttention for every post by the user.
            val attentionValue = it.data?.getIntExtra("param_attention_value", -1)
            if (userId != null) {
                refreshPostUser(userId , attentionValue)
            }
        }
    }

    private fun initRv() {
        binding.rvPost.layoutManager =  LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mPostHomeAdapter = PostRvAdapter()
        mPostHomeAdapter?.addChildClickViewIds(
            R.id.iv_avatar, R.id.tv_nickname, R.id.tv_attention,
            R.id.iv_comment, R.id.iv_favor, R.id.flow_comment
        )
        binding.rvPost.adapter = mPostHomeAdapter
        mPostHomeAdapter?.setOnItemClickListener(this)
        mPostHomeAdapter?.setOnItemChildClickListener(this)
        // 监听播放器
        binding.rvPost.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener{
            override fun onChildViewAttachedToWindow(view: View) {

            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // 当前播放的View默认是 JzvdStd ，以JzvdStd的全屏状态回收，全屏时方向可以是横屏或竖屏
                val detachedJzvd = view.findViewById<Jzvd?>(R.id.jz_video)
                // Release only applies when the detached row's player holds the URL of the player
                // that is current; a full-screen player is left alone so leaving the row does not
                // stop it.
                if (Jzvd.CURRENT_JZVD != null && detachedJzvd != null
                    && detachedJzvd.jzDataSource?.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource?.currentUrl) == true
                ) {
                    if (Jzvd.CURRENT_JZVD.screen === Jzvd.SCREEN_FULLSCREEN) {
                    } else {
                        Jzvd.releaseAllVideos()
                    }
                }
            }
        })
        // 滑动取消播放
        binding.rvPost.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 当前播放的View默认是 JzvdStd ，以JzvdStd的全屏状态回收，全屏时方向可以是横屏或竖屏
                if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.containsTheGoalOfCurView()
                ) {
                    // A playing video is stopped on every onScrolled callback, as long as the
                    // current player still holds its own source.
                    if (Jzvd.CURRENT_JZVD.state === Jzvd.STATE_PLAYING) {
                        Jzvd.releaseAllVideos()
                    }
                }

                // 控制加载更多
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    // Load more is enabled only while the last item is fully visible: with 10
                    // items, last fully visible position 8 turns it off and position 9 turns it
                    // on.
                    if (manager.findLastCompletelyVisibleItemPosition() < (manager.itemCount - 1)) {
                        if (binding.srlRefresh != null) binding.srlRefresh.setEnableLoadMore(
                            false
                        )
                    } else {
                        if (binding.srlRefresh != null) binding.srlRefresh.setEnableLoadMore(true)
                    }
                }
            }

        })
    }

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    override fun toRefresh(code: Int) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mLoadType = 1
        // Always asks for page 0, and mLoadType 1 makes handleData replace the list with the
        // reply.
        presenter.getPostList(POST_CHOICE_LIST, 0, 10,
            arguments?.getBoolean("param_pick")==true, 0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        mLoadType = 2
        // Asks for page as it stands after super.onLoadMore; mLoadType 2 makes handleData append
        // the reply.
        presenter.getPostList(POST_CHOICE_LIST, page, 10, arguments?.getBoolean("param_pick")==true, 0)
    }

    override fun onSuc(code: Int, bean: Any?) {
        when (code) {
            POST_CHOICE_LIST -> {
                // The reply is converted with a TypeToken so Gson keeps PostBean as the element
                // type of the generic page.
                val temp = ToolUtils.returnObj<PageBean<PostBean>>(bean, object : TypeToken<PageBean<PostBean>>() {}.type)
                handleData(temp as PageBean<PostBean>)
            }
            CODE_POST_LIKE -> {
                CToast.showShort(context, getString(R.string.have_like))
                // The list is not changed here; refreshPostLike runs only when this event reaches
                // onEvent, for the post whose like was sent.
                EventData("event_post_like_status_change", mLikePostId).apply {
                    what = 1
                    EventBusUtil.post(this)
                }
            }
            CODE_POST_LIKE_CANCEL -> {
                CToast.showShort(context, getString(R.string.cancel_like))
                EventData("event_post_like_status_change", mLikePostId).apply {
                    what = 0
                    EventBusUtil.post(this)
                }
            }
            // Uses mCurrentItem, the row of the last child click, as the followed user; the rows
            // were already flagged in handleAttentionClick, and this event makes onEvent notify
            // them.
            CODE_POST_ATTENTION -> {
                CToast.showShort(context, getString(R.string.attention_success))
                EventData("event_attention_status_change", mCurrentItem?.userId).apply{
                    what = 1
                    EventBusUtil.post(this)
                }
            }
            // Unfollow shows no toast but still broadcasts what = 0 for the same user.
            CODE_POST_ATTENTION_CANCEL -> {
                EventData("event_attention_status_change", mCurrentItem?.userId).apply{
                    what = 0
                    EventBusUtil.post(this)
                }
            }
            CODE_POST_DETAIL -> {
                val temp = ToolUtils.returnObj(bean, PostDetailBean::class.java) as PostDetailBean
                refreshPostItem(temp)
                // The comment count is applied twice: refreshPostItem copies it directly, then
                // this event lets onEvent, and any other subscriber, set it again from the parsed
                // number.
                EventData("event_post_comment_num_change", temp.id).apply {
                    what = temp.commentCount.toInt()
                    EventBusUtil.post(this)
                }
            }

            else -> {}
        }

    }

    /**
     * 刷新用户关注状态
     */
    private fun refreshPostUser(userId: String, attentionValue : Int?) {
        // Updates every post by that user, since follow state belongs to the author; each matching
        // row is notified with the bean as payload.
        mPostHomeAdapter?.data?.forEachIndexed { index, postBean ->
            if (userId == postBean.userId) {
                postBean.isAttention = attentionValue
                mPostHomeAdapter?.notifyItemChanged(index, postBean)
            }
        }
    }

    /**
     * 刷新评论数量
     */
    private fun refreshPostComment(postId: String, commentNum: Int?) {
        mPostHomeAdapter?.data?.forEachIndexed { index, postBean ->
            if (postId == postBean.id) {
                // Stored as a string, so a null commentNum sets the count to null.
                postBean.commentCount =commentNum?.toString()
                mPostHomeAdapter?.notifyItemChanged(index, postBean)
            }
        }
    }

    /**
     * 刷新点赞状态
     */
    private fun refreshPostLike(postId: String, likeValue : Int?) {
        mPostHomeAdapter?.data?.forEachIndexed { index, postBean ->
            if (postId == postBean.id) {
                postBean.isLike = likeValue
                // Any value other than 1 counts as an unlike: likeCount 5 becomes 6 on a like and
                // 4 on an unlike, and each further event for the post shifts it again.
                val numAdd = if (likeValue == 1) 1 else -1
                postBean.likeCount = postBean.likeCount + numAdd
                mPostHomeAdapter?.notifyItemChanged(index, postBean)
            }
        }
    }

    private fun refreshPostItem(bean: PostDetailBean) {
        // A row can match both tests, same author and same post, and is then notified twice; the
        // author test also spreads the follow state to that user's other posts.
        mPostHomeAdapter?.data?.forEachIndexed { index, postBean ->
            if (bean.userId == postBean.userId) {
                postBean.isAttention = bean.isAttention
                mPostHomeAdapter?.notifyItemChanged(index, postBean)
            }
            if (bean.id == postBean.id) {
                postBean.isLike = bean.isLike
                postBean.likeCount = bean.likeCount
                postBean.likeCountStr = bean.likeCountStr
                postBean.isCollect = bean.isCollect
                postBean.commentCount = bean.commentCount
                postBean.commentCountStr = bean.commentCountStr
                mPostHomeAdapter?.notifyItemChanged(index, postBean)
            }
        }
    }

    /**
     * 分页数据处理
     *
     * @param data
     */
    private fun handleData(data: PageBean<PostBean>) {
        // page tracks the server's current page: with current 3 and pages 3 the footer is set to
        // no more data, with current 2 it stays open.
        page = data.current
        binding.srlRefresh.setNoMoreData(page >= data.pages)
        // Item type is the image count capped at 6, or 0 with no resource list: 2 images give type
        // 2, 9 images give type 6.
        data.records?.forEach{
            // 判断当前 RecycleView 走哪一类型（有图无图，图片数量）
            it.rvItemType = if (it.resourceList == null) 0 else if (it.resourceList!!.size <= 6) it.resourceList!!.size else 6
        }
        val records = data.records
        records?.let {
            // A null records list leaves the adapter untouched, on refresh as well as on load
            // more.
            if (mLoadType == 1) {
                mPostHomeAdapter?.setNewInstance(records.toMutableList())
            } else {
                mPostHomeAdapter?.addData(records)
            }
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Row taps open the detail screen without auto-scrolling to the comments.
        mPostHomeAdapter?.data?.get(position)?.let { toDetail(it, false) }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rapid repeat taps are dropped before any state changes, so mCurrentItem keeps the
        // earlier row.
        if (ToolUtils.isFastClick()) return

        val data = mPostHomeAdapter?.data?.get(position)
        // Kept for onSuc, which reads its userId when a follow response arrives. A later click
        // replaces it before an earlier response lands.
        mCurrentItem = data
        when (view.id) {
            R.id.iv_comment, R.id.flow_comment -> {
                data?.let { toDetail(it, true) }
            }
            R.id.tv_nickname, R.id.iv_avatar -> {
                // Visitors without an account are sent to login for profile, like and follow
                // actions; comment taps open the detail screen without this check.
                if (isTourist()) {
                    RichAuthManager.getInstance().toLogin(context)
                    return
                }
                data?.let { UserHomePageActivity.start(this.context, it.userId) }
            }
            R.id.iv_favor -> {
                if (isTourist()) {
                    RichAuthManager.getInstance().toLogin(context)
                    return
                }
                // 不显示加载弹窗
                canShowProgress = false
                handleFavorClick(data, position)
            }
            R.id.tv_attention -> {
                if (isTourist()) {
                    RichAuthManager.getInstance().toLogin(context)
                    return
                }
                handleAttentionClick(data, position)
            }
            else -> {
            }
        }
    }

    private fun handleFavorClick(data: PostBean?, position : Int) {
        data?.let{
            mLikePostId = it.id
            // isLike 0 or null sends a like; any other value cancels.
            if (it.isLike == null || it.isLike == 0) {
                presenter.addLikePostRecord(CODE_POST_LIKE, it.id, it.userId)
            } else {
                presenter.closeLikePostRecord(CODE_POST_LIKE_CANCEL, it.id, it.userId)
            }
        }
    }

    private fun handleAttentionClick(data: PostBean?, position : Int) {
        // isAttention values other than 1, including null and -1, count as not followed and send a
        // follow at once; only unfollowing asks for confirmation.
        data?.let{ post ->
            if (post.isAttention != 1 ) {
                presenter.addAttention(CODE_POST_ATTENTION, post.userId)

                // All rows by the author are flagged locally before the reply arrives, without
                // notifying the adapter; the redraw comes from the event onSuc posts on success.
                mPostHomeAdapter?.data?.forEach {
                    if (it.userId == post.userId) {
                        it.isAttention = 1
                    }
                }
            } else {
                context?.let {
                    val dialog = CommonDialog(it)
                    dialog.show()
                    dialog.setTitle("温馨提示")
                    dialog.setMsg("确定取消关注？")
                    dialog.setSureListener("确定") {
                        // The request and the local flag change happen only when the user
                        // confirms; cancelling just closes the dialog.
                        presenter.closeAttention(CODE_POST_ATTENTION_CANCEL, post.userId)

                        mPostHomeAdapter?.data?.forEach {
                            if (it.userId == post.userId) {
                                it.isAttention = 0
                            }
                        }
                        dialog.dismiss()
                    }
                    dialog.setCancelListener("取消") { dialog.dismiss() }
                }
            }
        }
    }


    private fun toDetail(item: PostBean, isAutoScroll: Boolean) {
        val intent = Intent(context, PostDetailActivity2::class.java)
        // The post id is passed as an Int, and param_scroll is true only for comment taps.
        intent.putExtra("param_post_id", item.id.toInt())
        intent.putExtra("param_scroll", isAutoScroll)
        mLauncher?.launch(intent)
    }

    // onPause 里释放所有视频的资源
    override fun onPause() {
        super.onPause()
        // Stops every player, including one in full screen, whenever the fragment pauses, such as
        // when the detail screen is launched.
        Jzvd.releaseAllVideos()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(obj: Any) {
        if (obj is EventData<*>) {
            when (obj.eventType) {
                "event_past_publish" -> {
                    if (binding != null) {
                        // A new post triggers a full reload from page 0 and a jump to the top of
                        // the list.
                        onRefresh(binding.srlRefresh)
                        binding.rvPost.scrollToPosition(0)
                    }
                }
                "event_post_comment_num_change" -> {
                    refreshPostComment(obj.data as String , obj.what)
                }
                "event_attention_status_change" -> {
                    refreshPostUser(obj.data as String , obj.what)
                }
                "event_post_like_status_change" -> {
                    refreshPostLike(obj.data as String , obj.what)
                }
            }
        }
    }
    override fun onDestroyView() {
        // Unsubscribed before the view goes so events stop reaching code that uses binding.
        EventBusUtil.unregister(this)
        super.onDestroyView()
    }

}

/** Whether the playing player still holds the source it was set up with. */
private fun Jzvd.containsTheGoalOfCurView() = jzDataSource?.run { containsTheUrl(currentUrl) } == true
