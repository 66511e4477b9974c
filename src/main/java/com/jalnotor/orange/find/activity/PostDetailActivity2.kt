/*
 * Shows one post, its media and its paged comments in a single RecyclerView, and lets the user
 * like the post, like comments, follow the author and send comments. The post id from the intent
 * drives a detail request. Its result is measured image by image through Glide, and then initPost
 * rebuilds the list and asks for the first comment page. Every network call goes through the
 * presenter with a request code, and each success comes back into onSuc, which dispatches on that
 * code. List positions are index-based: header at 0, one item per media URL at 1..n, comment
 * header at n+1, then comments.
 */
package com.jalnotor.orange.find.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.ActPostDetail2Binding
import com.jalnotor.orange.find.adapter.PostDetailRvAdapter
import com.jalnotor.orange.find.bean.CommentBean
import com.jalnotor.orange.find.bean.DataWrapper
import com.jalnotor.orange.find.bean.PostDetailBean
import com.jalnotor.orange.find.dialog.CommentSendDialog
import com.jalnotor.orange.mine.activity.UserHomePageActivity
import com.jalnotor.orange.richauth.RichAuthManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.obridor.baselib.common.bean.PageBean
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.image.GlideEngine
import com.obridor.baselib.mvp.activity.BaseActivity
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.CToast
import com.obridor.baselib.utils.StringUtil
import com.obridor.baselib.widget.ListWithFullScreenJzStd
import com.obridor.baselib.widget.common.CommonDialog
import com.zk.banner.utils.FileTypeUtil

class PostDetailActivity2 : BaseActivity<IBaseLoadView, AppImpl, ActPostDetail2Binding>(),
    OnItemChildClickListener, OnItemClickListener, View.OnClickListener {
    /**
     * Holds mixed items: the PostDetailBean header, media URL strings, DataWrapper header or
     * placeholder rows, and CommentBean rows.
     */
    private var mPostDetailRvAdapter: PostDetailRvAdapter? = null
    /**
     * Draft text kept between dialog openings: saved when the dialog is dismissed, passed back
     * into the next dialog, and cleared once a comment is sent.
     */
    private var toSendComment: String? = null
    private var mCommentSendDialog: CommentSendDialog? = null
    /**
     * Opens a user's home page and receives the follow state back. It is created in
     * registerForBackResult before super.onCreate, because the result API needs registration
     * before the activity is started.
     */
    private var mLauncher: ActivityResultLauncher<Intent>? = null
    var mPostId = 0
    /**
     * 1 means a first load or pull-to-refresh, which rebuilds the list; 2 means load-more, which
     * only appends comments.
     */
    var mLoadType = 1
    /**
     * Request codes passed to the presenter and echoed back in onSuc to tell the responses apart.
     */
    val CODE_DETAIL = 0
    val CODE_COMMENT_LIST = 1
    val CODE_FOLLOW_USER = 2
    val CODE_FOLLOW_USER_CANCEL = 3
    val CODE_COMMENT_LIKE = 6
    val CODE_COMMENT_LIKE_CANCEL = 7
    val CODE_POST_ZAN = 8
    val CODE_POST_ZAN_CANCEL = 9
    val CODE_TO_COMMENT = 10
    /**
     * Position and bean of the comment whose like was last toggled. onSuc uses them to redraw that
     * row after the server answers.
     */
    private var mCurrentCommentOperationPosition = 0
    private var mCurrentComment: CommentBean? = null
    /**
     * Set from the detail response. loadImageSize later replaces its resourceList with URLs
     * carrying width and height parameters.
     */
    var mPostBean: PostDetailBean? = null
    /**
     * One-shot flag from the intent. It is consumed by scrollToComment after the first comment
     * page arrives.
     */
    var mScrollToComment = false

    private fun registerForBackResult() {
        mLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                if (result?.data != null) {
                    if (result.resultCode == RESULT_OK) {
                        val userId = result.data?.getStringExtra("param_user_id")
                        val value = result.data?.getIntExtra("param_attention_value", 0)
                        if (value != null) {
                            if (TextUtils.isEmpty(userId)) {
                                return@registerForActivityResult
                            }
                            if (userId == mPostBean?.userId) {
                                mPostBean?.isAttention = value
                                mPostDetailRvAdapter?.notifyItemChanged(0, mPostBean)
                            }
                        }
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration has to come first, and initRv must run before getData so the adapter exists
        // when the detail response arrives.
        registerForBackResult()
        isFullScreen = true
        super.onCreate(savedInstanceState)
        setStatusBar()
        initSmartRefresh(binding.refresh)
        initRv()
        getParam()
        getData()
        initClickEventListener()
    }

    private fun initClickEventListener() {
        binding.ivFavor.setOnClickListener(this)
        binding.headView.setOnClickListener(this)
        binding.tvToComment.setOnClickListener(this)
        binding.tvComment.setOnClickListener(this)
        binding.ivComment.setOnClickListener(this)
    }

    /**
     * Reads the keys written by the companion start methods. A missing post id falls back to 0.
     */
    private fun getParam() {
        mPostId = intent.getIntExtra("param_post_id", 0)
        mScrollToComment = intent.getBooleanExtra("param_scroll", false)
    }

    private fun getData() {
        this.canShowProgress = false
        presenter.getPostDetail(CODE_DETAIL, mPostId)
    }

    /**
     * Child clicks on avatar, nickname, follow state and like views all route to onItemChildClick;
     * item clicks go to onItemClick.
     */
    private fun initRv() {
        binding.rvContainer.layoutManager = LinearLayoutManager(this)
        mPostDetailRvAdapter = PostDetailRvAdapter()
        mPostDetailRvAdapter!!.addChildClickViewIds(R.id.img_avatar, R.id.tv_nickname, R.id.tv_state,R.id.iv_avatar,R.id.iv_favor)
        mPostDetailRvAdapter!!.setOnItemClickListener(this)
        mPostDetailRvAdapter!!.setOnItemChildClickListener(this)
        binding.rvContainer.adapter = mPostDetailRvAdapter
        initRvListener()
    }

    private fun initRvListener() {
        binding.rvContainer.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Autoplay: when a row with a visible player scrolls into view, its start button
                // is clicked unless the player is already in state 5.
                val jzvd = view.findViewById<ListWithFullScreenJzStd>(R.id.video_player)
                if (jzvd == null) return
                if (jzvd.visibility == View.VISIBLE) {
                    if (jzvd.state != 5) {
                        jzvd.startButton.performClick()
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // When the detached row's player holds the URL of the globally current player, all
                // videos are released. This is skipped while the current player's screen value is
                // 1.
                val jzvd = view.findViewById<Jzvd>(R.id.video_player)
                if (jzvd == null) return
                if (Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.currentUrl)) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                        Jzvd.releaseAllVideos()
                    }
                }
            }
        })
    }

    override fun attachLayoutView(): ActPostDetail2Binding {
        return ActPostDetail2Binding.inflate(layoutInflater)
    }

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    override fun toRefresh(code: Int) {}
    /**
     * A refresh re-requests the detail, which goes through loadImageSize and initPost again.
     * initPost clears the list and restarts comments at page 0.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        mLoadType = 1
        getData()
    }

    /**
     * Load-more asks only for the next comment page, using the page counter kept by the base
     * activity.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        mLoadType = 2
        presenter.getPostComment(CODE_COMMENT_LIST, mPostId, page)
    }

    override fun onSuc(code: Int, bean: Any?) {
        // Follow results are applied only after the server succeeds. The header row is then
        // redrawn.
        if (code == CODE_FOLLOW_USER) {
            mPostBean?.isAttention = 1
            mPostDetailRvAdapter?.notifyItemChanged(0, mPostBean)
        } else if (code == CODE_FOLLOW_USER_CANCEL) {
            mPostBean?.isAttention = 0
            mPostDetailRvAdapter?.notifyItemChanged(0, mPostBean)
        } else if (code == CODE_DETAIL) {
            // Images must be measured before the list is built, so the detail response does not
            // render directly.
            mPostBean = ToolUtils.returnObj(bean, PostDetailBean::class.java) as PostDetailBean
            loadImageSize()
        } else if (code == CODE_COMMENT_LIST) {
            val pageBean1 =
                ToolUtils.returnObj(bean, object : TypeToken<PageBean<CommentBean?>?>() {}.type) as PageBean<CommentBean>
            handleCommentList(pageBean1)
        } else if (code == CODE_COMMENT_LIKE || code == CODE_COMMENT_LIKE_CANCEL) {
            if (code == CODE_COMMENT_LIKE) CToast.showShort(this,
                getString(R.string.have_like)) else CToast.showShort(this, getString(R.string.cancel_like))
            // The comment bean was already changed in onItemChildClick; this only shows a toast
            // and redraws the saved row.
            mPostDetailRvAdapter?.notifyItemChanged(mCurrentCommentOperationPosition, mCurrentComment)
        } else if (code == CODE_POST_ZAN) {
            CToast.showShort(this, getString(R.string.have_like))
            binding.ivFavor.setImageResource(R.drawable.vector_like)
            if (mPostBean != null) {
                // Post likes are counted locally only after success; for example 12 becomes 13
                // here and the button icon switches.
                val i = 1 + mPostBean!!.likeCount!!
                binding.tvFavor.text = "" + i
                mPostBean!!.isLike = 1
                mPostBean!!.likeCount = i
            }
        } else if (code == CODE_POST_ZAN_CANCEL) {
            CToast.showShort(this, getString(R.string.cancel_like))
            binding.ivFavor.setImageResource(R.drawable.vector_unlike)
            if (mPostBean != null) {
                val i = mPostBean!!.likeCount!! - 1
                binding.tvFavor.text = "" + i
                mPostBean!!.isLike = 0
                mPostBean!!.likeCount = i
            }
        } else if (code == CODE_TO_COMMENT) {
            toast(getString(R.string.publish_comment_success))
            mCommentSendDialog?.dismiss()
            // The new comment starts unliked with zero likes. With 3 media URLs it is inserted at
            // 1+1+3 = 5, right under the comment header at 4.
            val newCommentBean = ToolUtils.returnObj(bean, CommentBean::class.java) as CommentBean
            newCommentBean.isLike = 0
            newCommentBean.likeCount = 0
            val size = if (mPostBean != null && mPostBean!!.resourceList != null) mPostBean!!.resourceList!!.size else 0
            var commentSize = binding.tvComment.text.toString()
            // The count text is parsed and incremented, and an empty label becomes "1". The same
            // value is put into the header text.
            commentSize = if (!TextUtils.isEmpty(commentSize)) "" + (commentSize.toInt() + 1) else "1"
            //通用评论数
            binding.tvComment.text = commentSize
            //0 话题头部 +image+评论头部 1
            mPostDetailRvAdapter?.addData(1 + 1 + size, newCommentBean)
            // The first DataWrapper in the list is the comment header. The empty placeholder is
            // only ever appended after it.
            val i: Int? = mPostDetailRvAdapter?.data?.indexOfFirst { it is DataWrapper<*> }
            if (i != null && i >= 0) {
                (mPostDetailRvAdapter?.data?.get(i) as DataWrapper<Any>).data =
                    getString(R.string.new_comment) + "(" + commentSize + "条)"
                mPostDetailRvAdapter?.notifyItemChanged(i)
            }
            // The first real comment replaces the "no comments" placeholder.
            removeEmptyItem()
        }
    }

    private fun handleCommentList(pageBean: PageBean<CommentBean>) {
        // No more pages once the current page reaches the total page count.
        binding.refresh.setNoMoreData(page >= pageBean.pages)
        // The comment header row is inserted only on a first load, at n+1 after the post header
        // and n media items.
        if (mLoadType == 1) {
            if (mPostDetailRvAdapter != null) {
                mPostDetailRvAdapter!!.addData(
                    //0 话题头部 +image+评论头部 1
                    (if (mPostBean != null && mPostBean!!.resourceList != null) mPostBean!!.resourceList!!.size else 0) + 1,
                    DataWrapper<Any>().apply {
                        flag = 1
                        data = "精彩评论"
                    })
            }
            if (mScrollToComment) scrollToComment()
        }
        // Load-more is finished only here, after its page has arrived.
        if (mLoadType == 2 && binding.refresh.isLoading) binding.refresh.finishLoadMore()
        val i: Int? = mPostDetailRvAdapter?.data?.indexOfFirst { it is DataWrapper<*> }
        if (i != null) {
            (mPostDetailRvAdapter?.data?.get(i) as DataWrapper<Any>).data =
                getString(R.string.new_comment) + "(" + pageBean.total + "条)"
            mPostDetailRvAdapter?.notifyItemChanged(i)
        }
        // With zero comments a placeholder row with flag 2 is appended and no records are added.
        if (pageBean.total != null && pageBean.total == 0) {
            if (mPostDetailRvAdapter != null) {
                mPostDetailRvAdapter!!.addData(DataWrapper<Any>().apply {
                    flag = 2
                    data = 0
                })
            }
            return
        }
        removeEmptyItem()
        binding.tvComment.text = "" + pageBean.total
        mPostDetailRvAdapter?.addData(pageBean.records)
    }

    private fun removeEmptyItem() {
        // Finds the placeholder by flag 2, searching from the end, and removes it if present.
        val i = mPostDetailRvAdapter?.data?.indexOfLast { it is DataWrapper<*> && it.flag == 2 }
        if (i != null) {
            if (i != -1) {
                mPostDetailRvAdapter?.removeAt(i)
            }
        }
    }

    /**
     * 加载图片获取尺寸
     */
    private fun loadImageSize() {
        // Counts finished resources. The list is built only when every resource is done, in
        // whatever order the loads finish.
        var flag = 0
        // The copy starts with the original URLs, so videos keep theirs. Each image writes its
        // measured URL back at its own index.
        val urlListWithSize: MutableList<String?> = ArrayList<String?>(mPostBean?.resourceList.orEmpty())
        showProgress()
        if (!mPostBean?.resourceList.isNullOrEmpty()) {
            for ((index, url) in mPostBean?.resourceList!!.withIndex()) {
                // Video URLs are not measured; they keep their URL and count as done.
                if (FileTypeUtil.isVideoUrl(url)) {
                    flag++
                    if (flag == mPostBean!!.resourceList!!.size) {
                        mPostBean!!.setResourceList(urlListWithSize)
                        initPost()
                        hideProgress()
                    }
                    continue
                }
                // preload() decodes the bitmap without a view, so the listener's callback is the
                // only outcome that gets used.
                Glide.with(this).asBitmap().load(url).addListener(object : RequestListener<Bitmap?> {
                    override fun onLoadFailed(e: GlideException?,
                                              model: Any?,
                                              target: Target<Bitmap?>,
                                              isFirstResource: Boolean): Boolean {
                        // A failure does not advance the counter, so initPost is not reached for
                        // this load; the error layout is shown instead.
                        showNetErrorLayout {}
                        hideProgress()
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap?,
                                                 model: Any?,
                                                 target: Target<Bitmap?>,
                                                 dataSource: DataSource,
                                                 isFirstResource: Boolean): Boolean {
                        // For example, a 1080x720 image gets width=1080 and height=720 joined onto
                        // its URL. With two images and one video, the third completion builds the
                        // list.
                        val params = HashMap<String, String>()
                        params["width"] = resource?.width.toString()
                        params["height"] = resource?.height.toString()
                        urlListWithSize[index] = StringUtil.urlJoinParams(url, params)
                        flag++
                        if (flag == mPostBean!!.resourceList!!.size) {
                            mPostBean!!.setResourceList(urlListWithSize)
                            initPost()
                            hideProgress()
                        }
                        return false
                    }
                }).preload()
            }
        } else {
            // With no media at all, the list is built at once without measuring.
            initPost()
        }
    }


    private fun initPost() {
        // The comment request is asynchronous, so its response lands after the list below has been
        // reset and refilled.
        presenter.getPostComment(CODE_COMMENT_LIST, mPostId, 0)
        mPostDetailRvAdapter?.setNewInstance(ArrayList<Any>())
        //下拉刷新清空评论，更新ui
        if (mLoadType == 1 && binding.refresh.isRefreshing) binding.refresh.finishRefresh()
        val i: Int? = mPostDetailRvAdapter?.data?.indexOfFirst { it is PostDetailBean }
        if (i != null) {
            if (i >= 0) {
                mPostDetailRvAdapter?.removeAt(i)
            }
        }
        mPostBean?.let {
            // The header goes to 0, and the resource collection is inserted item by item from
            // position 1.
            mPostDetailRvAdapter?.addData(0, it)
            if (it.resourceList != null) {
                mPostDetailRvAdapter?.addData(1, it.resourceList!!)
            }
        }
        // Bottom-bar counts are formatted through numberCeil, and the like icon follows isLike.
        mPostBean?.likeCount?.let { binding.tvFavor.text = StringUtil.numberCeil(it.toLong()) }
        binding.ivFavor.setImageResource(if (mPostBean?.isLike == 1) R.drawable.vector_like else R.drawable.vector_unlike)
        mPostBean?.commentCount?.let { binding.tvComment.text = StringUtil.numberCeil(it.toLong()) }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Guests are sent to login. Position 0 opens the post author's page; any other position
        // opens the page of the CommentBean there, if it is one.
        if (view.id == R.id.img_avatar || view.id == R.id.tv_nickname || view.id == R.id.iv_avatar) {
            if (isTourist) {
                RichAuthManager.getInstance().toLogin(this@PostDetailActivity2)
                return
            }
            if (position == 0) {
                if (mLauncher != null) {
                    val intent = Intent(this, UserHomePageActivity::class.java)
                    intent.putExtra("param_user_id", if (mPostBean != null) (mPostBean!!.userId) else null)
                    mLauncher!!.launch(intent)
                }
            } else {
                val o = if (mPostDetailRvAdapter != null) mPostDetailRvAdapter!!.data?.get(position) else null
                if (o is CommentBean) {
                    if (mLauncher != null) {
                        val intent = Intent(this, UserHomePageActivity::class.java)
                        intent.putExtra("param_user_id", o.userId)
                        mLauncher!!.launch(intent)
                    }
                }
            }
        } else if (view.id == R.id.tv_state) {
            // Guests are routed through preLogin here, unlike the other taps. A followed author
            // gets a confirmation dialog before unfollowing.
            if (isTourist) {
                RichAuthManager.getInstance().preLogin(this@PostDetailActivity2)
                return
            }
            if (mPostBean?.isAttention == 1) {
                showCancelAttentionDialog()
            } else {
                presenter.addAttention(CODE_FOLLOW_USER, mPostBean?.userId)
            }
        } else if (view.id == R.id.iv_favor) {
            if (isTourist) {
                RichAuthManager.getInstance().toLogin(this@PostDetailActivity2)
                return
            }
            mCurrentCommentOperationPosition = position
            mCurrentComment = mPostDetailRvAdapter?.data?.get(position) as CommentBean
            mCurrentComment?.let {
                // A null isLike is treated like a liked comment, so the tap sends a cancel.
                if (mCurrentComment!!.isLike == null || mCurrentComment!!.isLike != 0) {
                    presenter.closeLikeComment(CODE_COMMENT_LIKE_CANCEL, mCurrentComment!!.id.toInt())
                    mCurrentComment!!.isLike = 0
                    mCurrentComment!!.likeCount = mCurrentComment!!.likeCount!! - 1
                } else {
                    presenter.addLikeComment(CODE_COMMENT_LIKE, mPostId, mCurrentComment!!.id.toInt())
                    mCurrentComment!!.isLike = 1
                    mCurrentComment!!.likeCount = mCurrentComment!!.likeCount!! + 1
                }
            }
        }
    }

    private fun showCancelAttentionDialog() {
        // The dialog is shown before its texts and listeners are set. Confirming sends the
        // unfollow request, and onSuc later clears the follow state.
        val dialog = CommonDialog(this)
        dialog.show()
        dialog.setTitle("温馨提示")
        dialog.setMsg("确定取消关注？")
        dialog.setSureListener("确定") { view: View? ->
            presenter.closeAttention(CODE_FOLLOW_USER_CANCEL, mPostBean?.userId)
            dialog.dismiss()
        }
        dialog.setCancelListener("取消") { view: View? -> dialog.dismiss() }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemViewType = mPostDetailRvAdapter?.getItemViewType(position)
        // View type 1 rows are media. Every resource URL becomes a LocalMedia in list order.
        if (itemViewType == 1) {
            val strings = ArrayList<LocalMedia>()
            if (mPostBean?.resourceList != null) {
                for (datum in mPostBean!!.resourceList!!) {
                    val localMedia = LocalMedia()
                    localMedia.path = datum
                    if (FileTypeUtil.isVideoUrl(datum)) {
                        // video mime type from the file extension
                        val split = datum.split(".").toTypedArray()
                        localMedia.mimeType = "video/" + split[split.size - 1]
                    }
                    strings.add(localMedia)
                }
            }
            // The preview offers no delete and no long-press download. It starts at position - 1,
            // because media start at adapter position 1.
            PictureSelector.create(this)
                .openPreview().setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                    override fun onPreviewDelete(position: Int) {
                    }

                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                        return false
                    }
                }).startActivityPreview(position - 1, false, ArrayList(strings))
        }
    }

    /**
     * Handles the activity's own bottom bar and back button, separately from the list rows.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_favor) {
            if (isTourist) {
                RichAuthManager.getInstance().toLogin(this@PostDetailActivity2)
                return
            }
            //点赞
            if (mPostBean != null) {
                handlePostLike()
            }
        } else if (v?.id == R.id.fl_back) {
            // 关闭

            setBackResult()
            finish()
        } else if (v?.id == R.id.tv_to_comment) {
            if (isTourist) {
                RichAuthManager.getInstance().toLogin(this@PostDetailActivity2)
                return
            }
            // 去评论
            if (mPostBean != null) {
                showSendDialog(mPostBean!!.id.toInt(), "")
            }
        } else if (v?.id == R.id.tv_comment || v?.id == R.id.iv_comment) {
            scrollToComment()
        }
    }


    /**
     * The request depends on the current isLike. The icon and count change only in onSuc.
     */
    private fun handlePostLike() {
        binding.apply {
            mPostBean?.let {
                if (it.isLike == 1) {
                    presenter.closeLikePostRecord(CODE_POST_ZAN_CANCEL, it.id, it.userId)
                } else {
                    presenter.addLikePostRecord(CODE_POST_ZAN, it.id, it.userId)
                }
            }
        }
    }

    /**
     * The post id is returned to the caller only once the detail has loaded.
     */
    private fun setBackResult() {
        if (mPostBean != null) {
            val intent = Intent()
            intent.putExtra("param_post_id", mPostBean!!.id)
            setResult(RESULT_OK, intent)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For key code 4 (KEYCODE_BACK), the result is set first. If the video player consumes the
        // press, returning false skips super, so the activity stays open.
        if (keyCode == 4) {
            setBackResult()
            if (Jzvd.backPress()) return false
        }
        return super.onKeyDown(keyCode, event)
    }


    private fun showSendDialog(postId: Int, hint: String) {
        // Rapid repeated taps are ignored. Blank content is rejected with a toast, and the dialog
        // is dismissed only in onSuc.
        if (ToolUtils.isFastClick()) return
        mCommentSendDialog = CommentSendDialog(this,
            toSendComment,
            hint,
            object : CommentSendDialog.OnSendListener {
                override fun onSend(content: String) {
                    if (TextUtils.isEmpty(content.trim())) {
                        toast("请输入内容")
                        return
                    }
                    toSendComment = ""
                    presenter.addPostComment(CODE_TO_COMMENT, postId, content)
                }

                override fun onDismiss(content: String) {
                    toSendComment = content
                }
            })
        mCommentSendDialog!!.show()
    }

    /**
     * Every failed request, whatever its code, shows the network error layout.
     */
    override fun onNetErr(code: Int, e: Throwable?) {
        showNetErrorLayout(null)
    }

    private fun scrollToComment() {
        // Stopping any fling first keeps it from overriding the jump. The target is the comment
        // header at 1 + n; for example, 3 media URLs give 4.
        binding.rvContainer.stopScroll()
        if (mPostBean != null) {
            var position = 1
            if (mPostBean!!.resourceList != null) {
                position += mPostBean!!.resourceList!!.size
            }
            val layoutManager = binding.rvContainer.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
        mScrollToComment = false
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: Int) {
            start(context, id, false)
        }

        @JvmStatic
        fun start(context: Context, id: Int, scrollToComment: Boolean) {
            val intent = Intent(context, PostDetailActivity2::class.java)
            intent.putExtra("param_post_id", id)
            intent.putExtra("param_scroll", scrollToComment)
            context.startActivity(intent)
        }
    }
}
