/*
 * Shows one post in full: the author's header, a follow button, the title and text, a list of
 * images and videos, like and comment counts, and a paged comment list. It also lets the user like
 * the post, follow the author, write comments and like comments; the author, or a user whose id is
 * "1", gets a 管理 popup to pin, feature or delete the post. Each presenter call carries one of the
 * int request codes, and onSuc or onFail switches on that code to update views and postBean.
 * postBean is the shared state: the DETAIL response sets it, most click handlers read it, and like
 * and follow successes change it in place. start() writes the extras that onCreate reads, and
 * initComment runs before the first requests because comment responses write into its adapter.
 */
package com.jalnotor.orange.find.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.base.dialog.TipDialog;
import com.jalnotor.orange.databinding.ActPostDetailBinding;
import com.jalnotor.orange.find.adapter.CommentRvAdapter;
import com.jalnotor.orange.find.adapter.PostDetailImageRvAdapter;
import com.jalnotor.orange.find.bean.CommentBean;
import com.jalnotor.orange.find.bean.PostDetailBean;
import com.jalnotor.orange.find.dialog.CommentSendDialog;
import com.jalnotor.orange.main.bean.VoteItemBean;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;
import com.jalnotor.orange.richauth.RichAuthManager;
import com.jalnotor.orange.util.ModelTools;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.socialize.UMShareAPI;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.image.GlideEngine;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.CustomItemDecoration;
import com.obridor.baselib.utils.DateUtil;
import com.obridor.baselib.utils.EmptyViewFactory;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.widget.ListWithFullScreenJzStd;
import com.zk.banner.utils.FileTypeUtil;

import java.util.ArrayList;
import java.util.List;

public class PostDetailActivity extends BaseActivity<IBaseLoadView, AppImpl, ActPostDetailBinding> implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener {
    /**
     * Request codes sent with each presenter call and handed back to onSuc, onFail and toRefresh
     * to tell the responses apart; duplicate values would not compile as switch case labels.
     */
    public static final int DETAIL = 0;
    public static final int POST_ZAN = 1;
    public static final int POST_ZAN_CANCEL = 11;
    public static final int COMMENT_LIST = 2;
    public static final int TO_COMMENT = 3;
    /**
     * The follow branch of onClick passes the literal 4 rather than this constant, so changing
     * this value alone would send follow responses to the wrong case.
     */
    public static final int FOLLOW_USER = 4;
    public static final int JOIN_VOTE = 5;
    public static final int COMMENT_ZAN = 6;
    public static final int DEL_POST = 7;
    public static final int UPDATE_POST = 8;
    public static final int USER_INFO = 10;
    /**
     * Read from the "param_post_id" extra, and 0 when that extra is absent.
     */
    int postId;
    CommentRvAdapter commentAdapter;
    TextView tvManager;
    /**
     * Stays null until a DETAIL response arrives; handlers that dereference it before then throw,
     * and the surrounding try blocks only log the exception.
     */
    PostDetailBean postBean;
    /**
     * Set at the end of initPost, so it holds the bean from the previous render; it is not updated
     * once isRefresh makes initPost return early.
     */
    PostDetailBean oldPost;
    /**
     * Set true after a pin or feature change and never set back, so from then on every initPost
     * call stops before the media section.
     */
    boolean isRefresh;
    /**
     * Read by the tv_vote branch of onClick, which collects the ids of the chosen items.
     */
    List<VoteItemBean> voteItemBeans;
    /**
     * 主动保存最后输入的评论
     */
    String toSendComment;
    /**
     * Adapter position of the comment whose like icon, avatar or nickname was last tapped; the
     * COMMENT_ZAN response redraws this row.
     */
    private int mCurrentOperationPosition;
    CommentSendDialog commentSendDialog;
    /**
     * From the "param_scroll" extra; while true, every first-page comment load scrolls down to the
     * comments.
     */
    boolean mScrollToComment;
    /**
     * Refreshed in each onResume; null while no user is logged in.
     */
    UserBean loginUser;

    public static void start(Context mContext, int id) {
        start(mContext, id, false);
    }

    /**
     * The extra keys written here must match the ones onCreate reads.
     */
    public static void start(Context mContext, int id, boolean scroll) {
        Intent intent = new Intent(mContext, PostDetailActivity.class);
        intent.putExtra("param_post_id", id);
        intent.putExtra("param_scroll", scroll);
        mContext.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFullScreen=true;
        super.onCreate(savedInstanceState);
        setStatusBar();
        settitleBg(Color.WHITE);
        settitle("帖子详情");
        initGoBack();
        initSmartRefresh(binding.refresh);
        // Both extras fall back to defaults, post id 0 and no scroll, when the caller did not set
        // them.
        postId = getIntent().getIntExtra("param_post_id", 0);
        mScrollToComment = getIntent().getBooleanExtra("param_scroll", false);
        //初始化评论列表
        initComment();
        // Both requests go out together; the DETAIL response then asks for comments again, using
        // the post id returned by the server.
        presenter. getPostDetail(DETAIL, postId);
        presenter.getPostComment(COMMENT_LIST, postId, 0);
        binding.rl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r= new Rect();
                binding.rl.getWindowVisibleDisplayFrame(r);
                int screenHeight=binding.rl.getRootView().getHeight();
                int heightDifference=screenHeight-r.bottom;
            }
        });
        // Only the follow button, the comment entry, the avatar, the nickname and the header are
        // wired here; the other ids handled by onClick have no listener set in this method.
        initClickEventListener();
    }
    private void initClickEventListener(){
        binding.tvState.setOnClickListener(this);
        binding.tvToComment.setOnClickListener(this);
        binding.imgAvatar.setOnClickListener(this);
        binding.tvNickname.setOnClickListener(this);
        binding.headView.setOnClickListener(this);
    }
    /**
     * Requests comments for the inherited page value as it stands after the base handler has run.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.getPostComment( COMMENT_LIST, postId, page);
    }
    /**
     * Reloads both the post and the comments; the DETAIL response also requests comments, so a
     * refresh can load comments twice.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.getPostDetail( DETAIL, postId);
        presenter.getPostComment( COMMENT_LIST, postId, page);
    }
    /**
     * Maps an attention status to the button label and its selected state: 0 shows 关注, unselected;
     * 1 shows 已关注, selected; 2 shows 互相关注, selected; 3 shows 回关, unselected; any other value
     * leaves the label as it was. onClick reads the selected state to choose between unfollowing
     * and following. The button is made INVISIBLE, which keeps its space, when the post's author
     * id equals the logged-in user's id.
     */
    private void initState(int Islike){
        //type 0 关注 1 已关注 2 互相关注 3 回关


        if(postBean!=null){
            //关注自己不显示按钮
            if(UserManager.getInstance().getCurrentLoginUser()!=null&&postBean.getUserId().equals(UserManager.getInstance().getCurrentLoginUser().getId())){
                binding.tvState.setVisibility(View.INVISIBLE);
            }else{
                binding.tvState.setVisibility(View.VISIBLE);
            }

        }else{
            binding.tvState.setVisibility(View.VISIBLE);
        }
        if(Islike==0){
            binding.tvState.setText("关注");
            binding.tvState.setSelected(false);
        }else if(Islike==1){
            binding.tvState.setText("已关注");
            binding.tvState.setSelected(true);
        }else if(Islike==2){
            binding.tvState.setText("互相关注");
            binding.tvState.setSelected(true);
        }else if(Islike==3){
            binding.tvState.setText("回关");
            binding.tvState.setSelected(false);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        loginUser = UserManager.sharedInstance(this).getCurrentLoginUser();
    }

    /**
     * Fills the header, text, media list and counts from postBean, or shows the empty layout when
     * no post was parsed.
     */
    private void initPost() {
        if (postBean == null) {
            showNullMessageLayout("这里什么都没有~", R.mipmap.ic_null, null);
            return;
        }

        ModelTools.loadAvatar(this, postBean.getHeadPath(), binding.imgAvatar);
        binding.tvNickname.setText(postBean.getNickName());
        // Parses otherCreateDate with the "yyyy-MM-dd HH:mm:ss" pattern before turning it into
        // relative display text.
        binding.tvTime.setText(DateUtil.getTimeFormatText(DateUtil.str2Date(postBean.getOtherCreateDate(),"yyyy-MM-dd HH:mm:ss")));
        binding.tvContent.setText(postBean.getContent());
        // Each call builds a new layout manager and adapter, so every detail reload rebinds the
        // media list from the fresh resource list.
        binding.rvImages.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // Clears earlier attach listeners before adding a new one, so repeated renders don't stack
        // up autoplay handlers.
        initRvListener();
        PostDetailImageRvAdapter adapter = new PostDetailImageRvAdapter();
        binding.rvImages.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setNewInstance(postBean.getResourceList());
        // Adds the spacing decoration only on the first render; without the count check every
        // reload would add another gap of 5.
        if(binding.rvImages.getItemDecorationCount()==0){
            binding.rvImages.addItemDecoration(new CustomItemDecoration(this,5));
        }
        binding.tvFavor.setText(postBean.getLikeCount() + "");
        // Only an isLike of exactly 1 shows the filled icon; every other value shows the empty
        // one.
        binding.ivFavor.setImageResource(postBean.getIsLike() == 1 ? R.drawable.vector_like : R.drawable.vector_unlike);
        binding.tvComment.setText(postBean.getCommentCount() + "");

        // Both lists are empty, so the title is drawn with no tag labels.
        List<String> tags = new ArrayList<>();
        List<Drawable> bgColors= new ArrayList<>();
        binding.tvTagTitle.setContentAndTag(postBean.getTitle(),tags,bgColors);

       // Uses GONE for the user's own posts, unlike initState, which uses INVISIBLE; every other
       // author gets the button with its current attention state.
       if (loginUser!=null && String.valueOf(postBean.getUserId()).equals(loginUser.getId())){
           binding.tvState.setVisibility(View.GONE);
       }else{
           binding.tvState.setVisibility(View.VISIBLE);
           initState(postBean.getIsAttention());
       }

        // After a pin or feature change the header is refreshed, but the content section and
        // oldPost are left untouched.
        if (isRefresh) {
            return;
        }
        // An isLike value of 3 hides the text body entirely.
        if (postBean.getIsLike()==3){
            binding.tvContent.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(postBean.getContent())) {
                if (oldPost!=null) {
                    oldPost.toString().equals(postBean.toString());
                }
            }
        }else {
            // Takes the single resources string when it is non-empty; otherwise it takes every
            // non-empty path in resourceList.
            List<String> covers = new ArrayList<String>();
            if(TextUtils.isEmpty(postBean.getResources())){
                for (String path : postBean.getResourceList()){
                    if(!TextUtils.isEmpty(path)){
                        covers.add(path);
                    }
                }
            }else{
                covers.add(postBean.getResources());
            }
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(postBean.getContent());

            List<LocalMedia> localMedia = new ArrayList<>();

            for(String path : postBean.getResourceList()){
                if(!TextUtils.isEmpty(path)){
                    LocalMedia media = new LocalMedia();
                    media.setPath(path);
                    localMedia.add(media);
                }
            }
        }
        oldPost = postBean;
    }

    /**
     * Plays the video in the list's first child whenever any child attaches. When a detached child
     * holds the video that is playing now, it stops all playback, unless the current player's
     * screen value is 1.
     */
    private void initRvListener(){
        binding.rvImages.clearOnChildAttachStateChangeListeners();
        binding.rvImages.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Looks up the player in child 0 rather than in the attached view, then presses
                // its start button unless the player's state is already 5.
                ListWithFullScreenJzStd player = binding.rvImages.getChildAt(0).findViewById(R.id.video_player);
                if(player!=null&&player.getVisibility()==View.VISIBLE) {
                    if (player.state != 5) {
                        //这里调用了自动播放
                        player.startButton.performClick();
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd videoPlayer = view.findViewById(R.id.video_player);
                if (videoPlayer == null) {
                    return;
                }

                // Compares the detached row's data source with the URL of the globally current
                // player, so scrolling away from a row that isn't playing leaves playback alone.
                if (Jzvd.CURRENT_JZVD != null &&
                        videoPlayer.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
    }
    /**
     * Sets up the comment list. Only the three registered child ids reach onItemChildClick; a long
     * press returns false, so it is not consumed.
     */
    private void initComment() {
        commentAdapter = new CommentRvAdapter();
        commentAdapter.addChildClickViewIds(R.id.iv_favor, R.id.iv_avatar, R.id.tv_nickname);
        commentAdapter.setOnItemChildClickListener(this);
        commentAdapter.setOnItemClickListener(this);
        commentAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                return false;
            }
        });

        commentAdapter.setEmptyView(EmptyViewFactory.getContentEmptyView(this,"暂无评论~"));
        binding.rvComment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvComment.setAdapter(commentAdapter);
    }

    /**
     * Only two failures get screen feedback: a DETAIL failure with result "400" shows the empty
     * layout, and a TO_COMMENT failure with "60000" shows the illegal-content toast.
     */
    @Override
    public void onFail(int requestcode, String result, String msg) {
        super.onFail(requestcode,result,msg);

            if(requestcode==DETAIL&&result.equals("400")){
                showNullMessageLayout("这里什么都没有~",R.mipmap.ic_content_empty,null);
            }

        if (requestcode == TO_COMMENT && result.equals("60000")) {
            toast(getString(R.string.publish_content_illege_please_modify));
        }
    }

    /**
     * Every network error, whatever request it came from, replaces the page with the network-error
     * layout.
     */
    @Override
    public void onNetErr(int code, Throwable ex) {
        showNetErrorLayout(null);
    }

    private void requestPermission(int imagePermission) {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, imagePermission);
    }

    /**
     * Drops rapid repeat clicks. When nobody is logged in, every click except img_avatar starts
     * the pre-login flow and stops there, so tv_nickname needs a login but the avatar does not.
     * Exceptions are only logged.
     */
    @Override
    public void onClick(View v) {
        if (isClickFast(v)) {
            return;
        }
        try {
            if (UserManager.sharedInstance(this).getCurrentLoginUser() == null &&!(v.getId()==R.id.img_avatar)){
                RichAuthManager.Companion.getInstance().preLogin(this);
                return;
            }
            switch (v.getId()) {
                // Sets the result before finishing, so the caller receives the post id.
                case R.id.fl_back:
                    setBackResult();
                    finish();
                    break;
                case R.id.iv_favor:
                    handlePostLike();
                    break;
                case R.id.flow_comment:
                    scrollToComment();
                    break;
                // Scrolls to the comments and opens a new top-level comment dialog with pid 0,
                // reply order 0 and an empty hint.
                case R.id.tv_to_comment:
                    scrollToComment();
                    showSendDialog(0, 0, "");
                    break;
                case R.id.img_avatar:
                case R.id.tv_nickname:
                    UserHomePageActivity.start(this,postBean.getUserId());
                    break;
                // A selected button means followed or mutual, so the tap unfollows; otherwise it
                // follows. The response comes back under code 4, which is FOLLOW_USER.
                case R.id.tv_state:
                    if(loginUser==null){
                        RichAuthManager.Companion.getInstance().preLogin(this);
                        return;
                    }

                    // Decides from the button's selected state rather than from postBean, so the
                    // two must agree; initState keeps them in step.
                    boolean isFollower = binding.tvState.isSelected();
                    if(isFollower){
                        presenter.closeAttention(4,postBean.getUserId());
                    }else{
                        presenter.addAttention(4,postBean.getUserId());
                    }
                    break;
                // Builds the list of chosen item ids and stops with a toast when it is empty; a
                // non-numeric id makes Integer.valueOf throw, and the outer catch logs it.
                case R.id.tv_vote:
                    List<Integer> voteItemIds = new ArrayList<>();
                    for (VoteItemBean bean : voteItemBeans) {
                        if (bean.isChoose()) {
                            voteItemIds.add(Integer.valueOf(bean.getId()));
                        }
                    }
                    if (CollectionUtil.isEmpty(voteItemIds)) {
                        toast("请选择投票选项");
                        return;
                    }
                    canShowProgress = true;
                    break;
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    /**
     * Unboxing getIsLike throws when it is null. A value of 1 sends the unlike request under
     * POST_ZAN_CANCEL; any other value sends a like under POST_ZAN.
     */
    private void handlePostLike() {
        Integer isLike = postBean.getIsLike();
        if (isLike == 1) {
            presenter.closeLikePostRecord( POST_ZAN_CANCEL, postBean.getId(),postBean.getUserId());
        } else {
            presenter.addLikePostRecord(POST_ZAN, postBean.getId(),postBean.getUserId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share SDK's hold on this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI, so share flows started here receive their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Routes each response by its request code; any exception, such as a parse failure or a null
     * postBean, is logged and shown through showError.
     */
    @Override
    public void onSuc(int requestcode, Object bean) {
        try {
            switch (requestcode) {
                case DETAIL:
                    // User info is requested only when someone is logged in; its response decides
                    // whether the 管理 button appears.
                    if(UserManager.sharedInstance(this).getCurrentLoginUser()!=null){
                        presenter.getUserInfo(USER_INFO);
                    }
                    postBean = (PostDetailBean) ToolUtils.returnObj(bean, PostDetailBean.class);
                    // Requests comments using the server's post id; Integer.parseInt throws for a
                    // non-numeric id, and initPost is then skipped.
                    presenter.getPostComment( COMMENT_LIST, Integer.parseInt(postBean.getId()), page);
                    initPost();
                    break;
                // Updates the count locally instead of reloading; for example, a like count of 7
                // becomes 8, and isLike is set to 1.
                case POST_ZAN:
                    binding.ivFavor.setImageResource(R.drawable.vector_like);
                    int newLikeCount = postBean.getLikeCount() + 1;
                    binding.tvFavor.setText(newLikeCount + "");
                    postBean.setIsLike(1);
                    postBean.setLikeCount(newLikeCount);
                    break;
                // The reverse of POST_ZAN: a count of 8 becomes 7, and isLike is set to 0.
                case POST_ZAN_CANCEL:
                    int cancelLikeCount = postBean.getLikeCount() - 1;
                    binding.ivFavor.setImageResource(R.drawable.vector_unlike);
                    binding.tvFavor.setText(cancelLikeCount + "");
                    postBean.setLikeCount(cancelLikeCount);
                    postBean.setIsLike(0);
                    break;
                case COMMENT_LIST:
                    // The TypeToken keeps the generic CommentBean type, so the records parse as
                    // comments rather than generic maps.
                    PageBean<CommentBean> pageBean = (PageBean<CommentBean>) ToolUtils.returnObj(bean, new TypeToken<PageBean<CommentBean>>() {
                    }.getType());
                    handleCommentList(pageBean);
                    break;
                /*
                发布评论
                 */
                case TO_COMMENT:
                    toast("评论成功");
                    // Resetting page to 1 makes the reloaded list replace the old one, because
                    // handleCommentList replaces the data whenever the current page is 1 or lower.
                    page = 1;
                    presenter.getPostComment( COMMENT_LIST, postId, page);
                    break;

                case FOLLOW_USER:
                    /*
                    type 0  未关注
                         1  已关注
                         2  互相关注
                         3  回关
                     */
                    //控制关注按钮显示
                    int attentionStatus =0;
                    // Works out the new status locally: 0 becomes 1 after following, 2 becomes 3
                    // after unfollowing a mutual follow, 3 becomes 2 after following back, and any
                    // other value, including 1, falls back to 0.
                    if(postBean.getIsAttention()==0){
                        attentionStatus = 1;
                    }else if(postBean.getIsAttention()==2){
                        attentionStatus = 3;
                    }else if(postBean.getIsAttention()==3){
                        attentionStatus = 2;
                    }
                    postBean.setIsAttention(attentionStatus);
                    initState(attentionStatus);
                    break;
                case JOIN_VOTE:
                    toast("投票成功");
                    //刷新帖子详情
                    presenter.getPostDetail(DETAIL,postId);
                    break;
                case COMMENT_ZAN:
                    // The row's like flag and count were already changed in onItemChildClick; this
                    // only redraws that row, passing the bean as the payload.
                    commentAdapter.notifyItemChanged(mCurrentOperationPosition,
                            commentAdapter.getData().get(mCurrentOperationPosition));
                    break;
                case DEL_POST:
                    toast("删帖成功");
                    Intent it = new Intent();
                    // Hands the deleted id back under "postId", a different key from the
                    // "param_post_id" that setBackResult uses.
                    it.putExtra("postId",postId);
                    setResult(RESULT_OK,it);
                    finish();
                    break;
                case UPDATE_POST:
                    toast("设置成功");
                    // Marks later renders as refreshes before reloading, so initPost updates the
                    // header but skips the content section.
                    isRefresh=true;
                    presenter.getPostDetail( DETAIL, postId);
                    break;
                case USER_INFO:
                    UserBean userBean = (UserBean) ToolUtils.returnObj(bean, UserBean.class);
                    if(userBean!=null){
                        // Stores the fresh profile as the logged-in user; the 管理 button is added
                        // only for the post's author or for user id "1".
                        UserManager.sharedInstance(this).updateLoginUser(userBean);
                        if("1".equals(userBean.getId())||String.valueOf(postBean.getUserId()).equals(userBean.getId())){
                            // tvManager is the anchor initPop drops its popup from, so the popup
                            // can only be opened after this button exists.
                            tvManager=enableRightButton("管理", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initPop();
                                }
                            }, getResources().getColor(R.color.txt_blue));
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            showError(e.toString());
        }
    }

    private void handleCommentList(PageBean<CommentBean> pageBean) {
        // Turns off load-more once the current page reaches the page count; for example, page 2
        // with 2 pages sets no more data.
        binding.refresh.setNoMoreData(page >= pageBean.getPages());
        binding.tvCommentTitle.setText(getString(R.string.new_comment) + "(" + pageBean.getTotal() + ")");
        binding.tvComment.setText(pageBean.getTotal() + "");
        List<CommentBean> records = pageBean.getRecords();

        // Page 1 or lower replaces the list and, if the screen was opened to comments, scrolls to
        // them; later pages are appended.
        if(pageBean.getCurrent()<=1){
            commentAdapter.setNewInstance(records);
        if(mScrollToComment){
            scrollToComment();
        }
        }else{
            commentAdapter.addData(records);
        }
    }

    @Override
    public void toRefresh(int requestcode) throws Exception {
        // Re-sends only the detail, comment and user-info requests; every other code is ignored.
        switch (requestcode){
            case DETAIL:
                presenter. getPostDetail( requestcode, postId);
                break;
            case COMMENT_LIST:
                presenter.getPostComment( requestcode, postId, page);
                break;
            case USER_INFO:
                presenter.getUserInfo(requestcode);
                break;
            default:
                break;
        }
    }
    /**
     * Builds the 管理 popup with pin, unpin, feature, unfeature and delete entries, dimming the
     * window while it is open.
     */
    private void initPop() {
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_pop_post_detail, null, false);
        final PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        View vTop = popView.findViewById(R.id.tv_top);
        View vCancelTop = popView.findViewById(R.id.tv_cancel_top);
        View vBest = popView.findViewById(R.id.tv_best);
        View vCancelBest = popView.findViewById(R.id.tv_cancel_best);

        View v1 = popView.findViewById(R.id.v1);
        View v2 = popView.findViewById(R.id.v2);
        View v3 = popView.findViewById(R.id.v3);
        View v4 = popView.findViewById(R.id.v4);

        // When the viewer is the author and realNameAuthentication is 0, only delete stays
        // visible; when loginUser is null, the layout's own visibility is used.
        if(loginUser!=null){
            if(String.valueOf(postBean.getUserId()).equals(loginUser.getId())&&loginUser.getRealNameAuthentication()==0){
                vTop.setVisibility(View.GONE);
                vBest.setVisibility(View.GONE);
                vCancelTop.setVisibility(View.GONE);
                vCancelBest.setVisibility(View.GONE);
                v1.setVisibility(View.GONE);
                v2.setVisibility(View.GONE);
                v3.setVisibility(View.GONE);
                v4.setVisibility(View.GONE);
            }else{
                vTop.setVisibility(View.VISIBLE);
                vBest.setVisibility(View.VISIBLE);
                vCancelTop.setVisibility(View.VISIBLE);
                vCancelBest.setVisibility(View.VISIBLE);
                v1.setVisibility(View.VISIBLE);
                v2.setVisibility(View.VISIBLE);
                v3.setVisibility(View.VISIBLE);
                v4.setVisibility(View.VISIBLE);
            }
        }
        // Each pin and feature entry sends its request with flag 1 to set or 0 to clear, always
        // under UPDATE_POST, and closes the popup.
        vTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canShowProgress=false;
                //调取置顶接口
                presenter.setPostTop(UPDATE_POST,postId,1);
                popWindow.dismiss();
            }
        });
        vCancelTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canShowProgress=false;
                //调取取消置顶接口
                presenter.setPostTop(UPDATE_POST,postId,0);
                popWindow.dismiss();
            }
        });
        vBest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canShowProgress=false;
                //调取精华帖接口
                presenter.setPostBest(UPDATE_POST,postId,1);
                popWindow.dismiss();
            }
        });
        vCancelBest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canShowProgress=false;
                //调取取消精华帖接口
                presenter.setPostBest(UPDATE_POST,postId,0);
                popWindow.dismiss();
            }
        });
        View vDelete = popView.findViewById(R.id.tv_delete);
        // Closes the popup first; the delete request is sent only when the confirmation dialog's
        // sure button is tapped.
        vDelete.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                popWindow.dismiss();
                TipDialog dialog = new TipDialog(PostDetailActivity.this, "提示", "确定要删除帖子吗？", new TipDialog.OnDialogClickListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSure() {
                        canShowProgress=false;
                        //调删帖接口
                        presenter.delPost(DEL_POST, postId);
                    }
                });
                dialog.show();
            }
        });
        popWindow.setAnimationStyle(R.anim.anim_marquee_in);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        // Brings the window alpha back to 1.0 on every dismissal, undoing the 0.5 dimming set
        // after showAsDropDown.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popWindow.dismiss();
                ToolUtils.setBackgroundAlpha(PostDetailActivity.this, 1.0f);
            }
        });
        popWindow.showAsDropDown(tvManager);
        ToolUtils.setBackgroundAlpha(PostDetailActivity.this, 0.5f);

    }

    @Override
    protected void createPresenter() {
        presenter=new AppImpl(this);
    }

    @Override
    protected ActPostDetailBinding attachLayoutView() {
        return ActPostDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * 显示评论输入框
     */
    private void showSendDialog(int pid, int replyOrder, String hint) {
        // Prefills the dialog with any saved draft: sending clears the draft, and dismissing keeps
        // the partly typed text for the next time the dialog opens.
        commentSendDialog = new CommentSendDialog(this, toSendComment, hint, new CommentSendDialog.OnSendListener() {
            @Override
            public void onSend(String content) {
                // Empty input only shows a toast and keeps the dialog open; the draft is left as
                // it was.
                if (TextUtils.isEmpty(content)) {
                    toast("请输入内容");
                    return;
                }
                canShowProgress = true;
                toSendComment = "";
                presenter.addPostComment(TO_COMMENT, postId, content);
                hideSoftKeyboard();
            }

            @Override
            public void onDismiss(String partComment) {
                toSendComment = partComment;
                hideSoftKeyboard();
            }
        });
        commentSendDialog.show();


    }

    /**
     * Likes are applied before the server answers. For example, a comment with isLike 0 and 3
     * likes sends addLikeComment and becomes liked with 4; an already liked comment sends
     * closeLikeComment and loses one. COMMENT_ZAN success redraws the row.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // 需要获取控件或区域点击事件请在这里处理
        if (adapter instanceof CommentRvAdapter) {
            mCurrentOperationPosition = position;
            List<CommentBean> data = commentAdapter.getData();
            CommentBean commentBean = data.get(position);
            if(view.getId() == R.id.iv_favor){
                if(commentBean.getIsLike()==0){
                    presenter.addLikeComment(COMMENT_ZAN,postId, Integer.parseInt(commentBean.getId()));
                    commentAdapter.getData().get(position).setIsLike(1);
                    commentAdapter.getData().get(position).setLikeCount(commentBean.getLikeCount()+1);
                }else{
                    presenter.closeLikeComment(COMMENT_ZAN,Integer.parseInt(commentBean.getId()));
                    commentAdapter.getData().get(position).setIsLike(0);
                    commentAdapter.getData().get(position).setLikeCount(commentBean.getLikeCount()-1);
                }
            }
            // The avatar and nickname of a comment both open that commenter's home page.
            if(view.getId() == R.id.iv_avatar|| view.getId() == R.id.tv_nickname){
                UserHomePageActivity.start(this, commentBean.getUserId());
            }
        }
    }
    /**
     * Waits 300 ms so the comment list has been laid out, then scrolls the container so the
     * divider above the comments is at the top.
     */
    private void  scrollToComment(){
        binding.getRoot().postDelayed(() -> {
            binding.cslScroll.scrollTo(0, (int) binding.vCommentDivider.getY());
        }, 300);
    }

    /**
     * Opens the media previewer at the tapped index. Video URLs get a MIME type built from the
     * text after the last dot, so "clip.mp4" becomes "video/mp4". In the preview, delete does
     * nothing and long press is not handled. Taps on comments are only logged.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PostDetailImageRvAdapter){
            List<String> data = (List<String>) adapter.getData();
            ArrayList<LocalMedia> localMediaList = new ArrayList<>();
            for(String str : data){
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(str);
                if(FileTypeUtil.isVideoUrl(str)){
                    String[] split = str.split("\\.");
                    localMedia.setMimeType("video/"+split[split.length-1]);
                }
                localMediaList.add(localMedia);
            }
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                        @Override
                        public void onPreviewDelete(int position) {

                        }

                        @Override
                        public boolean onLongPressDownload(Context context, LocalMedia media) {
                            return false;
                        }
                    })
                    .startActivityPreview(position,false,new ArrayList<>(localMediaList));
        }
        if (adapter instanceof CommentRvAdapter){
            LogUtils.d(""+position);
        }
    }
    /**
     * The back key always sets the result first; when Jzvd.backPress reports that it handled the
     * key, the activity returns without calling super and stays open.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setBackResult();
            if (Jzvd.backPress()) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Stops every video when the screen loses focus, so playback does not continue in the
        // background.
        JzvdStd.releaseAllVideos();
    }
    /**
     * Returns RESULT_OK with the post id under "param_post_id", but only once a post has loaded;
     * otherwise no result is set.
     */
    private void setBackResult(){
        if(postBean!=null) {
            Intent intent = new Intent();
           intent.putExtra("param_post_id", postBean.getId());
            setResult(RESULT_OK,intent);
        }
    }
}
