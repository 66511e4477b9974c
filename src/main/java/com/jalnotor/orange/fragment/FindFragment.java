/*
 * Shows the discovery tab: a paged list of posts with likes, an image banner, a horizontal strip
 * of admin posts under a title, and an unread-message badge. init and onRefresh fire presenter
 * requests, each tagged with one of the int codes declared below. Replies come back through onSuc,
 * which switches on that code to fill the shared lists or views, and toRefresh re-sends a single
 * request by its code. toZan stores the tapped post in postBean so that the ZAN reply can flip its
 * like state. loginUser is read in onResume and decides whether the badge and the message screen
 * are used.
 */
package com.jalnotor.orange.fragment;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ScreenUtils;
import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.base.bean.BannerBean;
import com.jalnotor.orange.find.activity.AdminListActivity;
import com.jalnotor.orange.find.activity.PostDetailActivity;
import com.jalnotor.orange.find.adapter.AdminPostAdapter;
import com.jalnotor.orange.find.adapter.PostHomeAdapter;
import com.jalnotor.orange.find.bean.PostBean;
import com.jalnotor.orange.find.listener.ZanListener;
import com.jalnotor.orange.login.LoginActivity;
import com.jalnotor.orange.main.OnChangeIndexListener;
import com.jalnotor.orange.msg.activity.MsgCenterActivity;
import com.jalnotor.orange.msg.bean.MsgCountBean;
import com.jalnotor.orange.search.SearchHistoryActivity;
import com.jalnotor.orange.surprise.activity.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现
 */
public class FindFragment extends BaseFragment<IBaseLoadView, AppImpl> implements ZanListener {
    /**
     * Pull-to-refresh and load-more container; initSmartRefresh wires it in init, and onSuc marks
     * it as out of data when a later page comes back empty.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_other)
    RecyclerView rvPost;
    @BindView(R.id.banner)
    XBanner xBanner;
    @BindView(R.id.rv_huodong)
    RecyclerView rvAdmin;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    /**
     * Overlay bar behind the search box; its height is grown by the status bar height and its
     * alpha follows the scroll position.
     */
    @BindView(R.id.v)
    View v;
    @BindView(R.id.sv)
    NestedScrollView sv;
    @BindView(R.id.search)
    View vSearch;
    @BindView(R.id.tv_act_title)
    TextView tvActTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.ll_admin)
    View llAdmin;
    /**
     * onSuc mutates this same list in place and then calls notifyDataSetChanged on
     * postHomeAdapter, which was built with it.
     */
    List<PostBean> postData;
    PostHomeAdapter postHomeAdapter;
    AdminPostAdapter adminPostAdapter;
    /**
     * Cached in onResume. Null means no one is logged in, which hides the badge, skips
     * message-count requests and sends message clicks to LoginActivity.
     */
    UserBean loginUser;
    /**
     * Post whose like request is in flight; toZan sets it and the ZAN branch of onSuc reads it.
     */
    PostBean postBean;//点赞用的
    List<PostBean> adminPosts;
    /**
     * Receives a tab index when a banner of type MY, CAR or TASK is tapped; it may stay null, in
     * which case those taps do nothing.
     */
    OnChangeIndexListener listener;

    public void setListener(OnChangeIndexListener listener) {
        this.listener = listener;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_faxian;
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected void init() {
        // Adapters and their lists are created before the first requests so that any reply
        // reaching onSuc finds postData and adminPosts non-null.
        initSmartRefresh(refreshLayout);
        initAdapter();
        presenter.getPostList(POST_LIST, page, null);
        presenter.getHomeBanner(BANNER);
        presenter.getHomeAdminPost(ADMIN_POST);
        // When the status bar height reports 0, a fixed 72 is used instead.
        int statusHeight = ScreenUtils.getStatusBarHeight(getContext());
        if (statusHeight == 0) {
            statusHeight = 72;
        }
        // The search box is pushed down by the status bar height, and v is made taller by the same
        // amount.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vSearch.getLayoutParams();
        layoutParams.topMargin = statusHeight;
        vSearch.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.height += statusHeight;
        v.setLayoutParams(lp);
        // View.setOnScrollChangeListener exists only from API 23; on older devices v is simply
        // left fully opaque.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    try {
                        int bannerHeight = xBanner.getHeight();
                        // Fades v in over the banner. Once scrolled past v's own height, alpha is
                        // scrollY over banner height: with a banner of 600 and scrollY 300 it is
                        // 0.5. Past the banner height the last alpha is kept, and at or below v's
                        // height alpha is 0.
                        if (scrollY > FindFragment.this.v.getHeight()) {
                            if (scrollY <= bannerHeight) {
                                float alpha = scrollY * 1f / bannerHeight;
                                FindFragment.this.v.setAlpha(alpha);
                            }
                        } else {
                            FindFragment.this.v.setAlpha(0);
                        }
                    } catch (Exception e) {
                        FindFragment.this.v.setAlpha(0);
                    }
                }
            });
            v.setAlpha(0);
        } else {
            v.setAlpha(1);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the badge when the tab becomes visible again, but only for a logged-in user.
        if (!hidden && loginUser != null) {
            presenter.getMsgCount(MSG_COUNT);
        }
    }

    @Override
    public void onResume() {
        // The login state is re-read on every resume, so logging in or out elsewhere takes effect
        // here; a logged-out user has the badge hidden.
        loginUser = UserManager.sharedInstance(getActivity()).getCurrentLoginUser();
        if (loginUser != null) {
            presenter.getMsgCount(MSG_COUNT);
        } else {
            tvMsgNum.setVisibility(View.GONE);
        }
        super.onResume();
    }

    private void initAdapter() {
        postData = new ArrayList<>();
        // Like taps in the post list are routed to toZan.
        postHomeAdapter = new PostHomeAdapter(getActivity(), postData, FindFragment.this::toZan);
        rvPost.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPost.addItemDecoration(new RecycleViewDivider(getActivity()));
        rvPost.setAdapter(postHomeAdapter);
        adminPosts = new ArrayList<>();
        adminPostAdapter = new AdminPostAdapter(getActivity(), adminPosts);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // Admin posts scroll sideways.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvAdmin.setLayoutManager(manager);
        rvAdmin.setAdapter(adminPostAdapter);
    }

    private void initBanner(List<BannerBean> bannerBeans) {
        // A null or empty banner list leaves the banner as it was.
        if (CollectionUtil.isEmpty(bannerBeans)) {
            return;
        }
        xBanner.setBannerData(bannerBeans);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                try {
                    // Images are looked up by position in the captured list rather than through
                    // model; load errors are logged and reported via showError.
                    String imgUrl = bannerBeans.get(position).getPath();
                    Glide.with(getActivity()).load(imgUrl)
                            .placeholder(R.mipmap.ic_loading_pic)
                            .into(((ImageView) view));
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    showError(e.toString());
                }
            }
        });

        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                try {
                    BannerBean bean = bannerBeans.get(position);
                    // The banner type picks the action. MY, CAR and TASK ask the listener to
                    // switch to index 3, 1 and 2. POSTING opens that post, with detail parsed as
                    // its integer id. URL opens WebActivity only when detail is non-empty and
                    // begins with http. Unknown types do nothing, and any exception, such as a
                    // null type or a non-numeric detail for POSTING, is swallowed by the empty
                    // catch.
                    if (bean.getBannerType().equals("MY")) {
                        if (listener != null) {
                            listener.onChange(3);
                        }
                    } else if (bean.getBannerType().equals("POSTING")) {
                        startActivity(new Intent(getActivity(), PostDetailActivity.class)
                                .putExtra("id", Integer.valueOf(bean.getDetail())));
                    } else if (bean.getBannerType().equals("CAR")) {
                        if (listener != null) {
                            listener.onChange(1);
                        }
                    } else if (bean.getBannerType().equals("TASK")) {
                        if (listener != null) {
                            listener.onChange(2);
                        }
                    } else if (bean.getBannerType().equals("URL")) {
                        if (!TextUtils.isEmpty(bean.getDetail()) && bean.getDetail().startsWith("http"))
                            startActivity(new Intent(getActivity(), WebActivity.class)
                                    .putExtra("url", bean.getDetail()));
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-requests every section, and the message count only for a logged-in user. The page
        // value sent is the inherited one, read after super has run.
        super.onRefresh(refreshLayout);
        presenter.getPostList(POST_LIST, page, null);
        presenter.getHomeBanner(BANNER);
        presenter.getHomeAdminPost(ADMIN_POST);
        if (loginUser != null) {
            presenter.getMsgCount(MSG_COUNT);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Only the post list pages; the banner and admin posts are not reloaded.
        presenter.getPostList(POST_LIST, page, null);
    }

    /**
     * Request codes passed to the presenter and echoed back to onSuc and toRefresh, so that
     * replies can be told apart.
     */
    public static final int POST_LIST = 0, ADMIN_POST = 1, ZAN = 2, BANNER = 3, MSG_COUNT = 4;

    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        try {
            switch (code) {
                case POST_LIST:
                    // Page 1 replaces the list and later pages append. An empty or missing later
                    // page marks the layout as having no more data, while an empty page 1 just
                    // leaves the list cleared.
                    PageBean resultBean = (PageBean) ToolUtils.returnObj(bean, new TypeToken<PageBean<PostBean>>() {
                    }.getType());
                    if (page == 1) {
                        postData.clear();
                    }
                    if (resultBean != null && !CollectionUtil.isEmpty(resultBean.getList())) {
                        postData.addAll(resultBean.getList());
                    } else {
                        if (page != 1) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    postHomeAdapter.notifyDataSetChanged();
                    break;
                case ADMIN_POST:
                    PageBean adminPage = (PageBean) ToolUtils.returnObj(bean, new TypeToken<PageBean<PostBean>>() {
                    }.getType());

                    // Admin posts are replaced rather than appended. With no items the whole admin
                    // section is hidden; otherwise the titles are set from the page and the
                    // section is shown.
                    adminPosts.clear();
                    if (adminPage == null || CollectionUtil.isEmpty(adminPage.getList())) {
                        llAdmin.setVisibility(View.GONE);
                    } else {
                        adminPosts.addAll(adminPage.getList());
                        tvSubTitle.setText(adminPage.getSubtitle());
                        tvActTitle.setText(adminPage.getTitle());
                        llAdmin.setVisibility(View.VISIBLE);
                        adminPostAdapter.notifyDataSetChanged();
                    }
                    break;
                case ZAN:
                    //无论点赞还是取消，都去刷新点赞数量和状态
                    if (postBean != null) {
                        // The reply body is not read, so the stored post is flipped locally.
                        // Status 1 becomes 0 with favour minus one, and anything else becomes 1
                        // with favour plus one: status 1 with favour 5 gives status 0 with favour
                        // 4.
                        int status = postBean.getFavout_status() == 1 ? 0 : 1;
                        postBean.setFavout_status(status);
                        int temp = status == 0 ? postBean.getFavour() - 1 : postBean.getFavour() + 1;
                        postBean.setFavour(temp);
                        postHomeAdapter.notifyDataSetChanged();
                    }
                    break;
                case BANNER:
                    // A null banner list is ignored by initBanner.
                    List<BannerBean> bannerBeans = (List<BannerBean>) ToolUtils.returnObj(bean, new TypeToken<List<BannerBean>>() {
                    }.getType());
                    initBanner(bannerBeans);
                    break;
                case MSG_COUNT:
                    MsgCountBean msgCount = (MsgCountBean) ToolUtils.returnObj(bean, MsgCountBean.class);
                    // The five counters are summed for the badge. 3 comments and 2 fans give 5,
                    // any total above 99, say 120, shows 99+, and a total of 0 hides the badge.
                    int total = msgCount.getComment() + msgCount.getFans() + msgCount.getFavour() + msgCount.getBalance() + msgCount.getProclamation();
                    if (total != 0) {
                        tvMsgNum.setVisibility(View.VISIBLE);
                        tvMsgNum.setText(total > 99 ? "99+" : total + "");
                    } else {
                        tvMsgNum.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (Exception e) {
            // Any parse or cast failure in the branches above, including a null MsgCountBean, is
            // reported through showError and logged instead of crashing.
            showError(e.toString());
            LogUtils.e(e.toString());
        }
    }

    @Override
    public void toRefresh(int code) {
        // Re-sends one request by its code, matching the constants: 0 is posts, 3 the banner, 1
        // admin posts and 4 the message count. Code 2 (a like) and unknown codes are not repeated.
        if (code == 0) {
            presenter.getPostList(POST_LIST, page, null);
        } else if (code == 3) {
            presenter.getHomeBanner(BANNER);
        } else if (code == 1) {
            presenter.getHomeAdminPost(ADMIN_POST);
        } else if (code == 4) {
            presenter.getMsgCount(MSG_COUNT);
        }
    }

    @OnClick({R.id.tv_search, R.id.img_msg, R.id.search, R.id.tv_msg_num, R.id.tv_more})
    public void onClick(View view) {
        // Rapid repeated taps are dropped.
        if (isClickFast(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_msg_num:
            case R.id.img_msg:
                // Uses the login state cached in onResume.
                if (loginUser != null) {
                    startActivity(new Intent(getActivity(), MsgCenterActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_search:
            case R.id.search:
                startActivity(new Intent(getActivity(), SearchHistoryActivity.class));
                break;
            case R.id.tv_more:
                // Passes the admin section title currently shown.
                startActivity(new Intent(getActivity(), AdminListActivity.class)
                        .putExtra("title", tvActTitle.getText().toString()));
                break;
        }
    }

    @Override
    public void toZan(PostBean bean) {
        // Reads the login user afresh instead of using the cached field, so a like checks the
        // current login state.
        UserBean loginUser = UserManager.sharedInstance(getActivity()).getCurrentLoginUser();
        if (loginUser == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            // The post is remembered for the ZAN reply, and its current favout_status is sent
            // along with its id.
            postBean = bean;
            canShowProgress = false;
            presenter.setPostZan(ZAN, bean.getId(), bean.getFavout_status());
        }
    }
}
