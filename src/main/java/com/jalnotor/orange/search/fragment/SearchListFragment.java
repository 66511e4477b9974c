/*
 * Shows one tab of search-style results, either posts (type 0 or 3) or users (type 1 or 4), in a
 * single RecyclerView with pull-to-refresh and load-more. init reads type and keyword, builds the
 * matching adapter and requests page 1. getData sends the type-specific presenter request, and the
 * reply arrives in onSuc under the same code. Follow and like taps save the target in fields, and
 * onSuc uses them to patch the list locally instead of reloading. A keyword event or
 * updateArguments can swap the query, and returning from a post detail can drop that post from the
 * list.
 */
package com.jalnotor.orange.search.fragment;

import android.app.Activity;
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
import com.jalnotor.orange.databinding.FragSearchBinding;
import com.jalnotor.orange.find.activity.PostDetailActivity2;
import com.jalnotor.orange.find.adapter.PostHomeAdapter;
import com.jalnotor.orange.find.bean.PostBean;
import com.jalnotor.orange.find.listener.ZanListener;
import com.jalnotor.orange.mine.adapter.UserAdapter;
import com.jalnotor.orange.richauth.RichAuthManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.bean.EventNoticeBean;
import com.obridor.baselib.common.adapter.OnItemClickListener;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.EventBusUtil;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchListFragment extends BaseFragment<IBaseLoadView, AppImpl, FragSearchBinding> implements ZanListener {
    UserBean loginUser;
    List<UserBean> userBeans;
    UserAdapter carFriendAdapter;
    List<PostBean> postBeans;
    List<PostBean> allPostBean;
    PostHomeAdapter postHomeAdapter;
    PostBean postBean;
    int type;
    int memberUserId;
    int oldFollow;
    String keyword;
    private static final int CHANGE_STATE = 1001;
    private static final int ZAN = 1002;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches the created state. It is only launched from post item clicks, so the
     * post lists exist when it fires. With RESULT_OK and a nonzero "postId" extra, every post with
     * that numeric id is removed from the shown list. A missing Intent returns before getData()
     * would be dereferenced.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (null == result.getData()) {
                return;
            }
            if (result.getResultCode() == Activity.RESULT_OK) {
                int postId = result.getData().getIntExtra("postId", 0);
                if (postId != 0) {
                    // Iterating allPostBean while removing from postBeans avoids a
                    // ConcurrentModificationException. allPostBean keeps the removed entry, so it
                    // can differ from postBeans until the next page-1 reload. A post id that is
                    // not a numeric string makes parseInt throw here.
                    for (PostBean postBean : allPostBean) {
                        if (Integer.parseInt(postBean.getId()) == postId) {
                            postBeans.remove(postBean);
                        }
                    }
                    postHomeAdapter.notifyDataSetChanged();
                }
            }
        }
    });

    @Override
    protected FragSearchBinding attachLayoutView() {
        return FragSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        // Arguments, when present, must carry "type" because the unboxing cast fails without it.
        // newInstance(int, String) sets it, and the no-argument factory sets no arguments, so the
        // fields keep their current values.
        if (getArguments() != null) {
            type = (int) getArguments().get("type");
            keyword = getArguments().getString("keyword");
        }
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        initSmartRefresh(binding.refresh);
        // Types 0 and 3 get the post adapter, and every other type gets the user adapter.
        if (type == 0 || type == 3) {// 帖子
            initPost();
        } else {
            initUser();
        }
        // Pairs with the unregister in onDestroyView.
        EventBusUtil.register(this);
        // Resetting page to 1 makes onSuc clear the lists before adding the first reply.
        page = 1;
        getData();
    }

    /**
     * 帖子
     */
    private void initPost() {
        postBeans = new ArrayList<>();
        allPostBean = new ArrayList<>();
        // The adapter holds the same postBeans instance that onSuc and the result launcher mutate,
        // so notifyDataSetChanged is enough to redraw. It receives the keyword current at
        // construction.
        postHomeAdapter = new PostHomeAdapter(getActivity(), postBeans, this::toZan, keyword);
        postHomeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View v, Object bean, int position) {
                if (ToolUtils.isFastClick()) {
                    return;
                }
                PostBean postBean = (PostBean) bean;
                Intent intent = new Intent(getActivity(), PostDetailActivity2.class);
                // The detail screen gets the id as an int under "param_post_id", and its result
                // returns to the launcher above.
                intent.putExtra("param_post_id", Integer.parseInt(postBean.getId()));
                intentActivityResultLauncher.launch(intent);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View v, Object bean, int position) {
                return false;
            }
        });
        binding.rv.setAdapter(postHomeAdapter);
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    /**
     * Maps type to a request whose first argument is the code onSuc switches on. Type 0 ignores
     * page and keyword, type 3 ignores keyword, and type 4 passes 0 as its second argument. Any
     * other type sends no request.
     */
    private void getData() {
        if (type == 0) {
            presenter.getOfficialList(type);
        } else if (type == 1) {
            presenter.getUserList(type, page, keyword);
        } else if (type == 3) {
            presenter.getHistory(type, page);
        } else if (type == 4) {
            presenter.getVisitList(type, 0, page);
        }
    }

    /**
     * getData reads the inherited page field, so it runs after the base handler.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        getData();
    }

    private void initUser() {
        userBeans = new ArrayList<>();
        // type = 4 足迹使用
        boolean isShowTime = type == 4 ? true : false;
        // A tap from a logged-out user (loginUser is refreshed in onResume) starts the login flow
        // instead of a request. Otherwise, current state 0 or 3 sends 1 and any other state sends
        // 0; for example, state 3 sends 1. The old state and member id are saved for onSuc, and
        // only the latest tap is kept. Progress is suppressed for this request, and onResume turns
        // it back on.
        carFriendAdapter = new UserAdapter(getActivity(), userBeans, 0, new UserAdapter.OnChangeStateListener() {
            @Override
            public void onClickState(int memberId, int state) {
                if (loginUser == null) {
                    RichAuthManager.Companion.getInstance().preLogin(getActivity());
                } else {
                    int stateInt = 0;

                    if (state == 0 || state == 3) {
                        stateInt = 1;
                    } else {
                        stateInt = 0;
                    }
                    oldFollow = state;
                    memberUserId = memberId;
                    canShowProgress = false;
                    presenter.followUser(CHANGE_STATE, memberId, stateInt);
                }
            }
        }, isShowTime);
        binding.rv.setAdapter(carFriendAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNotify(EventNoticeBean expert) {
        // Only typeId 12304 is handled: its message becomes the keyword and page 1 is reloaded.
        // Other ids are ignored.
        switch (expert.getTypeId()) {
            case 12304:
                keyword = expert.getMsg();
                page = 1;
                getData();
                break;
        }
    }

    @Override
    public void onLoadAllFinish() {
        super.onLoadAllFinish();
        // Types 1 and 4 check the user list, and everything else checks the post list.
        if (type == 1 || type == 4) {
            if (CollectionUtil.isEmpty(userBeans)) {
                showNullMessageLayout(null);
            }
        } else {
            if (CollectionUtil.isEmpty(postBeans)) {
                showNullMessageLayout(null);
            }
        }
    }


    /**
     * Any exception thrown while casting or updating, such as a failed parse, is caught and shown
     * through showError and the log.
     */
    @Override
    public void onSuc(int p, Object data) {
        super.onSuc(p, data);
        try {
            switch (p) {
                case 1:
                case 4:
                    // Page 1 replaces the user list, and later pages append. An empty first page
                    // shows the empty layout and stops load-more. An empty later page calls
                    // onLoadAll instead.
                    PageBean<UserBean> pageBean = (PageBean<UserBean>) ToolUtils.returnObj(data, new TypeToken<PageBean<UserBean>>() {
                    }.getType());
                    if (page == 1) {
                        userBeans.clear();
                    }
                    if (pageBean != null && !CollectionUtil.isEmpty(pageBean.getRecords())) {
                        userBeans.addAll(pageBean.getRecords());
                    } else {
                        if (page == 1) {
                            showNullMessageLayout("这里什么都没有~", R.mipmap.ic_null, null);
                            binding.refresh.finishLoadMoreWithNoMoreData();
                        } else {
                            onLoadAll();
                        }
                    }
                    carFriendAdapter.notifyDataSetChanged();
                    break;
                case 0:
                case 3:
                    // Posts are added to both lists so that later removals can search the full
                    // set. An empty later page ends load-more.
                    PageBean<PostBean> pagePost = (PageBean<PostBean>) ToolUtils.returnObj(data, new TypeToken<PageBean<PostBean>>() {
                    }.getType());
                    if (page == 1) {
                        postBeans.clear();
                        allPostBean.clear();
                    }
                    if (pagePost != null && !CollectionUtil.isEmpty(pagePost.getRecords())) {
                        postBeans.addAll(pagePost.getRecords());
                        allPostBean.addAll(pagePost.getRecords());
                    } else {
                        if (page == 1) {
                            showNullMessageLayout("这里什么都没有~", R.mipmap.ic_null, null);
                        } else {
                            binding.refresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                    postHomeAdapter.notifyDataSetChanged();
                    break;
                case CHANGE_STATE:
                    int state;
                    String userId;
                    // Sets isAttention to 0 when the saved old state was 1, otherwise to 1. For
                    // example, old state 0 gives 1 on the row whose id string equals the saved
                    // member id.
                    if (oldFollow == 1) {
                        state = 0;
                    } else {
                        state = 1;
                    }
                    for (UserBean userBeian : userBeans) {
                        userId = "" + memberUserId;
                        if (userId.equals(userBeian.getId())) {
                            userBeian.setIsAttention(state);
                        }
                    }
                    carFriendAdapter.notifyDataSetChanged();
                    break;
                case ZAN:
                    // Flips the like state of the bean saved by toZan. For example, status 1 with
                    // favour 10 becomes status 0 with favour 9, and likeCountStr is then formatted
                    // from 9. Any other status becomes 1 and adds one.
                    if (postBean != null) {
                        int status = postBean.getFavout_status() == 1 ? 0 : 1;
                        postBean.setFavout_status(status);
                        int totalZan = status == 0 ? postBean.getFavour() - 1 : postBean.getFavour() + 1;
                        postBean.setFavour(totalZan);
                        postBean.setLikeCountStr(StringUtil.numberCeil((long) totalZan));
                        postHomeAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        } catch (Exception e) {
            showError(e.toString());
            LogUtils.e(e.toString());
        }
    }

    @Override
    public void toRefresh(int p) {
        // Only the list-load codes are re-requested, so follow and like codes are not retried.
        switch (p) {
            case 1:
            case 3:
            case 0:
            case 4:
                getData();
                break;
        }
    }

    /**
     * Without arguments, init keeps the current field values: type defaults to 0 (the official
     * post list) unless updateArguments ran first.
     */
    public static SearchListFragment newInstance() {
        SearchListFragment fragment = new SearchListFragment();
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }


    public static SearchListFragment newInstance(int type, String keyword) {
        SearchListFragment fragment = new SearchListFragment();
        Bundle arg = new Bundle();
        arg.putInt("type", type);
        arg.putString("keyword", keyword);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * 更新 type/keyword 及参数
     */
    public void updateArguments(int type, String keyword) {
        // Does not reload by itself. Because init reads the bundle when one exists, writing the
        // new values there keeps a later init from restoring the old type and keyword.
        this.type = type;
        this.keyword = keyword;
        Bundle args = getArguments();
        if (args != null) {
            args.putInt("type", type);
            args.putString("keyword", keyword);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the progress that follow and like requests turn off, and refreshes the login
        // user that the follow listener checks.
        canShowProgress = true;
        loginUser = UserManager.sharedInstance(getActivity()).getCurrentLoginUser();
    }

    @Override
    public void toZan(PostBean bean) {
        try {
            // Reads the login user directly instead of using the cached loginUser.
            UserBean userBean = UserManager.sharedInstance(getActivity()).getCurrentLoginUser();
            if (userBean == null) {
                RichAuthManager.Companion.getInstance().preLogin(getActivity());
            } else {
                this.postBean = bean;
                canShowProgress = false;
                // Sends the current status, and the ZAN branch in onSuc flips it locally once the
                // request succeeds.
                presenter.setPostZan(ZAN, Integer.parseInt(postBean.getId()), bean.getFavout_status());
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            showError(e.toString());
        }
    }
}
