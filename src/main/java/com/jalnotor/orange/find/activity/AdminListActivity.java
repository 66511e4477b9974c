/*
 * Shows a refreshable list of posts for the admin side and lets the user like a post or open it.
 * onCreate builds the adapter over the shared data list and asks the AppImpl presenter for the
 * current page. Results come back through onSuc, keyed by the LIST or ZAN request code. A like
 * first stores the tapped post in postBean so the ZAN result can flip that post's state locally. A
 * detail screen that returns a post id has that post dropped from the visible list.
 */
package com.jalnotor.orange.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActListRefreshBinding;
import com.jalnotor.orange.find.adapter.AdminPostListAdapter;
import com.jalnotor.orange.find.bean.PostBean;
import com.jalnotor.orange.find.listener.ZanListener;
import com.jalnotor.orange.richauth.RichAuthManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.adapter.OnItemClickListener;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 总后台点赞列表
 */
public class AdminListActivity extends BaseActivity<IBaseLoadView, AppImpl, ActListRefreshBinding> implements ZanListener {
    /**
     * Request code passed to the presenter for like calls and matched in onSuc and toRefresh.
     */
    public static final int ZAN = 1;//点赞
    /**
     * Request code for page loads, also the code checked first in onSuc.
     */
    public static final int LIST = 0;//列表
    String title;
    /**
     * Keeps every record received since the last page-1 load; the delete lookup walks this list
     * rather than the adapter list.
     */
    List<PostBean> allData;//所有数据-用于后台删除后查找对应帖子
    /**
     * Backing list handed to the adapter; it is filled and cleared in place, so the adapter keeps
     * seeing the same instance.
     */
    List<PostBean> data;
    AdminPostListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        settitle(title);
        initGoBack();
        initSmartRefresh(binding.refresh);
        data = new ArrayList<>();
        allData = new ArrayList<>();
        // The method reference makes this activity's toZan the handler for like taps in each row.
        adapter = new AdminPostListAdapter(this, data, this::toZan);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Items are PostBean because the adapter is built over this activity's PostBean
                // list.
                PostBean bean = (PostBean) o;
                Intent intent = new Intent(AdminListActivity.this, PostDetailActivity2.class);
                intent.putExtra("param_post_id", bean.getId());
                // Launched through the registered launcher so a result from the detail screen
                // reaches the callback below.
                intentActivityResultLauncher.launch(intent);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);

        // page is inherited, not declared here; this is the first load of the list.
        presenter.getAdminPostList(LIST, page);
    }

    /**
     * Post whose like request is in flight; set in toZan and read back when the ZAN result
     * arrives.
     */
    PostBean postBean;

    /**
     * Receives presenter results; any exception while handling one is caught and shown through
     * showError.
     */
    @Override
    public void onSuc(int suc, Object data) {
        super.onSuc(suc, data);
        try {
            switch (suc) {
                case LIST:
                    PageBean<PostBean> pagePost = (PageBean<PostBean>) ToolUtils.returnObj(data, new TypeToken<PageBean<PostBean>>() {
                    }.getType());
                    // A page-1 result replaces the list, while later pages are appended to it.
                    if (page == 1) {
                        this.data.clear();
                        allData.clear();
                    }
                    // An empty or missing first page shows the empty layout; an empty later page
                    // tells the refresh layout there is nothing more to load.
                    if (pagePost != null && !CollectionUtil.isEmpty(pagePost.getRecords())) {
                        allData.addAll(pagePost.getRecords());
                        this.data.addAll(pagePost.getRecords());
                    } else {//无数据
                        if (page == 1)
                            showNullMessageLayout("这里什么都没有~", R.mipmap.ic_null, null);
                        else
                            binding.refresh.finishLoadMoreWithNoMoreData();
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case ZAN:
                    // The like state is changed only after the server call succeeds, and only for
                    // the post stored in toZan.
                    if (postBean != null) {
                        int state;
                        // Toggles the status and moves the count by one, e.g. favour 5 with status
                        // 1 becomes favour 4 with status 0.
                        if (postBean.getFavout_status() == 1)
                            state = 0;
                        else
                            state = 1;
                        postBean.setFavout_status(state);
                        int zan;
                        if (state == 0)
                            zan = postBean.getFavour() - 1;//取消点赞
                        else
                            zan = postBean.getFavour() + 1;//点赞
                        postBean.setFavour(zan);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            showError(e.toString());
        }

    }

    @Override
    public void toRefresh(int id) throws Exception {
        if (id == ZAN) {
            canShowProgress = false;
            presenter.setPostZan(ZAN, Integer.parseInt(postBean.getId()), postBean.getFavout_status());
        } else if (id == LIST) {
            presenter.getAdminPostList(LIST, page);
        }
    }


    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected ActListRefreshBinding attachLayoutView() {
        return ActListRefreshBinding.inflate(getLayoutInflater());
    }


    /**
     * 点赞回调
     */
    @Override
    public void toZan(PostBean bud) {
        // 用户未登录则去登录
        UserBean userBean = UserManager.sharedInstance(AdminListActivity.this).getCurrentLoginUser();
        // With no logged-in user the like is not sent and the login flow starts instead.
        if (userBean == null) {
            RichAuthManager.Companion.getInstance().preLogin(AdminListActivity.this);
        } else {
            // The status sent is the one before the toggle; onSuc flips it once the call succeeds.
            postBean = bud;
            canShowProgress = false;
            presenter.setPostZan(ZAN, Integer.parseInt(postBean.getId()), bud.getFavout_status());
        }
    }

    /**
     * The base class handles the refresh first, then the inherited page value is requested.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.getAdminPostList(LIST, page);
    }

    /**
     * As with refresh, the base class runs first and the request then uses whatever page value it
     * leaves.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.getAdminPostList(LIST, page);
    }


    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    //处理帖子详情返回
                    if (result.getData() != null && result.getResultCode() == -1) {
                        // -1 is Activity.RESULT_OK; a missing postId reads as 0 and is ignored.
                        int postId = result.getData().getIntExtra("postId", 0);
                        if (postId != 0) {//删除列表数据
                            // Ids are string fields parsed to int for comparison; every post with
                            // the returned id is removed from the adapter list.
                            for (PostBean post : allData) {
                                if (Integer.parseInt(post.getId()) == postId) {
                                    data.remove(post);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
    );


}
