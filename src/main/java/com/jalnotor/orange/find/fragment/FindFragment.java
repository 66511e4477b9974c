/*
 * Drives the discovery screen by sending presenter requests, each tagged with one of the integer
 * codes below, and handling every answer in onSuc by switching on that echoed code. init,
 * onResume, onRefresh and toRefresh send the requests. onSuc parses each payload with
 * ToolUtils.returnObj and Gson TypeTokens, then hands it to builders for the banner, the
 * horizontal official-post strip, the featured official post and the post list, while a
 * CommunityFragment child fills its own container. The like handlers change the same PostBean
 * objects the click listeners read, so the next click sends the opposite request. Detail screens
 * opened through the result launcher can return a postId, and entries with that id are then
 * dropped from the lists.
 */
package com.jalnotor.orange.find.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.base.bean.BannerBean;
import com.jalnotor.orange.databinding.FragFaxianBinding;
import com.jalnotor.orange.find.activity.OfficialPostActivity;
import com.jalnotor.orange.find.activity.OfficialPostDetailActivity;
import com.jalnotor.orange.find.activity.PostDetailActivity2;
import com.jalnotor.orange.find.adapter.AdminPostAdapter;
import com.jalnotor.orange.find.adapter.OfficePostSimpleRvAdapter;
import com.jalnotor.orange.find.adapter.PostHomeAdapter;
import com.jalnotor.orange.find.bean.PostBean;
import com.jalnotor.orange.find.bean.PostCollectionBean;
import com.jalnotor.orange.find.listener.ZanListener;
import com.jalnotor.orange.msg.activity.MsgCenterActivity;
import com.jalnotor.orange.richauth.RichAuthManager;
import com.jalnotor.orange.search.SearchHistoryActivity;
import com.jalnotor.orange.util.AutoPlayUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.loader.GlideImageLoader;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.CustomItemDecoration;
import com.obridor.baselib.utils.DateUtil;
import com.obridor.baselib.utils.DisplayUtil;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ZanListener so PostHomeAdapter can call toZan, View.OnClickListener for the header
 * views, and BaseQuickAdapter's OnItemClickListener for the official-post strip.
 */
public class FindFragment extends BaseFragment<IBaseLoadView, AppImpl, FragFaxianBinding>
        implements ZanListener, View.OnClickListener, OnItemClickListener {

    /**
     * Request codes: each is passed to a presenter call and comes back as the code argument of
     * onSuc, which uses it to pick how to parse and apply the payload.
     */
    public static final int POST_LIST = 0;
    public static final int ADMIN_POST = 1;
    public static final int ZAN = 2;
    public static final int BANNER = 3;
    public static final int OFFICE_POST_INFO = 5;
    public static final int OFFICE_POST_ONE = 6;
    public static final int POST_CHOICE_LIST = 7;
    public static final int CODE_POST_LIKE = 8;
    public static final int CODE_POST_LIKE_CANCEL = 9;
    /**
     * Holds the page number from the last POST_CHOICE_LIST response.
     */
    private int mCurrentPage = 0;

    List<PostBean> allData;
    /**
     * 1 means the next POST_CHOICE_LIST response rebuilds the list; 2 means it appends. onRefresh
     * sets 1 and onLoadMore sets 2.
     */
    private int type = 1;

    @Override
    protected void createPresenter() {
       // The fragment is given to AppImpl as its view, so request results are delivered back to
       // onSuc here.
       this .presenter = new AppImpl(this);
    }

    private OfficePostSimpleRvAdapter mPostSimpleRvAdapter;
    /**
     * Total from the last non-empty POST_LIST response, passed to OfficialPostActivity; it stays 0
     * until such a response arrives.
     */
    private int mOfficialPostCount = 0;

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    protected FragFaxianBinding attachLayoutView() {
        return FragFaxianBinding.inflate(getLayoutInflater());
    }

    List<PostBean> postData;
    AdminPostAdapter adminPostAdapter;
    /**
     * Filled with the same records as allAdminPosts on every ADMIN_POST response; removals in the
     * result callback only touch this list.
     */
    List<PostBean> adminPosts = new ArrayList<>();
    PostHomeAdapter postHomeAdapter;
    PostBean postBean;
    UserBean loginUser;
    List<PostBean> allAdminPosts = new ArrayList<>();

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to run
     * before the fragment reaches the started state.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A result with no Intent, or a result code other than RESULT_OK, leaves the
                    // lists as they are.
                    if (result.getData() != null) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            int postId = result.getData().getIntExtra("postId", 0);
                            // 0 is the getIntExtra default, so a missing postId extra ends the
                            // callback here.
                            if (postId == 0) {
                                return;
                            }
                            for (PostBean bean : allData) {
                                // Ids are strings on PostBean and are parsed for comparison, so a
                                // non-numeric id throws NumberFormatException here.
                                if (Integer.parseInt(bean.getId()) == postId) {
                                    postData.remove(bean);
                                }
                            }
                            // The loop reads allAdminPosts while it removes from adminPosts, a
                            // separate list, so the list being iterated is never modified.
                            for (PostBean bean : allAdminPosts) {
                                if (Integer.parseInt(bean.getId()) == postId) {
                                    adminPosts.remove(bean);
                                }
                            }
                            // Both adapters are refreshed because a match may have been removed
                            // from either list.
                            postHomeAdapter.notifyDataSetChanged();
                            adminPostAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

    @Override
    protected void init() {

        // Pull-to-refresh and load-more from this layout reach onRefresh and onLoadMore.
        initSmartRefresh(binding.refresh);

        initAdapter();

        //广场公告
        presenter.getOfficialListPost(POST_LIST, 1, 0, 10);
        initOtherPost();
        //官方banner
        presenter.getHomeBanner(BANNER);
        //管理员发帖
        presenter.getHomeAdminPost(ADMIN_POST);

        DisplayUtil.getStatusBarHeight(getContext());
        initClickEventListener();

    }

    /**
     * 将CommunityFragment插入
     */
    private void initOtherPost() {
        // Adds the community feed as a child fragment under the tag "CommunityFragment", created
        // with newInstance(true).
        getChildFragmentManager().beginTransaction()
                .add(binding.flOtherPost.getId(), CommunityFragment.newInstance(true), "CommunityFragment")
                .commit();
    }

    /**
     * 初始化点击事件
     */
    private void initClickEventListener() {
        binding.tvPostCollection.setOnClickListener(this);
        binding.groupOfficialPost.setOnClickListener(this);
        binding.clOfficialPost.setOnClickListener(this);
    }

    boolean isHidden = true;
    boolean canHidden = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // canHidden becomes true on the first show or hide event, and from then on onResume trusts
        // isHidden.
        isHidden = hidden;
        canHidden = true;
    }

    @Override
    public void onResume() {
        loginUser = UserManager.sharedInstance(getActivity()).getCurrentLoginUser();
        // Example: on the first resume canHidden is false, so admin posts are fetched even though
        // isHidden starts as true; after the fragment is hidden (true, true) the fetch is skipped
        // until it is shown again.
        if (!isHidden || !canHidden) {
            presenter.getHomeAdminPost(ADMIN_POST);
        }
        super.onResume();
        // The official post list is requested on every resume, hidden or not, after the base class
        // has resumed.
        presenter.getOfficialListPost(POST_LIST, 1, 0, 10);
    }

    private void initAdapter() {
    }

    //初始化轮播
    private void initBanner(List<BannerBean> bannerBeans) {
        // A null or empty list leaves the banner as it was.
        if (CollectionUtil.isEmpty(bannerBeans)) {
            return;
        }

        binding.banner.loadImage((xBanner, model, view, position) -> {
            try {
                // The image is looked up by position in the same list given to setBannerData, and
                // drawn with rounded corners of 4.
                String imgUrl = (String) bannerBeans.get(position).getPath();
                GlideImageLoader.loadRoundImage(imgUrl, (ImageView) view, 4);
            } catch (Exception e) {
                LogUtils.e(e.toString());
                showError(e.toString());
            }
        });

        binding.banner.setBannerData(bannerBeans);

        // Tapping a slide only toasts that banner's link URL.
        binding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                try {
                    BannerBean bannerBean = bannerBeans.get(position);
                    toast(bannerBean.getLinkUrl());
                } catch (Exception e) {

                }
            }
        });

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The literal codes 0, 3 and 1 equal POST_LIST, BANNER and ADMIN_POST.
        presenter.getOfficialListPost(0, 1, 0, 10);
        presenter.getHomeBanner(3);
        presenter.getHomeAdminPost(1);
        // Makes the next POST_CHOICE_LIST response build a fresh adapter instead of appending.
        type = 1;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only switches the mode, so the next POST_CHOICE_LIST response is appended to the current
        // adapter.
        type = 2;
    }

    @Override
    public void onSuc(int code, Object obj) {
        switch (code) {
            case OFFICE_POST_INFO:
                try {
                    PostCollectionBean postCollectionBean = (PostCollectionBean) ToolUtils.returnObj(obj, PostCollectionBean.class);
                    binding.tvPostCollection.setText(postCollectionBean.getTitle());
                } catch (Exception e) {
                    showError(e.toString());
                    LogUtils.e(e.toString());
                }
                break;
            case POST_CHOICE_LIST:
                try {
                    PageBean<PostBean> pageBean = (PageBean<PostBean>) ToolUtils.returnObj(obj, new TypeToken<PageBean<PostBean>>() {
                    }.getType());
                    mCurrentPage = pageBean.getCurrent();
                    List<PostBean> records = pageBean.getRecords();
                    if (records != null && records.size() > 0) {
                        // An empty or missing page changes nothing, so a load-more that returns no
                        // records keeps the list as it is.
                        initPostModule(records, type == 1);
                    }
                } catch (Exception e) {
                    showError(e.toString());
                    LogUtils.e(e.toString());
                }
                break;

            case BANNER:
                try {
                    List<BannerBean> list = (List<BannerBean>) ToolUtils.returnObj(obj, new TypeToken<List<BannerBean>>() {
                    }.getType());
                    initBanner(list);
                } catch (Exception e) {
                    showError(e.toString());
                    LogUtils.e(e.toString());
                }
                break;
            case ZAN:
                try {
                    if (postBean != null) {
                        // Flips the status of the post stored by toZan between 1 and 0, then moves
                        // the count the same way; for example, status 0 with favour 5 becomes
                        // status 1 with favour 6, and back again on the next call.
                        postBean.setFavout_status(!(postBean.getFavout_status() == 1) ? 1 : 0);
                        int currentFavorCount = postBean.getFavout_status() == 0 ? postBean.getFavour() - 1 : postBean.getFavour() + 1;
                        postBean.setFavour(currentFavorCount);
                        postHomeAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    showError(e.toString());
                    LogUtils.e(e.toString());
                }

                break;
            case ADMIN_POST:
                try {
                    PageBean<PostBean> pageBean = (PageBean<PostBean>) ToolUtils.returnObj(obj, new TypeToken<PageBean<PostBean>>() {
                    }.getType());
                    // Both lists are cleared first, so a response with null records leaves both
                    // empty.
                    adminPosts.clear();
                    allAdminPosts.clear();
                    if (pageBean.getRecords() != null) {
                        adminPosts.addAll(pageBean.getRecords());
                        allAdminPosts.addAll(pageBean.getRecords());
                    }
                } catch (Exception e) {
                    showError(e.toString());
                    LogUtils.e(e.toString());
                }
                break;
            case OFFICE_POST_ONE: {
                try {
                    PageBean<PostBean> pageBean = (PageBean<PostBean>) ToolUtils.returnObj(obj, new TypeToken<PageBean<PostBean>>() {
                    }.getType());
                    List<PostBean> records = pageBean.getRecords();
                    if (records != null && records.size() > 0) {
                        // Only the first record is shown as the featured post; it is kept so the
                        // like responses can update the same object.
                        mOnePostBean = records.get(0);
                        initOneOfficePost(mOnePostBean);
                    }
                } catch (Exception e) {
                    showError(e.toString());
                    LogUtils.e(e.toString());
                }
            }
            break;
            case POST_LIST: {
                try {
                    PageBean<PostBean> pagePost = (PageBean<PostBean>) ToolUtils.returnObj(obj, new TypeToken<PageBean<PostBean>>() {
                    }.getType());
                    // With no records, the collection link, the strip and the count label are
                    // hidden instead of being shown empty.
                    if (pagePost.getRecords() != null && pagePost.getRecords().size() > 0) {
                        binding.tvPostCollection.setVisibility(View.VISIBLE);
                        binding.rvOfficialPost.setVisibility(View.VISIBLE);
                        binding.tvOfficialCount.setVisibility(View.VISIBLE);
                        // The label reads the server total followed by "篇", for example "12篇" for
                        // a total of 12.
                        binding.tvOfficialCount.setText(pagePost.getTotal() + "篇");
                        mOfficialPostCount = pagePost.getTotal();
                        initOfficeModule(pagePost.getRecords());
                    } else {
                        binding.tvPostCollection.setVisibility(View.GONE);
                        binding.rvOfficialPost.setVisibility(View.GONE);
                        binding.tvOfficialCount.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    showError(e.toString());
                    LogUtils.e(e.toString());
                }
            }
            break;
            case CODE_POST_LIKE: {
                try {
                    binding.ivFavor.setImageResource(R.drawable.vector_like);
                    // mOnePostBean is the object whose listener sent the request, so setting
                    // isLike to 1 makes the next tap on the icon send a cancel.
                    if (mOnePostBean != null) {
                        mOnePostBean.setIsLike(1);
                    }
                } catch (Exception e) {
                    showError(e.toString());
                    LogUtils.e(e.toString());
                }
            }
            break;
            case CODE_POST_LIKE_CANCEL: {
                try {
                    binding.ivFavor.setImageResource(R.drawable.vector_unlike);
                    // Sets isLike to 0 so the next tap on the icon sends a like request again.
                    mOnePostBean.setIsLike(0);
                } catch (Exception e) {
                    showError(e.toString());
                    LogUtils.e(e.toString());
                }
            }
            break;
        }

    }


    /**
     * 添加帖子资源
     *
     * @param type type==true:刷新数据
     */
    private void initPostModule(List<PostBean> data, boolean type) {
        // On refresh a new PostHomeAdapter is built around data and wired with toZan as its like
        // callback.
        if (type) {
            postHomeAdapter = new PostHomeAdapter(getActivity(), data, this::toZan);
            postHomeAdapter.setOnItemClickListener(new com.obridor.baselib.common.adapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                    // Fast repeated taps are dropped so the detail screen is not opened twice.
                    if (ToolUtils.isFastClick()) return;
                    PostBean postBean = (PostBean) o;
                    Intent intent = new Intent(getActivity(), PostDetailActivity2.class);
                    intent.putExtra("param_post_id", postBean.getId());
                    // Launched through the result launcher so a postId returned by the detail
                    // screen reaches the callback above.
                    intentActivityResultLauncher.launch(intent);
                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                    return false;
                }
            });
            binding.rvOther.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvOther.addItemDecoration(new RecycleViewDivider(getActivity()));
            addRvScrollListener();
            binding.rvOther.setAdapter(postHomeAdapter);
        } else {
            // The append path uses the existing adapter, so at least one refresh response must
            // have built it first.
            postHomeAdapter.addDatas(data);
        }
    }

    private void addRvScrollListener() {
        binding.rvOther.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                // Once scrolling stops, AutoPlayUtils gets the visible range to play the video
                // view with id video_player.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止的时候
                    AutoPlayUtils.onScrollPlayVideo(recyclerView, R.id.video_player,
                            linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager
                                    .findLastVisibleItemPosition());
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Purely horizontal scroll events return here, so only vertical scrolling releases
                // videos.
                if (dy == 0) return;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                // Passes the visible range and 0.2f to AutoPlayUtils while the list is scrolling.
                AutoPlayUtils.onScrollReleaseAllVideos(linearLayoutManager.findFirstVisibleItemPosition(),
                        linearLayoutManager.findLastVisibleItemPosition(),
                        0.2f);
            }
        });

    }

    private PostBean mOnePostBean;

    private void initOneOfficePost(PostBean officePost) {
        binding.tvOfficialOneTitle.setText(officePost.getTitle());
        // createDate is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and then turned into display
        // text by DateUtil.
        binding.tvTime.setText(DateUtil.getTimeFormatText(
                DateUtil.str2Date(officePost.getCreateDate(), "yyyy-MM-dd HH:mm:ss")));
        binding.tvCommentNum.setText(officePost.getCommentCountStr());
        binding.tvFavorNum.setText(officePost.getLikeCountStr());
        binding.ivFavor.setImageResource(
                officePost.getIsLike() == 1 ? R.drawable.vector_like : R.drawable.vector_unlike);
        // The comment area and the card open the same detail screen; the comment area also passes
        // true.
        binding.flowComment.setOnClickListener(v -> OfficialPostDetailActivity.start(getContext(), officePost.getId(), true));
        binding.clOnePost.setOnClickListener(v ->
                OfficialPostDetailActivity.start(getContext(), officePost.getId()));
        binding.ivFavor.setOnClickListener(v -> {
            // Reads isLike on the bound post each time it is tapped, and the like responses update
            // it, so taps alternate between like and cancel requests.
            if (officePost.getIsLike() == 0) {
                presenter.addLikePostRecord(CODE_POST_LIKE, officePost.getId(), officePost.getUserId());
            } else {
                presenter.closeLikePostRecord(CODE_POST_LIKE_CANCEL, officePost.getId(), officePost.getUserId());
            }
        });
        // The background is loaded only when the post has at least one resource, using the first
        // one.
        if (officePost.getResourceList() != null && officePost.getResourceList().size() > 0) {
            Glide.with(this)
                    .load(officePost.getResourceList().get(0))
                    .into(binding.ivOfficialOneBg);
        }
    }

    /**
     * 广场公告的item初始化
     */
    private void initOfficeModule(List<PostBean> data) {
        //获取官方帖子合集信息
        presenter.getOfficialList(OFFICE_POST_INFO);

        // Each non-empty POST_LIST response runs this again, which asks for the collection title
        // (answered as OFFICE_POST_INFO) and sets a new adapter on the strip.
        binding.rvOfficialPost.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        mPostSimpleRvAdapter = new OfficePostSimpleRvAdapter();

        CustomItemDecoration customItemDecoration = new CustomItemDecoration(getContext(), 6);
        customItemDecoration.setFirstDraw(false);
        customItemDecoration.setLastDraw(false);
        // The decoration is added only while the strip has none, so repeated rebuilds do not stack
        // its spacing.
        if (binding.rvOfficialPost.getItemDecorationCount() == 0) {
            binding.rvOfficialPost.addItemDecoration(customItemDecoration);
        }
        binding.rvOfficialPost.setAdapter(mPostSimpleRvAdapter);
        // Item taps on the strip are sent to this fragment's onItemClick.
        mPostSimpleRvAdapter.setOnItemClickListener(this);
        mPostSimpleRvAdapter.setNewInstance(data);
    }

    /**
     * Maps a refresh type to a request: 0, 3 and ADMIN_POST (1) resend the official list, banner
     * and admin post requests; any other value sends nothing.
     */
    @Override
    public void toRefresh(int type) {
        // getOfficialListPost(POST_LIST, ...) answers under code 0, so onSuc handles it as
        // POST_LIST.
        if (type == 0) {
            presenter.getOfficialListPost(POST_LIST, 1, 0, 10);
        } else if (type == 3) {
            presenter.getHomeBanner(BANNER);
        } else if (type == ADMIN_POST) {
            presenter.getHomeAdminPost(1);
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps on the same view are ignored.
        if (isClickFast(v)) return;
        switch (v.getId()) {
            // The collection link and the official-post container both open the full official list
            // with the stored total.
            case R.id.tv_post_collection://广场公告查看全部
                OfficialPostActivity.start(getContext(), mOfficialPostCount);
                break;
            case R.id.cl_official_post:
                OfficialPostActivity.start(getContext(), mOfficialPostCount);
                break;
            case R.id.tv_search:
                Intent intent = new Intent(getActivity(), SearchHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_msg_num:
            case R.id.img_msg:
                // loginUser is the value read in onResume; without it the login flow starts
                // instead of the message center.
                if (loginUser != null) {
                    Intent msgIntent = new Intent(getActivity(), MsgCenterActivity.class);
                    startActivity(msgIntent);
                } else {
                    RichAuthManager.Companion.getInstance().preLogin(getActivity());
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the official strip is handled; the adapter check keeps taps from other
        // BaseQuickAdapter instances from being read as official posts.
        if (adapter instanceof OfficePostSimpleRvAdapter) {
            PostBean postBean = mPostSimpleRvAdapter.getData().get(position);
            OfficialPostDetailActivity.start(getContext(), postBean.getId());
        }
    }

    @Override
    public void toZan(PostBean postBean) {
        UserBean user = UserManager.sharedInstance(getActivity()).getCurrentLoginUser();
        // Without a logged-in user no request is sent and the login flow starts.
        if (user == null) {
            RichAuthManager.Companion.getInstance().preLogin(getActivity());
        } else {
            // The tapped post is stored so the ZAN response in onSuc changes this same bean and
            // refreshes the list.
            this.postBean = postBean;
            // Clears the base fragment's canShowProgress flag before the like request.
            canShowProgress = false;
            // The numeric id and the current favout_status go to the presenter, and the answer
            // comes back under ZAN.
            presenter.setPostZan(ZAN, Integer.parseInt(postBean.getId()), postBean.getFavout_status());
        }
    }


}
