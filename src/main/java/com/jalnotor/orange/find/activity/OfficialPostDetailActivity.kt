/*
 * Shows a single post: its header fields, its HTML body in a WebView built at runtime, a comment
 * list and a list of recommended posts. onCreate reads the post id and scroll flag, builds the
 * views, then fires three requests whose answers return through onSuc in any order and are sorted
 * by request code. Like, collect and comment actions go to the presenter. The post's own like and
 * collect icons change only on success, while comment and recommended-post likes change the row at
 * once. On leaving through the back icon or back key, the post id and collect flag are set as the
 * result for the caller.
 */
package com.jalnotor.orange.find.activity

import android.animation.ArgbEvaluator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.reflect.TypeToken
import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.common.QQShareMananger
import com.jalnotor.orange.common.ShareDialog
import com.jalnotor.orange.common.SinaShare
import com.jalnotor.orange.databinding.ActOfficialPostDetialBinding
import com.jalnotor.orange.find.adapter.CommentRvAdapter
import com.jalnotor.orange.find.adapter.OfficePostRvAdapter
import com.jalnotor.orange.find.bean.CommentBean
import com.jalnotor.orange.find.bean.PostBean
import com.jalnotor.orange.find.bean.PostDetailBean
import com.jalnotor.orange.find.dialog.CommentSendDialog
import com.jalnotor.orange.mine.activity.UserHomePageActivity
import com.jalnotor.orange.richauth.RichAuthManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.tauth.Tencent
import com.obridor.baselib.common.bean.PageBean
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.loader.GlideImageLoader
import com.obridor.baselib.mvp.activity.BaseActivity
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.CToast
import com.obridor.baselib.utils.DateUtil
import com.obridor.baselib.utils.DisplayUtil
import com.obridor.baselib.utils.EmptyViewFactory
import com.obridor.baselib.utils.StringUtil

/**
 * @des     官方内容详情
 */
const val POST_COLLECTION_VALUE = "post_collection_value"
/**
 * Intent key for the post id, both on the way in and in the back result; getParam accepts it as a
 * String or an Int.
 */
const val PARAM_POST_ID = "param_post_id"
/**
 * Intent key for a Boolean asking the screen to jump to the comments once the article has loaded.
 */
const val PARAM_SCROLL = "param_scroll"

/**
 * Both adapters report clicks to the same listener methods, which tell them apart by adapter type.
 */
class OfficialPostDetailActivity :
        BaseActivity<IBaseLoadView, AppImpl, ActOfficialPostDetialBinding>(),
        View.OnClickListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * Request codes given to the presenter and matched in onSuc and onFail. Each must stay unique;
     * CODE_COMMENT_LIST is 0.
     */
    private val CODE_OFFICAL_POST_INFO = 1
    private var CODE_COMMENT_LIST = 0

    //点赞评论
    private val CODE_COMMENT_LIKE = 2

    //取消点赞评论
    private val CODE_COMMENT_LIKE_CANCEL = 9

    //关注
    private val CODE_POST_ATTENTION = 3

    //点赞文章
    private val CODE_POST_LIKE = 4

    //取消点赞文章
    private val CODE_POST_LIKE_CANCEL = 5

    //收藏文章
    private val CODE_POST_COLLECT = 6

    //取消收藏文章
    private val CODE_POST_COLLECT_CANCEL = 7

    //发布评论
    private val CODE_TO_COMMENT = 8

    /**
     * Codes for the recommended-post list and its likes. They are kept apart from the main post's
     * like codes so that onSuc updates the right view.
     */
    private val CODE_OTHER_POST_LIST = 10
    private val CODE_OTHER_POST_LIKE = 11
    private val CODE_OTHER_POST_LIKE_CANCEL = 12

    /**
     * The loaded post detail. It is null until the detail answer arrives, and every like, collect,
     * share and back-result path checks it first.
     */
    private var mPostBean: PostDetailBean? = null;
    /**
     * Post id as a string, converted with toInt for each request, so a non-numeric id throws
     * NumberFormatException there.
     */
    private var mPostId: String? = null;
    private var mCommentAdapter: CommentRvAdapter? = null

    private var mPostOtherAdapter: OfficePostRvAdapter? = null

    /**
     * Created in initWebView and destroyed in onDestroy.
     */
    private var mWebView: WebView? = null

    /**
     * Pending request to jump to the comments. It is set from the intent or a comment icon tap and
     * cleared after the jump runs.
     */
    private var mScroll = false
    /**
     * Draft comment text kept between dialog openings; cleared after sending or after a publish
     * success.
     */
    var toSendComment: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        isFullScreen = true
        super.onCreate(savedInstanceState)
        setStatusBar()

        getParam()
        initView()
        getData()
        initClickEventListener()
    }

    /**
     * Destroys the WebView built in code before the activity's own teardown.
     */
    override fun onDestroy() {
        mWebView?.destroy()
        super.onDestroy()
    }

    private fun initClickEventListener() {
        binding!!.ivComment.setOnClickListener(this)
        binding!!.tvComment.setOnClickListener(this)
    }

    /**
     * When the String lookup gives null, the Int extra is read instead, so with no extra at all
     * mPostId becomes "0".
     */
    private fun getParam() {
        mPostId = intent.getStringExtra(PARAM_POST_ID)
        if(mPostId == null){
            mPostId = intent.getIntExtra(PARAM_POST_ID, 0).toString()
        }
        mScroll = intent.getBooleanExtra(PARAM_SCROLL, false)
    }

    private fun initView() {

        initSmartRefresh(binding!!.srlRefresh)


        binding!!.rvComment.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Below deltaY the header is hidden and the icons are white; from deltaY to deltaY +
        // duringY they blend; above that band everything is solid. For example, with 80 and 40
        // pixels, scrollY 90 gives fraction 0.25.
        val deltaY = DisplayUtil.dip2px(this, 40F)
        val duringY = DisplayUtil.dip2px(this, 20F)

        val argbEvaluator = ArgbEvaluator()
        binding!!.cslContainer.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int,
            ) {
                Log.d("OnScrollChangeListener", scrollY.toString())

                // The early return means the band check below never sees values under deltaY.
                if (scrollY < deltaY) {
                    binding!!.viewHead.alpha = 0F
                    DrawableCompat.setTint(
                            binding!!.aivBack.getDrawable().mutate(),
                            Color.WHITE)
                    DrawableCompat.setTint(
                            binding!!.aivShare.getDrawable().mutate(),
                            Color.WHITE)
                    return
                }

                if (scrollY >= deltaY && scrollY <= deltaY + duringY) {
                    val delt = scrollY - deltaY
                    val fraction = delt / duringY.toFloat()

                    binding!!.viewHead.alpha = fraction
                    val color = argbEvaluator.evaluate(fraction, Color.WHITE, Color.BLACK) as Int
                    DrawableCompat.setTint(
                            binding!!.aivBack.getDrawable().mutate(),
                            color)
                    DrawableCompat.setTint(
                            binding!!.aivShare.getDrawable().mutate(),
                            color)
                }
                if (scrollY > deltaY + duringY) {
                    binding!!.viewHead.alpha = 1F
                    DrawableCompat.setTint(
                            binding!!.aivBack.getDrawable().mutate(),
                            Color.BLACK)
                    DrawableCompat.setTint(
                            binding!!.aivShare.getDrawable().mutate(),
                            Color.BLACK)
                }
            }
        })



        initOtherPostRv()

        initCommentRv()

        // This runs inside initView, before getData, so the detail answer always finds a WebView
        // to load into.
        initWebView()

    }


    private fun initOtherPostRv() {
        mPostOtherAdapter = OfficePostRvAdapter()
        mPostOtherAdapter?.setOnItemChildClickListener(this)
        mPostOtherAdapter?.setOnItemClickListener(this)
        // flow_favor and iv_favor both lead to the like branch of onItemChildClick; flow_comment
        // opens the post scrolled to its comments.
        mPostOtherAdapter?.addChildClickViewIds(R.id.flow_favor, R.id.iv_favor, R.id.flow_comment)
        binding!!.rvOther.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding!!.rvOther.adapter = mPostOtherAdapter
    }


    private fun initWebView() {
        // The WebView is made in code and added to webViewContainer, so mWebView is null until
        // this runs.
        mWebView = WebView(this)
        binding!!.webViewContainer.addView(mWebView)

        val webSetting = mWebView?.settings
        if (webSetting != null) {
            webSetting.javaScriptCanOpenWindowsAutomatically = true
            webSetting.javaScriptEnabled = true // 设置支持javascript脚本
            webSetting.loadsImagesAutomatically = true // 设置自动加载图片
            webSetting.allowFileAccess = true // 允许访问文件
            webSetting.setSupportZoom(true) // 支持缩放
            webSetting.databaseEnabled = true
            webSetting.allowFileAccess = true // 允许访问文件
            webSetting.domStorageEnabled = true // 设置适应Html5 自有属性
            mWebView?.settings?.setSupportZoom(false)
            mWebView?.settings?.setDisplayZoomControls(false)
            val mHead =
                    "<html><head><style type='text/css'>body{margin:auto auto;text-align:center;} img{width:100%25;} </style></head>"

            // A head-only page is loaded first. Unless the detail has already arrived, its
            // onPageFinished finds mPostBean null, so no comment jump happens for it.
            mWebView!!.loadDataWithBaseURL(null, mHead, "text/html", "UTF-8", null)
            mWebView!!.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            mWebView?.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String,
                ): Boolean {
                    return super.shouldOverrideUrlLoading(view, url) //设置跳转页面还在本网页
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // The article HTML changes the WebView height and therefore where the comment
                    // list sits, so the jump to the comments waits for the article page to finish.
                    if (mPostBean != null) scrollToComment()
                }
            }
            mWebView?.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                }
            }


        }


    }

    /**
     * Comment rows report child clicks only from the favour icon, the avatar and the nickname.
     */
    private fun initCommentRv() {
        mCommentAdapter = CommentRvAdapter()
        mCommentAdapter?.addChildClickViewIds(R.id.iv_favor, R.id.iv_avatar, R.id.tv_nickname)
        mCommentAdapter?.setOnItemChildClickListener(this)
        binding!!.rvComment.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding!!.rvComment.adapter = mCommentAdapter
    }

    /**
     * Three independent requests: the first comment page (page 0), the post detail and the
     * recommended posts. Each result is handled under its own code, so arrival order does not
     * matter, and pull-to-refresh reruns all three.
     */
    private fun getData() {
        mPostId?.let { presenter.getPostComment(CODE_COMMENT_LIST, it.toInt(), 0) }
        mPostId?.let{
            presenter.getPostDetail(CODE_OFFICAL_POST_INFO, it.toInt())
        }
        mPostId?.let { presenter.getRecommendPostList(CODE_OTHER_POST_LIST) }
    }

    override fun attachLayoutView(): ActOfficialPostDetialBinding? {
        return ActOfficialPostDetialBinding.inflate(layoutInflater)
    }

    override fun toRefresh(code: Int) {
    }

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    /**
     * Early-return chain keyed by request code; only the detail branch ends a pull-to-refresh.
     */
    override fun onSuc(
            code: Int,
            bean: Any?,
    ) {
        super.onSuc(code, bean)
        if (code == CODE_OTHER_POST_LIST) {
            var pageBean: PageBean<PostBean> = ToolUtils.returnObj(bean,
                    object : TypeToken<PageBean<PostBean?>?>() {}.type) as PageBean<PostBean>
            handlePostListPageBean(pageBean)
            return
        }
        // The new comment is shown as not liked with zero likes, then inserted locally instead of
        // reloading the list.
        if (code == CODE_TO_COMMENT) {
            commentSendDialog?.dismiss()
            var commentBean = ToolUtils.returnObj(bean, object : TypeToken<CommentBean?>() {}.type) as CommentBean
            commentBean.isLike = 0
            commentBean.likeCount = 0
            CToast.showShort(this, getString(R.string.publish_comment_success))
            insertNewComment(commentBean)
            return
        }
        if (code == CODE_POST_COLLECT) {
            CToast.showShort(this, getString(R.string.have_collected))
            collectPostUI(true)
            return
        }
        if (code == CODE_POST_COLLECT_CANCEL) {
            CToast.showShort(this, getString(R.string.cancel_collection))
            collectPostUI(false)
            mPostOtherAdapter?.notifyDataSetChanged()
            return
        }

        if (code == CODE_OTHER_POST_LIKE) {
            CToast.showShort(this, getString(R.string.have_like))
            mPostOtherAdapter?.notifyDataSetChanged()
            return
        }
        if (code == CODE_OTHER_POST_LIKE_CANCEL) {
            CToast.showShort(this, getString(R.string.cancel_like))
            mPostOtherAdapter?.notifyDataSetChanged()
            return
        }
        if (code == CODE_POST_LIKE) {
            CToast.showShort(this, getString(R.string.have_like))
            likePostUI(true)
            return
        }
        if (code == CODE_POST_LIKE_CANCEL) {
            CToast.showShort(this, getString(R.string.cancel_like))
            likePostUI(false)
            return
        }
        // Comment likes were already applied to the row on tap. This redraws the row at
        // mCommentOperationPosition, the position of the most recent comment click, passing the
        // item as payload.
        if (code == CODE_COMMENT_LIKE) {
            CToast.showShort(this, getString(R.string.have_like))
            mCommentAdapter?.notifyItemChanged(mCommentOperationPosition, mCommentAdapter?.data?.get(mCommentOperationPosition))
            return
        }
        if (code == CODE_COMMENT_LIKE_CANCEL) {
            CToast.showShort(this, getString(R.string.cancel_like))
            mCommentAdapter?.notifyItemChanged(mCommentOperationPosition, mCommentAdapter?.data?.get(mCommentOperationPosition))
            return
        }
        if (code == CODE_COMMENT_LIST) {
            var pageBean: PageBean<CommentBean> = ToolUtils.returnObj(
                    bean, object : TypeToken<PageBean<CommentBean?>?>() {}.type) as  PageBean<CommentBean>
            handlePageData(pageBean)
            return
        }
        if (code == CODE_OFFICAL_POST_INFO) {
            if(binding!!.srlRefresh.isRefreshing) binding!!.srlRefresh.finishRefresh()
            // The detail is stored before initPostInfo loads the HTML, so onPageFinished for that
            // page sees a non-null mPostBean and may jump to the comments.
            val bean= ToolUtils.returnObj(bean, PostDetailBean::class.java) as PostDetailBean
            mPostBean = bean
            initPostInfo(bean)
        }
    }

    /**
     * Only a comment publish failing with status "60000" gets its own toast here; everything else
     * is left to the base handling run by super.
     */
    override fun onFail(
            code: Int,
            status: String?,
            message: String?,
    ) {
        super.onFail(code, status, message)
        if (code == CODE_TO_COMMENT) {
            if (status == "60000") {
                toast(getString(R.string.publish_content_illege_please_modify))
                return
            }
        }
    }


    override fun onNetErr(
            code: Int,
            throwable: Throwable?,
    ) {
        showNetErrorLayout(null)
    }

    /**
     * Replaces the recommended list with the answer's records; this list is not paged.
     */
    private fun handlePostListPageBean(pageBean: PageBean<PostBean>) {
        val data = pageBean.records

        if (data != null && mPostOtherAdapter != null) {
            mPostOtherAdapter?.setNewInstance(data)
        }
    }

    /**
     * With an empty list the comment goes to position 0; otherwise it goes to position 1, just
     * after the section title that handlePageData puts first. The count string is then bumped,
     * e.g. "12" becomes "13", and shown through numberCeil.
     */
    private fun insertNewComment(commentBean: CommentBean) {
        commentBean.likeCount = 0
        var otherSectionExist = mCommentAdapter != null && (mCommentAdapter?.data?.isEmpty() == true)
        if (otherSectionExist) {
            mCommentAdapter?.addData(0, commentBean)
        } else {
            mCommentAdapter?.addData(1, commentBean)
        }
        toSendComment = "";

        binding!!.rvComment.smoothScrollToPosition(0)
        if (mPostBean?.commentCount != null) {
            mPostBean?.commentCount = (mPostBean!!.commentCount.toInt() + 1).toString()
        }
        binding!!.tvComment.text = StringUtil.numberCeil(mPostBean?.commentCount?.toLong())
    }

    /**
     * Called only after the like answer succeeds. It moves the stored count by one, e.g. likeCount
     * 7 becomes 8 on like or 6 on unlike, and stores the flag.
     */
    private fun likePostUI(like: Boolean) {
        binding!!.ivFavor.setImageResource(if (like) R.drawable.vector_like else R.drawable.vector_unlike)
        if (mPostBean != null) {
            val count = if (like) mPostBean!!.likeCount.toInt() + 1 else mPostBean!!.likeCount.toInt() - 1
            binding!!.tvFavor.text = StringUtil.numberCeil(count.toLong())
            mPostBean!!.isLike = if(like) 1 else 0
            mPostBean!!.likeCount = count
        }
    }

    /**
     * Same pattern for collecting: the icon changes first, then collectCount and isCollect move by
     * one, so later toggles and the back result see the new state.
     */
    private fun collectPostUI(collected: Boolean) {
        binding!!.ivCollect.setImageResource(if (collected) R.drawable.common_vector_collection else R.drawable.common_vector_un_collection)
        if (mPostBean != null) {
            val count = if (collected) mPostBean!!.collectCount.toInt() + 1 else mPostBean!!.collectCount.toInt() - 1
            binding!!.tvCollect.text = StringUtil.numberCeil(count.toLong())
            mPostBean!!.isCollect = if(collected) 1 else 0
            mPostBean!!.collectCount = count
        }
    }

    /**
     * Fills the header from the detail; the like and collect icons show the active state only when
     * the flag is exactly 1.
     */
    private fun initPostInfo(postBean: PostDetailBean) {
        binding!!.tvPostTitle.text= postBean.title
        binding!!.tvPostContent.text = postBean.subtitle
        // createDate must match yyyy-MM-dd HH:mm:ss for str2Date to parse it.
        binding!!.tvTime.text = DateUtil.getTimeFormatText(DateUtil.str2Date(postBean.createDate, "yyyy-MM-dd HH:mm:ss"))
        binding!!.tvFavor.text = StringUtil.numberCeil(postBean.likeCount.toLong())
        binding!!.tvComment.text = StringUtil.numberCeil(postBean.commentCount.toLong())
        binding!!.tvCollect.text = StringUtil.numberCeil(postBean.collectCount.toLong())
        GlideImageLoader.getInstance().loadImage(postBean.firstResource, binding!!.ivHead)
        binding!!.tvViewNum.text= StringUtil.numberCeil(postBean.browseCount.toLong())
        binding!!.ivFavor.setImageResource(
                if (postBean.isLike == null || postBean.isLike != 1) R.drawable.vector_unlike else R.drawable.vector_like
        )
        binding!!.ivCollect.setImageResource(
                if (postBean.isCollect == null || postBean.isCollect != 1) R.drawable.common_vector_un_collection else R.drawable.common_vector_collection
        )
        //webview
        mWebView?.loadDataWithBaseURL(null, getHtmlData(postBean.content), "text/html", "utf-8", null)
    }

    /**
     * Wraps the body in a full page whose viewport and img rules size images to the screen width.
     */
    private fun getHtmlData(bodyHTML: String): String? {
        val head =
                "<head><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'><style>img{max-width: 100%; width:100%; height:auto;}{margin:0px;}</style></head>"
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>"
    }

    /**
     * Comment paging: page takes the server's current page, and no-more-data is set once it
     * reaches pages.
     */
    private fun handlePageData(pageBean: PageBean<CommentBean>) {
        if (binding!!.srlRefresh.isLoading) {
            binding!!.srlRefresh.finishLoadMore()
        }
        page = pageBean.current.toInt()
        val data = pageBean.records
        binding!!.srlRefresh.setNoMoreData(page >= pageBean.pages.toInt())
        val showedList = ArrayList<CommentBean>()
        if(page <=1){
            data.let { list ->
                // first page: "featured" comments first, then the latest ones, each under a title item
                val groupByMap = list.groupBy { it.choiceness }
                // groupBy keys on choiceness, so records whose choiceness is neither 1 nor 0 are
                // left out. Example: choiceness [1, 0, 0] becomes [精彩评论 title, the featured
                // comment, 最新评论 title, the two others].
                val selectedList = groupByMap[1]
                if (selectedList != null && selectedList.isNotEmpty()) {
                    val choicenessTitle = CommentBean().apply {
                        itemType = 1
                        content = "精彩评论"
                    }
                    showedList.add(choicenessTitle)
                    showedList.addAll(selectedList)
                }

                val noSelectedList = groupByMap[0]
                if (noSelectedList != null && noSelectedList.isNotEmpty()) {
                    val choicenessTitle = CommentBean().apply {
                        itemType = 1
                        content = "最新评论"
                    }
                    showedList.add(choicenessTitle)
                    showedList.addAll(noSelectedList)
                }

                mCommentAdapter?.setNewInstance(showedList)
            }
        }else{
            // Later pages are appended as they come, without grouping or titles.
            var currentList = mCommentAdapter?.data
            currentList?.addAll(data)
            mCommentAdapter?.setList(currentList)
        }

        // An empty first page shows the placeholder stubs and the empty view; otherwise the title
        // and space stubs are hidden.
        if(showedList.isEmpty() && page <=1){
            binding!!.vStubTitle.visibility = View.VISIBLE
            binding!!.spaceStub.visibility = View.VISIBLE
            binding!!.spaceStubComment.visibility = View.VISIBLE
            mCommentAdapter?.setEmptyView(EmptyViewFactory.getContentEmptyView(this, "这里空空如也~"))
        }else{
            binding!!.vStubTitle.visibility = View.GONE
            binding!!.spaceStub.visibility = View.GONE
        }

    }

    /**
     * Runs only while mScroll is set. Posting waits for the next layout pass so that rvComment.y
     * reflects the loaded article. The container then scrolls so the comment list starts just
     * under the header; e.g. y 1800 with a 120-pixel header scrolls to 1680.
     */
    private fun scrollToComment() {
        if (mScroll) {
            binding!!.cslContainer.stopNestedScroll()
            binding!!.cslContainer.post {
                (binding!!.rvComment.getLayoutManager() as LinearLayoutManager).scrollToPositionWithOffset(
                    0,
                    0
                )
                binding!!.cslContainer.scrollTo(0, binding!!.rvComment.getY()
                    .toInt() - binding!!.viewHead.getHeight()
                )
                // Cleared so later onPageFinished calls do not jump to the comments again.
                mScroll = false
                Log.d("OfficialPostDetail", "scrollToComment: "+binding!!.rvComment.getY())
            }
        }
    }



    override fun onClick(v: View?) {

        // Rapid repeated taps are dropped before any branch runs.
        if (ToolUtils.isFastClick()) return

        when (v?.id) {
            binding!!.aivBack.id -> {
                // The result is set before finish so the caller receives the post's id and collect
                // flag.
                setBackResult()
                finish()
                return
            }

            binding!!.aivShare.id -> {
                if(mPostBean == null) return
                // Sharing needs a share URL; a missing one shows a data error toast.
                if (TextUtils.isEmpty(mPostBean!!.shareUrl)) {
                    toast(getString(R.string.data_exception))
                    return
                }
                val shareUrl = mPostBean!!.shareUrl

                val mShare = ShareDialog(this, mPostBean!!.title, getString(R.string.app_share_content), shareUrl, "https://app.example/index/img/logo.png", mPostBean!!.firstResource, "")
                mShare.show()
                return
            }

            binding!!.tvToComment.id -> {
                // Guests are sent to login instead of acting; the same check guards like and
                // collect.
                if (isTourist()) {
                    RichAuthManager.getInstance().toLogin(this)
                    return
                }
                showSendDialog(0, 0, binding!!.tvToComment.hint.toString())
                return
            }
            binding!!.ivFavor.id -> {
                if (isTourist()) {
                    RichAuthManager.getInstance().toLogin(this)
                    return
                }
                likePost(mPostBean)
                return
            }
            binding!!.ivCollect.id -> {
                if (isTourist()) {
                    RichAuthManager.getInstance().toLogin(this)
                    return
                }
                collectPost()
                return
            }
            binding!!.ivComment.id, binding!!.tvComment.id -> {

                // mScroll must be set first, because scrollToComment does nothing while it is
                // false.
                mScroll = true
                scrollToComment()

            }
            else -> return
        }
    }


    /**
     * A null or non-1 isCollect sends an add; only exactly 1 sends a cancel. The UI waits for the
     * answer.
     */
    private fun collectPost() {
        mPostBean?.let {
            if(it.isCollect == null || it.isCollect != 1 ){
                presenter.addCollect(CODE_POST_COLLECT, it.id)
            }else{
                presenter.closeCollect(CODE_POST_COLLECT_CANCEL, it.id)
            }
        }
    }

    /**
     * Main-post like: exactly 1 means liked and sends a cancel; any other value, null included,
     * sends a like.
     */
    private fun likePost(postBean: PostDetailBean?) {
        postBean?.let {
            if(it.isLike == 1 ){
                presenter.closeLikePostRecord(CODE_POST_LIKE_CANCEL, it.id, it.userId)
            }else{
                presenter.addLikePostRecord(CODE_POST_LIKE, it.id, it.userId)
            }
        }

    }

    /**
     * Recommended-post like, using the CODE_OTHER codes so onSuc only redraws that list.
     */
    private fun likePost(postBean: PostBean?) {
        postBean?.let {
            if(it.isLike == 1 ){
                presenter.closeLikePostRecord(CODE_OTHER_POST_LIKE_CANCEL, it.id, it.userId)
            }else{
                presenter.addLikePostRecord(CODE_OTHER_POST_LIKE, it.id, it.userId)
            }
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        getData()
    }

    /**
     * Load-more pages only the comments, requesting the page last reported as current.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        mPostId?.let { presenter.getPostComment(CODE_COMMENT_LIST, it.toInt(), page) }
    }


    /**
     * Position of the last comment row clicked, read again when the comment like answer arrives.
     */
    private var mCommentOperationPosition = 0
    /**
     * Comment-row and recommended-row child clicks both land here and are told apart by adapter
     * type.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is CommentRvAdapter) {
            mCommentOperationPosition = position
            when (view.id) {
                R.id.iv_favor, R.id.flow_favor -> {
                    if (isTourist()) {
                        RichAuthManager.getInstance().toLogin(this)
                        return
                    }
                    val commentBean =  mCommentAdapter?.data?.get(position) ?:return
                    commentLikeOrCancel(commentBean, position)
                }

                R.id.tv_nickname,R.id.iv_avatar->{
                    if (isTourist()) {
                        RichAuthManager.getInstance().toLogin(this)
                        return
                    }
                    val commentBean =  mCommentAdapter?.data?.get(position) ?:return
                    UserHomePageActivity.start(this, commentBean.userId)

                }
            }
        }

        if (adapter is OfficePostRvAdapter) {
            when (view.id) {
                R.id.iv_favor,R.id.flow_favor -> {
                    if (isTourist()) {
                        RichAuthManager.getInstance().toLogin(this)
                        return
                    }
                    val postBean =  mPostOtherAdapter?.data?.get(position) ?:return
                    // The request is chosen from the old isLike, then the row flips at once: e.g.
                    // isLike 0 and likeCount 3 become 1 and 4.
                    likePost(postBean)
                    //点赞数加减一
                    postBean!!.likeCount =   if( postBean!!.isLike != 1) postBean!!.likeCount.toInt() + 1 else postBean!!.likeCount.toInt() - 1
                    postBean!!.isLike = if( postBean!!.isLike != 1) 1 else 0
                }
                R.id.iv_comment, R.id.flow_comment -> {

                    val postBean =  mPostOtherAdapter?.data?.get(position) ?:return
                    // Opens another detail screen for that post and asks it to jump to the
                    // comments.
                    start(this, postBean.id.toString(), true)
                }

            }
        }
    }

    /**
     * A null or non-zero isLike counts as liked and sends a cancel. The row's flag and count
     * change before the answer arrives, e.g. likeCount 4 becomes 3.
     */
    private fun commentLikeOrCancel(commentBean: CommentBean, position: Int) {
        if (commentBean.isLike == null || commentBean.isLike != 0) {
            presenter.closeLikeComment(CODE_COMMENT_LIKE_CANCEL, commentBean.id.toInt())
            mCommentAdapter?.apply {
                data[position].isLike =  0
                data[position].likeCount =  commentBean.likeCount.toInt() - 1
            }
        } else {
            presenter.addLikeComment(CODE_COMMENT_LIKE, mPostId?.toInt(), commentBean.id.toInt())
            mCommentAdapter?.apply {
                data[position].isLike =  1
                data[position].likeCount =  commentBean.likeCount.toInt() + 1
            }
        }
    }

    /**
     * Tapping a recommended post opens its own detail screen without the comment jump.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is OfficePostRvAdapter) {
            mPostOtherAdapter?.data?.get(position)?.let {
                start(this, it.id)
            }
        }
    }


    /**
     * Reuses toSendComment as the dialog's starting text; dismissing the dialog saves whatever was
     * typed back into it.
     */
    private fun showSendDialog(pid: Int, commentPostingId: Int, hint: String) {
        commentSendDialog = CommentSendDialog(this,toSendComment, hint,  object : CommentSendDialog.OnSendListener {
            override fun onSend(sendMessage: String) {
                // Whitespace-only input is rejected before any request.
                if (TextUtils.isEmpty(sendMessage.trim())) {
                    toast("请输入内容")
                    return
                }
                (presenter as AppImpl).addPostComment(CODE_TO_COMMENT, mPostId?.toInt(), sendMessage)
                toSendComment =""
            }

            override fun onDismiss(content: String) {
                toSendComment = content
            }
        }
        )
        commentSendDialog?.show()
    }

    var commentSendDialog: CommentSendDialog? = null

    /**
     * The hardware back key sets the same result as the back icon before the default key handling
     * runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点返回时把数 设置回去
            setBackResult()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Nothing is set while the detail has not loaded, which leaves the caller with the default
     * cancelled result. A null id or isCollect fails at !!.
     */
    private fun setBackResult() {
        mPostBean?.let {
            val it_back = Intent();
            it_back.putExtra(PARAM_POST_ID, it.id!!)
            it_back.putExtra(POST_COLLECTION_VALUE, it.isCollect!!)
            setResult(Activity.RESULT_OK, it_back);
        }
    }

    /**
     * Share SDK callbacks: each listed request code is handed to its share handler, and only when
     * that SDK's API object exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (SinaShare.mWBAPI != null) {
            when (requestCode) {
                10001 -> {
                    val mShare = SinaShare()
                    mShare.shareResult(this@OfficialPostDetailActivity, data)
                }
                32973 -> SinaShare.mWBAPI!!.authorizeCallback(
                    this@OfficialPostDetailActivity,
                    requestCode,
                    resultCode,
                    data
                )
            }
        }
        if (QQShareMananger.getInstance().tencent != null) {
            if (requestCode == 10103) {
                Tencent.onActivityResultData(
                    requestCode,
                    resultCode,
                    data,
                    QQShareMananger.getInstance()
                )
            }
        }
    }

    /**
     * Both start variants pass the id as a String.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, postId: String) {
            start(context, postId, false)
        }

        @JvmStatic
        fun start(context: Context, postId: String, scrollToComment: Boolean) {
            val intent = Intent(context, OfficialPostDetailActivity::class.java)
            intent.putExtra(PARAM_POST_ID, postId)
            intent.putExtra(PARAM_SCROLL, scrollToComment)
            // From an Activity, the screen starts for a result with PARAM_POST_ID.hashCode() as
            // the request code, so that caller's onActivityResult receives the back result. From
            // any other context it starts plainly and no result can come back.
            if (context is Activity) {
                context.startActivityForResult(intent, PARAM_POST_ID.hashCode())
            } else {
                context.startActivity(intent)
            }
        }
    }
}
