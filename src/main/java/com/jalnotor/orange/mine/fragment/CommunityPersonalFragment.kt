/*
 * Shows a paged list of posts and keeps its rows in step with likes, follows and detail screens;
 * page type 0 lists a user's own posts and page type 1 lists collected posts. init reads the
 * newInstance arguments, sets up the refresh layout, sends the first request and builds the
 * adapter. Presenter replies arrive in onSuc keyed by request code. They either replace or append
 * rows, patch one row, or broadcast a like change over EventBus, which onEvent applies in every
 * registered instance. Screens opened through mLauncher return a post id, and that id triggers a
 * detail reload for its row.
 */
package com.jalnotor.orange.mine.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.reflect.TypeToken
import com.libra.TextUtils
import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.FragHomePageCommunityBinding
import com.jalnotor.orange.find.activity.OfficialPostDetailActivity
import com.jalnotor.orange.find.activity.PostDetailActivity2
import com.jalnotor.orange.find.adapter.PostRvAdapter
import com.jalnotor.orange.find.bean.PostBean
import com.jalnotor.orange.find.bean.PostDetailBean
import com.jalnotor.orange.mine.activity.UserHomePageActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.obridor.baselib.common.bean.PageBean
import com.obridor.baselib.common.utils.EventBusUtil
import com.obridor.baselib.common.utils.EventData
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.mvp.fragment.BaseFragment
import com.obridor.baselib.mvp.view.IBaseLoadView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Argument keys with the same text as the literal keys that newInstance writes and init reads.
 */
const val PARAM_REFRESH = "param_refresh"
const val PARAM_PAGE_TYPE = "param_page_type"
const val PARAM_SHOW_HEAD = "param_show_head"

class CommunityPersonalFragment : BaseFragment<IBaseLoadView, AppImpl, FragHomePageCommunityBinding>(), OnItemClickListener, OnItemChildClickListener {
    private var mCurrentPage = 0
    /**
     * 1 means the next POST_LIST reply replaces the list and 2 means it is appended; onRefresh and
     * onLoadMore set it.
     */
    private var mLoadType = 1
    private var mPostHomeAdapter: PostRvAdapter? = null
    /**
     * Refresh mode read from the arguments: 0 enables refresh and load-more, 1 only refresh, 2
     * only load-more, 3 neither; any other value leaves the settings made by initSmartRefresh.
     */
    private var mRefreshEnabled: Int? = 0
    override fun attachLayoutView(): FragHomePageCommunityBinding {
        return FragHomePageCommunityBinding.inflate(layoutInflater)
    }

    private var mShowHead = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // The result launcher is registered during creation, because registerForActivityResult
        // must be called before the fragment reaches the started state.
        registerForBackResult()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Undoes the EventBus registration made in init.
        EventBusUtil.unregister(this)
        super.onDestroyView()
    }

    private var mLauncher: ActivityResultLauncher<Intent>? = null
    private fun registerForBackResult() {
        mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.data != null && result.resultCode == Activity.RESULT_OK) {
                // Only a successful return that carries a post id refreshes a row. The id text
                // must be numeric because it goes through toInt, and the reply is handled under
                // CODE_POST_DETAIL in onSuc.
                val postId = result.data?.getStringExtra("param_post_id")
                if (postId != null) {
                    presenter.getPostDetail(CODE_POST_DETAIL, postId.toInt())
                }
            }
        }
    }


    override fun init() {
        EventBusUtil.register(this)
        initSmartRefresh(binding!!.srlRefresh)

        //0:社区;1:收藏
        arguments?.let {
            mPageType = it.getInt("param_page_type", 0)
            mUserId = it.getString("param_user_id")
            mRefreshEnabled = it.getInt("param_refresh", 0)
            mShowHead = it.getBoolean("param_show_head", false)
        }


        when (mRefreshEnabled) {
            0 -> {
                binding.srlRefresh.setEnableLoadMore(true)
                binding.srlRefresh.setEnableRefresh(true)
            }

            1 -> {
                binding.srlRefresh.setEnableRefresh(true)
                binding.srlRefresh.setEnableLoadMore(false)
            }

            2 -> {
                binding.srlRefresh.setEnableRefresh(false)
                binding.srlRefresh.setEnableLoadMore(true)
            }

            3 -> {
                binding.srlRefresh.setEnableRefresh(false)
                binding.srlRefresh.setEnableLoadMore(false)
            }
        }


        // Page type 0 lists posts, filtered by user when an id was given, and page type 1 lists
        // collected posts; any other type sends no first request. Both start at page 0 with 10 per
        // page.
        if (mPageType == 0) {
            if (!TextUtils.isEmpty(mUserId)) {
                presenter.getMyPostPage(POST_LIST, 0, 10, mUserId)
            } else {
                presenter.getMyPostPage(POST_LIST, 0, 10)
            }
        }
        if (mPageType == 1) {
            presenter.getMyCollectPost(POST_LIST, 0, 10)
        }

        initRv()
    }

    private fun initRv() {
        binding!!.rvPost.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // mShowHead is passed to PostRvAdapter, so it must be read from the arguments before this
        // runs.
        mPostHomeAdapter = PostRvAdapter(mShowHead)
        // Clicks on these views go to onItemChildClick; clicks elsewhere in a row go to
        // onItemClick.
        mPostHomeAdapter!!.addChildClickViewIds(R.id.iv_avatar, R.id.tv_nickname, R.id.tv_attention, R.id.iv_comment, R.id.iv_favor)
        binding.rvPost.adapter = mPostHomeAdapter
        mPostHomeAdapter!!.setOnItemClickListener(this)
        mPostHomeAdapter!!.setOnItemChildClickListener(this)

        binding!!.rvPost.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    private var mPageType = 0 //0:社区主页;1:我的收藏

    //用户id,如果有id就是通过用户id查社区帖子列表
    private var mUserId: String? = null
    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    /**
     * Request codes passed to the presenter and matched in onSuc. The two attention codes have no
     * branch there, and handleAttentionClick changes the row itself.
     */
    val POST_LIST = 7
    val CODE_POST_LIKE = 8
    val CODE_POST_ATTENTION = 9
    val CODE_POST_DETAIL = 12
    val CODE_POST_LIKE_CANCEL = 13
    val CODE_POST_ATTENTION_CANCEL = 14
    override fun toRefresh(code: Int) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh always asks for page 0 and marks the reply as a replacement.
        mLoadType = 1
        if (mPageType == 0) {
            if (!TextUtils.isEmpty(mUserId)) {
                presenter.getMyPostPage(POST_LIST, 0, 10, mUserId)
            } else {
                presenter.getMyPostPage(POST_LIST, 0, 10)
            }
        }
        if (mPageType == 1) {
            presenter.getMyCollectPost(POST_LIST, 0, 10)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Uses the inherited page value after super.onLoadMore runs, and marks the reply as an
        // append.
        super.onLoadMore(refreshLayout)
        mLoadType = 2
        if (mPageType == 0) {
            if (!TextUtils.isEmpty(mUserId)) {
                presenter.getMyPostPage(POST_LIST, page, 10, mUserId)
            } else {
                presenter.getMyPostPage(POST_LIST, page, 10)
            }
        }
        if (mPageType == 1) {
            presenter.getMyCollectPost(POST_LIST, page, 10)
        }
    }

    override fun onSuc(code: Int, bean: Any?) {
        if (code == CODE_POST_DETAIL) {
            // A detail reply updates rows already in the list instead of reloading the page.
            val postDetail = ToolUtils.returnObj(bean, PostDetailBean::class.java) as PostDetailBean
            refreshPostItem(postDetail)
        } else if (code == POST_LIST) {
            val beanPageBean = ToolUtils.returnObj(bean, object : TypeToken<PageBean<PostBean>>() {}.type) as PageBean<PostBean>
            // Inside HomePageBottomFragment the paging result goes to the parent's refresh layout,
            // and only its load-more is finished. Otherwise this fragment's own layout finishes
            // whichever of refresh or load-more is running.
            if (parentFragment != null && parentFragment is HomePageBottomFragment) {
                //判断当前是第几页,如果>=总数则没有更多数据
                (parentFragment as HomePageBottomFragment).getRefreshLayout().setNoMoreData(beanPageBean.current >= beanPageBean.pages)
                (parentFragment as HomePageBottomFragment).getRefreshLayout().finishLoadMore()
            } else {
                //判断当前是第几页,如果>=总数则没有更多数据
                binding!!.srlRefresh.setNoMoreData(beanPageBean.current >= beanPageBean.pages)
                if (binding!!.srlRefresh.isLoading) {
                    binding!!.srlRefresh.finishLoadMore()
                }
                if (binding!!.srlRefresh.isRefreshing) {
                    binding!!.srlRefresh.finishRefresh()
                }
            }
            handleData(beanPageBean.records)
        } else if (code == CODE_POST_LIKE) {
            // The like reply carries no post, so the id saved in onItemChildClick names it. The
            // event reaches onEvent in this instance and in every other registered one, and each
            // adjusts the count.
            val data = EventData("event_post_like_status_change", mLikePostId)
            data.what = 1 //1:点赞
            EventBusUtil.post(data)
        } else if (code == CODE_POST_LIKE_CANCEL) {
            val data = EventData("event_post_like_status_change", mLikePostId)
            data.what = 0 //0:取消点赞
            EventBusUtil.post(data)
        }
    }

    private var mCurrentItem: PostBean? = null
    private var mLikePostId: String? = null
    private fun handleData(records: List<PostBean>?) {
        records?.forEach {
            // 0:无图;其余为图片数量(超过六张统一为6)
            it.rvItemType = if (mPageType == 1) {
                //我的收藏用一个类型
                11
            } else {
                // Example: 3 images give type 3 and 9 images give 6; a missing list gives 0, and
                // so does an empty one.
                if (it.resourceList == null) {
                    0
                } else if (it.resourceList?.size!! <= 6) {
                    it.resourceList!!.size
                } else {
                    6
                }
            }
        }
        //刷新时替换数据,加载更多时追加数据
        if (records != null) {
            // A refresh replaces the adapter's list with a copy of the records and shows the empty
            // layout when none came back. A load-more appends, even when the page is empty. A null
            // records list changes nothing.
            if (mLoadType == 1) {
                mPostHomeAdapter?.setNewInstance(ArrayList(records))
                if (records.isEmpty()) {
                    showNullMessageLayout(null)
                }
            } else {
                mPostHomeAdapter?.addData(records)
            }
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mPostHomeAdapter?.data?.get(position)?.let {
            mCurrentItem = it
            toDetail(it, false)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mCurrentItem = mPostHomeAdapter?.data?.get(position)
        when (view.id) {
            R.id.iv_avatar, R.id.tv_nickname -> {
                mCurrentItem?.let {
                    val intent = Intent(context, UserHomePageActivity::class.java)
                    intent.putExtra("param_user_id", it.userId)
                    // Opened through mLauncher, so a returned post id reloads that post's row.
                    mLauncher?.launch(intent)
                }
            }

            R.id.iv_comment -> mCurrentItem?.let { toDetail(it, true) }
            R.id.iv_favor -> {
                canShowProgress = false
                mCurrentItem?.let {
                    //是否点赞(0:未点赞;1:点赞),注意null
                    mLikePostId = it.id
                    // The id is kept for onSuc, which reports the like change for it; a null
                    // isLike counts as not liked.
                    if (it.isLike == null || it.isLike == 0) {
                        presenter.addLikePostRecord(CODE_POST_LIKE, it.id, it.userId)
                    } else {
                        presenter.closeLikePostRecord(CODE_POST_LIKE_CANCEL, it.id, it.userId)
                    }
                }
            }

            R.id.tv_attention -> {
                //关注处理
                handleAttentionClick(mCurrentItem, position)
            }
        }
    }

    /**
     * 处理关注点击事件
     */
    private fun handleAttentionClick(postBean: PostBean?, position: Int) {
        if (postBean == null) return
        // Any value other than 1, null included, counts as not following. The row flips at once
        // without waiting for the reply: the bean is changed in place and notifyItemChanged
        // redraws it.
        if (postBean.isAttention != 1) {
            //++关注
            presenter.addAttention(CODE_POST_ATTENTION, postBean.userId)
            mPostHomeAdapter?.data?.get(position)?.let {
                it.isAttention = 1
                mPostHomeAdapter?.notifyItemChanged(position, it)
            }
        } else {
            //--关注
            presenter.closeAttention(CODE_POST_ATTENTION_CANCEL, postBean.userId)
            mPostHomeAdapter?.data?.get(position)?.let {
                it.isAttention = 0
                mPostHomeAdapter?.notifyItemChanged(position, it)
            }
        }
    }

    /**
     * Collected posts open OfficialPostDetailActivity and all others open PostDetailActivity2.
     * needScroll is true only when the comment icon was tapped.
     */
    private fun toDetail(it: PostBean, needScroll: Boolean) {
        //1:官方帖子详情界面
            val intent = if (mPageType == 1) { Intent(context, OfficialPostDetailActivity::class.java)
            }else {
                Intent(context, PostDetailActivity2::class.java)
            }
        // The post id must be non-null numeric text because of the !! and toInt.
        intent.putExtra("param_post_id", it.id!!.toInt())
        intent.putExtra("param_scroll", needScroll)
        mLauncher?.launch(intent)
    }

    private fun refreshPostItem(detailBean: PostDetailBean) {
        val data = mPostHomeAdapter?.data ?: return
        // Every row by the same author takes the new follow state, so one reply can change several
        // rows.
        data.forEachIndexed { index, item ->
            //处理关注
            if (detailBean.userId == item.userId) {
                item.isAttention = detailBean.isAttention
                mPostHomeAdapter?.notifyItemChanged(index, item)
            }
            //处理点赞,收藏,评论
            if (detailBean.id == item.id) {
                //在我的收藏页切换为未收藏时直接删除item
                if (mPageType == 1) {
                    if (detailBean.isCollect != null && detailBean.isCollect == 0) {
                        // Removal shifts the later indices, so the non-local return ends the loop
                        // here instead of going on.
                        mPostHomeAdapter?.removeAt(index)
                        if (mPostHomeAdapter?.data?.isEmpty() == true) {
                            showNullMessageLayout(null)
                        }
                        return
                    }
                }
                // Otherwise the row copies the like, collect and comment figures from the detail.
                item.isLike = detailBean.isLike
                item.likeCount = detailBean.likeCount
                item.likeCountStr = detailBean.likeCountStr
                item.isCollect = detailBean.isCollect
                item.commentCount = detailBean.commentCount
                item.commentCountStr = detailBean.commentCountStr
                mPostHomeAdapter?.notifyItemChanged(index, item)
            }
        }
    }

    /**
     * Delivered on the main thread, where adapter rows are changed. The data of a like event must
     * be the post id as a String.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: Any) {
        if (data is EventData<*>) {
            if ("event_post_like_status_change" == data.eventType) {
                val postId = data.data as String
                val likeValue = data.what
                refreshPostLike(postId, likeValue)
            }
        }
    }

    private fun refreshPostLike(postId: String, like: Int?) {
        val datas = mPostHomeAdapter?.data ?: return
        datas.forEachIndexed { index, item ->
            if (item.id == postId) {
                item.isLike = like
                // Only like 1 adds one, while 0 or null subtracts one; for example, a count of 5
                // becomes 4 when a like is withdrawn.
                item.likeCount = item.likeCount + (if (like == 1) 1 else -1)
                mPostHomeAdapter?.notifyItemChanged(index, item)
            }

        }
    }


    companion object {



        /**
         * The no-argument factory and the user-id factory both give page type 0. The two-argument
         * form writes no refresh or header keys, so refresh mode stays 0 and showHead stays false.
         */
        @JvmStatic
        fun newInstance(): CommunityPersonalFragment {
            return newInstance(0)
        }

        @JvmStatic
        fun newInstance(
            pageType: Int,
        ): CommunityPersonalFragment {
            return newInstance(pageType, "")
        }

        @JvmStatic
        fun newInstance(
            pageType: Int,
            userId: String?,
        ): CommunityPersonalFragment {
            val fragment = CommunityPersonalFragment()
            val bundle = Bundle()
            bundle.putInt("param_page_type", pageType)
            bundle.putString("param_user_id", userId)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(
            pageType: Int,
            userId: String?,
            refreshEnabled: Int,
        ): CommunityPersonalFragment {
            return newInstance(pageType, userId, refreshEnabled, false)
        }

        @JvmStatic
        fun newInstance(
            pageType: Int,
            userId: String?,
            refreshEnabled: Int,
            showHead: Boolean,
        ): CommunityPersonalFragment {
            val fragment = CommunityPersonalFragment()
            val bundle = Bundle()
            bundle.putInt("param_page_type", pageType)
            bundle.putString("param_user_id", userId)
            bundle.putInt("param_refresh", refreshEnabled)
            bundle.putBoolean("param_show_head", showHead)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(userId: String?): CommunityPersonalFragment {
            return newInstance(0, userId)
        }
    }
}
