/*
 * Shows an official collection: it first requests the collection header, and once that answer
 * arrives it uses the collection id to request pages of its posts into a RecyclerView. Every
 * presenter answer comes back through onSuc tagged with one of the request codes declared below,
 * so the code decides which branch runs. Paging state lives in the inherited page field, which is
 * overwritten with the server's current page on each list answer. Opening a post goes through
 * mLauncher. When the detail screen returns OK with a post id, that post is fetched again and its
 * counters are copied into the matching rows.
 */
package com.jalnotor.orange.find.activity

import android.animation.ArgbEvaluator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.reflect.TypeToken
import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.ActOfficialPostBinding
import com.jalnotor.orange.find.adapter.OfficePostRvAdapter
import com.jalnotor.orange.find.bean.PostBean
import com.jalnotor.orange.find.bean.PostCollectionBean
import com.jalnotor.orange.find.bean.PostDetailBean
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.obridor.baselib.common.bean.PageBean
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.loader.GlideImageLoader
import com.obridor.baselib.mvp.activity.BaseActivity
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.DisplayUtil

/**
 * @des     官方合辑页
 */
const val PARAM_POST_NUM = "param_post_num"

/**
 * Acts as its own click, item-click and item-child-click listener, so the adapter callbacks land
 * in the methods below.
 */
class OfficialPostActivity : BaseActivity<IBaseLoadView, AppImpl, ActOfficialPostBinding>(),
    View.OnClickListener, OnItemChildClickListener, OnItemClickListener {

    companion object {
        @JvmStatic
        fun start(context: Context, postNum: Int) {
            // initView shows the post count only when it is greater than zero, so passing 0 or a
            // negative value leaves the count text unset.
            val intent = Intent(context, OfficialPostActivity::class.java)
            intent.putExtra(PARAM_POST_NUM, postNum)
            context.startActivity(intent)
        }
    }

    /**
     * Request codes passed to the presenter and echoed back in onSuc. Each must stay distinct;
     * CODE_POST_LIST is 0 and is checked inside the final else branch there.
     */
    private val CODE_OFFICAL_POST_INFO = 1
    private val CODE_POST_LIKE = 2
    private val CODE_POST_ATTENTION = 3
    private val CODE_POST_DETAIL = 4
    private var CODE_POST_LIST = 0

    /**
     * Created in initView, so it is null only before that runs.
     */
    private var mOfficePostRvAdapter: OfficePostRvAdapter? = null

    /**
     * Set by the collection-info answer. Its id is needed for both the first list request and
     * every load-more, so no posts are requested until it arrives.
     */
    private var mPostCollectionBean: PostCollectionBean? = null

    override fun attachLayoutView(): ActOfficialPostBinding {
        return ActOfficialPostBinding.inflate(layoutInflater)
    }

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    private var mLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Registers the detail-screen launcher. The callback acts only on RESULT_OK with a post id
     * string extra, then fetches that post's detail under CODE_POST_DETAIL so onSuc can refresh
     * the row.
     */
    private fun registerForBackResult() {
        mLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (null != it && null != it.data && Activity.RESULT_OK == it.resultCode) {
                it.data?.getStringExtra(PARAM_POST_ID)?.let { postId ->
                    presenter.getPostDetail(CODE_POST_DETAIL, postId.toInt())
                }
            }
        }
    }

    //必须在 onCreate 之前
    override fun onCreate(savedInstanceState: Bundle?) {
        // The Activity Result API requires registration before the activity reaches STARTED.
        // Calling it ahead of super.onCreate meets that; registering later throws.
        registerForBackResult()
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        isFullScreen = true
        super.onCreate(savedInstanceState)
        setStatusBar()
        initView()
        getData()
    }

    private fun initView() {
        binding.apply {
            // A missing extra defaults to -1 and takeIf drops anything not above zero, so tvAllNum
            // keeps its layout text in that case; e.g. 12 gives 共12篇内容.
            intent.getIntExtra(PARAM_POST_NUM, -1).takeIf { it > 0 }?.let {
                tvAllNum.text = "共${it}篇内容"
            }
            initSmartRefresh(binding.srlRefresh)
            rvOfficialPost.layoutManager = LinearLayoutManager(
                this@OfficialPostActivity, LinearLayoutManager.VERTICAL,
                false
            )
            mOfficePostRvAdapter = OfficePostRvAdapter()
            rvOfficialPost.adapter = mOfficePostRvAdapter
            // Only these three child views report child clicks; taps elsewhere in a row go to
            // onItemClick.
            mOfficePostRvAdapter?.addChildClickViewIds(
                R.id.iv_comment, R.id.iv_favor, R.id.flow_comment
            )
            mOfficePostRvAdapter?.setOnItemChildClickListener(this@OfficialPostActivity)
            mOfficePostRvAdapter?.setOnItemClickListener(this@OfficialPostActivity)
            srlRefresh.setOnMultiListener(object : SimpleMultiListener() {
                override fun onFooterMoving(
                    footer: RefreshFooter,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    footerHeight: Int,
                    maxDragHeight: Int
                ) {
                    (viewHead.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // Pushes the header down by the footer drag offset, cancelling the
                        // content's upward shift, so the title bar stays in place while pulling up.
                        topMargin = offset
                    }.also {
                        // Reassigning the params makes the view request a new layout; changing
                        // topMargin on the existing object alone would not be applied.
                        viewHead.layoutParams = it
                    }
                }
            })
            // Header fade band: between scrollY = height and height + duringY the header fades in.
            // For example, if dip2px gives 80 and 40, scrollY 100 yields fraction (100 − 80) / 40
            // = 0.5.
            val height = DisplayUtil.dip2px(this@OfficialPostActivity, 40f)
            val duringY = DisplayUtil.dip2px(this@OfficialPostActivity, 20f)
            val evaluator = ArgbEvaluator()
            cslContainer.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
                if (scrollY in height..height + duringY) {
                    val fraction = (scrollY - height) / duringY.toFloat()
                    viewHead.alpha = fraction
                    // Blends the back and share icon tints between the two ARGB ints by the same
                    // fraction as the header alpha. mutate() gives each view its own drawable
                    // state, so the tint does not spread to other drawables loaded from the same
                    // resource.
                    val color = evaluator.evaluate(fraction, -0x1, -0x1000000) as Int
                    val wrapTmp = aivBack.drawable.mutate()
                    DrawableCompat.setTint(wrapTmp, color)
                    DrawableCompat.setTint(
                        aivShare.drawable.mutate(),
                        color
                    )
                }
                // Below and above the band the values are pinned to the end states, so a fast
                // fling that skips the band still leaves the header fully hidden or fully shown.
                if (scrollY < height) {
                    viewHead.alpha = 0f
                    DrawableCompat.setTint(
                        aivBack.drawable.mutate(),
                        -0x1
                    )
                    DrawableCompat.setTint(
                        aivShare.drawable.mutate(),
                        -0x1
                    )
                }
                if (scrollY > height + duringY) {
                    viewHead.alpha = 1f
                    DrawableCompat.setTint(
                        aivBack.drawable.mutate(),
                        -0x1000000
                    )
                    DrawableCompat.setTint(
                        aivShare.drawable.mutate(),
                        -0x1000000
                    )
                }
            }
        }
    }

    /**
     * Only the collection header is requested here; the post list follows from onSuc once the
     * collection id is known, so a pull-to-refresh reloads both in that order.
     */
    private fun getData() {
        presenter.getOfficialList(CODE_OFFICAL_POST_INFO)

    }

    override fun toRefresh(code: Int) {

    }

    /**
     * Routes presenter answers by request code. Like and follow answers only redraw, because the
     * row state was already changed on tap.
     */
    override fun onSuc(code: Int, bean: Any?) {
        super.onSuc(code, bean)
        if (code == CODE_POST_DETAIL) {
            val tBean: PostDetailBean = ToolUtils.returnObj<PostDetailBean>(
                bean,
                PostDetailBean::class.java
            )
            refreshPostItem(tBean)
        } else if (code == CODE_POST_LIKE || code == CODE_POST_ATTENTION) {
            mOfficePostRvAdapter?.notifyDataSetChanged()
        } else {
            if (code == CODE_POST_LIST) {
                // Both refresh states are closed here, on the list answer, because the refresh
                // started by onRefresh first goes through the collection-info request.
                if (binding.srlRefresh.isLoading) {
                    binding.srlRefresh.finishLoadMore()
                }
                if (binding.srlRefresh.isRefreshing) {
                    binding.srlRefresh.finishRefresh()
                }
                val tBean = ToolUtils.returnObj<PageBean<PostBean>>(
                    bean,
                    object : TypeToken<PageBean<PostBean>>() {}.type
                )
                // page takes the server's current page, and no-more-data is set once it reaches
                // the page count; e.g. current 3 of pages 3 stops further load-more.
                page = tBean.current
                binding.srlRefresh.setNoMoreData(page >= tBean.pages)
                val tList = tBean.records
                // A first page (current 0 or 1) replaces the rows; later pages are appended to the
                // adapter's existing list and set again.
                if (page <= 1) {
                    mOfficePostRvAdapter?.setNewInstance(tList)
                } else {
                    val beans: MutableList<PostBean>? =
                        mOfficePostRvAdapter?.data
                    beans?.addAll(tList)
                    mOfficePostRvAdapter?.setList(beans)
                }
            } else if (code == CODE_OFFICAL_POST_INFO) {
                val tBean: PostCollectionBean = ToolUtils.returnObj<PostCollectionBean>(
                    bean,
                    object : TypeToken<PostCollectionBean>() {}.type
                )
                mPostCollectionBean = tBean
                // The first list request asks for page 0 with a size of 10.
                mPostCollectionBean?.id?.let {
                    presenter.getOfficialListPost(CODE_POST_LIST, it.toInt(), 0, 10)
                }
                GlideImageLoader.getInstance()
                    .loadImage(mPostCollectionBean?.path, binding.ivHead)
                binding.tvPostTitle.text = mPostCollectionBean?.title
                binding.tvPostContent.text = mPostCollectionBean?.subtitle
            }
        }
    }

    /**
     * Only the back icon is handled; any other view id, or a null view, is ignored.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (null != id) {
            when (id) {
                binding.aivBack.id -> {
                    finish()
                }
            }
        }
    }

    /**
     * A pull-to-refresh restarts from the collection info, which then requests the first list page
     * again.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        getData()
    }

    override fun onNetErr(code: Int, throwable: Throwable?) {
        showNetErrorLayout(null)
    }

    /**
     * Requests the page last reported as current, with the same size of 10; nothing happens before
     * the collection info has loaded.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        mPostCollectionBean?.id?.let {
            presenter.getOfficialListPost(CODE_POST_LIST, it.toInt(), page, 10)
        }
    }

    /**
     * The comment icons open the detail scrolled to the comments; the favour icon toggles the
     * like.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val mPostBean = mOfficePostRvAdapter?.data?.get(position)
        when (view.id) {
            R.id.iv_comment, R.id.flow_comment -> {
                mPostBean?.also {
                    toDetail(it, true)
                }
            }
            R.id.iv_favor -> {
                if (mPostBean != null) {
                    //如果喜欢
                    if (null != mPostBean.isLike && 0 != mPostBean.isLike) {
                        presenter.closeLikePostRecord(
                            CODE_POST_LIKE, mPostBean.id,
                            mPostBean.userId
                        )
                        mOfficePostRvAdapter?.data?.let {
                            it[position]?.also { bean ->
                                bean.isLike = 0
                                bean.likeCount = bean.likeCount.dec()
                            }
                        }
                    } else {
                        presenter.addLikePostRecord(
                            CODE_POST_LIKE, mPostBean.id,
                            mPostBean.userId
                        )
                        mOfficePostRvAdapter?.data?.let {
                            it[position]?.also { bean ->
                                bean.isLike = 1
                                bean.likeCount = bean.likeCount.inc()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A tap on the row body opens the detail without the jump to the comments.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val postBean = mOfficePostRvAdapter?.data?.get(position)
        postBean?.also {
            toDetail(it, false)
        }
    }

    /**
     * Launching through mLauncher instead of startActivity is what lets the detail's back result
     * reach registerForBackResult.
     */
    private fun toDetail(postBean: PostBean, isScroll: Boolean) {
        val intent = Intent(this, OfficialPostDetailActivity::class.java)
        intent.putExtra(PARAM_POST_ID, postBean.id)
        intent.putExtra(PARAM_SCROLL, isScroll)
        mLauncher?.launch(intent)
    }

    /**
     * Copies the fetched detail into the list. The follow flag goes to every row by the same user,
     * while like, collect and comment fields go only to the row with the same post id; one full
     * redraw follows.
     */
    private fun refreshPostItem(postDetail: PostDetailBean) {
        mOfficePostRvAdapter?.data?.let {
            for (postBean in it) {
                if (postDetail.userId == postBean.userId) {
                    postBean.isAttention = postDetail.isAttention
                }
                if (postDetail.id == postBean.id) {
                    postBean.apply {
                        isLike = postDetail.isLike
                        likeCount = postDetail.likeCount
                        likeCountStr = postDetail.likeCountStr
                        isCollect = postDetail.isCollect
                        commentCount = postDetail.commentCount
                        commentCountStr = postDetail.commentCountStr
                    }
                }
            }
        }
        mOfficePostRvAdapter?.notifyDataSetChanged()
    }
}
