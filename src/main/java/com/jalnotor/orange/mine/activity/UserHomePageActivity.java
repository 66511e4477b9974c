/*
 * Shows a user's profile page: the signed-in user's own page when the id extra is empty or matches
 * that user, otherwise another user's page, which is fetched by id. Presenter requests carry the
 * int codes declared below, and their replies come back through onSuc, which fills in the counts,
 * the profile, the follow button and the post list. The hobby chips sit in an expandable layout,
 * and each collapse or expand resets the top margin of the bottom fragment container. The follow
 * button's text serves as the follow state: onClick and setBackResult both read it to choose an
 * action or a result value.
 */
package com.jalnotor.orange.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActHomepageBinding;
import com.jalnotor.orange.find.adapter.PostHomeAdapter;
import com.jalnotor.orange.find.bean.PostBean;
import com.jalnotor.orange.mine.adapter.FavorTagRvAdapter;
import com.jalnotor.orange.mine.bean.FavorItemBean;
import com.jalnotor.orange.mine.bean.HomePageUserBean;
import com.jalnotor.orange.mine.fragment.HomePageBottomFragment;
import com.jalnotor.orange.richauth.RichAuthManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.bean.UserCommunityBean;
import com.obridor.baselib.common.utils.EventBusUtil;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.image.GlideEngine;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.DisplayUtil;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.utils.StringUtil;
import com.obridor.baselib.widget.common.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserHomePageActivity extends BaseActivity<IBaseLoadView, AppImpl, ActHomepageBinding>
    implements View.OnClickListener, OnItemClickListener {
  /**
   * Intent extra key for the target user id. setBackResult also puts it into the result intent.
   */
  public static final String PARAM_USER_ID = "param_user_id";

  /**
   * Request codes. They are passed to the presenter and switched on in onSuc and toRefresh, so
   * each one must stay distinct.
   */
  public static final int HOME_PAGE = 0;
  public static final int CHANGE_FOLLOW = 1;
  public static final int POST_LIST = 2;
  public static final int ZAN = 3;
  public static final int CODE_GET_NUM_INFO = 4;
  public static final int CODE_GET_OTHER_USER_INFO = 5;
  public static final int CODE_ATTENTION = 6;
  public static final int CODE_ATTENTION_CANCEL = 7;

  HomePageUserBean homePageBean;
  /**
   * Holds the target user id, read from the intent in onCreate. Empty means the user's own
   * profile, and it becomes null if the extra is missing.
   */
  String mUserId = "";
  /**
   * Recomputed in initUserInfo and initUserBasicInfo from mUserId and the current login user.
   */
  boolean isSelf;
  UserBean loginUser;
  PostBean postBean;
  int type;
  PostHomeAdapter adapter;
  /**
   * postBeans is the list that the paging and deletion code edits before it notifies the adapter.
   */
  List<PostBean> postBeans;
  /**
   * Keeps every post loaded so far, so a deleted post id can be matched while postBeans is being
   * edited.
   */
  List<PostBean> allPostBean;
  /**
   * Last avatar path shown. The avatar preview in onClick reads it.
   */
  String strAvatar;
  private FavorTagRvAdapter mFavorTagRvAdapter;
  /**
   * Height of the expand layout after its first layout pass. initFavorTagRv compares the chip list
   * height against it to decide whether a collapse item is needed.
   */
  private int mInitExpandLayoutHeight;
  /**
   * Handles a page that returns OK with a nonzero "postId". For example, postId 42 removes every
   * post whose id parses to 42. A missing extra defaults to 0, so nothing is removed.
   */
  ActivityResultLauncher<Intent> intentActivityResultLauncher =
      registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
              // Returns on null data before reading the result code, because the extra lookup
              // needs the intent.
              if (result.getData() == null) {
                return;
              }
              if (result.getResultCode() == Activity.RESULT_OK) { // 在另外一个页面对作品进行了删除,从列表中移除该作品
                int postID = result.getData().getIntExtra("postId", 0);
                Log.e("---", "postID == " + postID);
                if (postID != 0) {
                  // The loop runs over allPostBean and removes from postBeans, so the list being
                  // iterated is never changed during iteration.
                  for (PostBean postBean : allPostBean) {
                    if (Integer.parseInt(postBean.getId()) == postID) {
                      postBeans.remove(postBean);
                    }
                  }
                  adapter.notifyDataSetChanged();
                }
              }
            }
          });

  /**
   * Opens the page for a user id. An empty id shows the signed-in user's own profile.
   */
  public static void start(Context context, String userId) {
    Intent intent = new Intent(context, UserHomePageActivity.class);
    intent.putExtra(PARAM_USER_ID, userId);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {

    isFullScreen = true;
    super.onCreate(savedInstanceState);
    // Registration lets onEvent receive the user-updated signal. onDestroy unregisters.
    EventBusUtil.register(this);
    setStatusBar();
    mUserId = getIntent().getStringExtra(PARAM_USER_ID);
    // Both lists are created before initView, because the presenter replies append to them.
    postBeans = new ArrayList<>();
    allPostBean = new ArrayList<>();
    // page starts at 1, so the first POST_LIST reply clears both lists before adding records.
    page = 1;
    initClickEventListener();
    initView();
  }

  /**
   * Asks for the follower and following counts. The reply arrives as CODE_GET_NUM_INFO. onResume
   * calls it, so the counts refresh each time the page comes back.
   */
  private void getData() {
    presenter.getUserAttentionAndFanAndCollectAndPostCount(CODE_GET_NUM_INFO, mUserId);
  }

  /**
   * 初始化视图
   */
  private void initView() {
    UserBean loginUser = UserManager.getInstance().getCurrentLoginUser();
    // 如果userId为空或者当前用户和传来的用户一致,则展示个人页面
    if (TextUtils.isEmpty(mUserId) || mUserId.equals(loginUser.getId())) {
      /** 初始化该界面需要使用的基本信息 */
      initUserInfo(loginUser);
    } else {
      /** 如果数据来自其他界面,则需要请求接口后再进行初始化 */
      presenter.getUserById(CODE_GET_OTHER_USER_INFO, mUserId);
    }
    // Posted so the height is read after layout. Before layout it would be 0.
    binding.getRoot().post(() -> mInitExpandLayoutHeight = binding.expandLayout.getHeight());
  }
  /**
   * 初始化所展示用户的基本信息
   */
  private void initUserInfo(UserBean loginUser) {
    // 是否为当前用户
    isSelf =
        TextUtils.isEmpty(mUserId) || mUserId.equals(UserManager.getInstance().getCurrentLoginUser().getId());
    // Recomputed here because initUserInfo also runs from the CODE_GET_OTHER_USER_INFO reply.
    // There the argument is the other user, and the button shows follow or followed.
    if (isSelf) {
      binding.tvEdit.setText(getString(R.string.edit));
      binding.viewHead.setTitle("个人主页");
      binding.tvEdit.setBackgroundResource(R.drawable.common_shape_dark_border);
      binding.tvEdit.setTextColor(getResources().getColor(R.color.common_text_color_title));
    } else {
      binding.viewHead.setTitle("Ta的主页");
      binding.tvEdit.setBackground(getResources().getDrawable(R.drawable.common_selector_btn_attention));
      binding.tvEdit.setTextColor(getResources().getColorStateList(R.color.common_selector_btn_attention));
      // A null flag, or any value other than 1, is treated as not following.
      if (loginUser.getIsAttention() != null && loginUser.getIsAttention() == 1) {
        binding.tvEdit.setText(R.string.attention_yet);
        binding.tvEdit.setSelected(true);
      } else {
        binding.tvEdit.setText(R.string.subscribe);
        binding.tvEdit.setSelected(false);
      }
    }
    initBasic(loginUser);
    // The own profile passes an empty id to the fragment, while another user's page passes that
    // user's id.
    initTabAndVp(isSelf ? "" : loginUser.getId());
  }

  /**
   * 初始化用户的基本信息
   *
   * @param userBean 用户
   */
  private void initBasic(UserBean userBean) {
    String nickName = userBean.getNickName();
    binding.tvNickname.setText(nickName);
    // 头像
    strAvatar = userBean.getHeadPath();
    Glide.with(this).load(strAvatar).into(binding.ivAvatar);
    // An empty introduction shows a placeholder. Otherwise newlines become spaces.
    binding.tvPersonalSignature.setText(
        TextUtils.isEmpty(userBean.getIntroduction())
            ? getString(R.string.there_is_nothing)
            : userBean.getIntroduction().replace("\n", " "));
    String gender = userBean.getGender();
    // The gender tag starts hidden. Only "0" and "1" show it, each with its own icon and border,
    // and any other value leaves it hidden.
    binding.ivTagGender.setVisibility(View.GONE);
    if ("0".equals(gender)) {
      binding.ivTagGender.setVisibility(View.VISIBLE);
      binding.ivTagGender.setImageResource(R.drawable.app_vector_gender_women);
      binding.ivTagGender.setBackgroundResource(R.drawable.common_shape_red_border);
    }
    if ("1".equals(gender)) {
      binding.ivTagGender.setVisibility(View.VISIBLE);
      binding.ivTagGender.setImageResource(R.drawable.app_vector_gender_man);
      binding.ivTagGender.setBackgroundResource(R.drawable.common_shape_highlight_border);
    }
    // Each tag below is only made visible when its value is non-empty. This method never hides a
    // tag again, so a tag shown by earlier data keeps its old text.
    String city = userBean.getCity();
    if (!TextUtils.isEmpty(city)) {
      binding.tvTagCity.setVisibility(View.VISIBLE);
      binding.tvTagCity.setText(city);
    }
    String ageRange = userBean.getAgeRange();
    if (!TextUtils.isEmpty(ageRange)) {
      binding.tvTagAgeRange.setVisibility(View.VISIBLE);
      binding.tvTagAgeRange.setText(ageRange);
    }
    // The industry type fills the profession tag, and the job type fills the work-position tag.
    String job = userBean.getIndustryType();
    if (!TextUtils.isEmpty(job)) {
      binding.tvTagProfession.setVisibility(View.VISIBLE);
      binding.tvTagProfession.setText(job);
    }
    String industry = userBean.getJobType();
    if (!TextUtils.isEmpty(industry)) {
      binding.tvTagWorkPosition.setVisibility(View.VISIBLE);
      binding.tvTagWorkPosition.setText(industry);
    }
    String hobbyStr = userBean.getHobby();
    if (!TextUtils.isEmpty(hobbyStr)) {
      // Splits on a literal pipe. For example, "a|b|c" gives three chips, "a||b" gives an empty
      // middle chip, and trailing empty parts are dropped.
      String[] hobbyList = hobbyStr.split("\\|");
      initFavorTagRv(hobbyList);
    }
  }
  /**
   * 初始化页面底部的 HomePageBottomFragment
   */
  private void initTabAndVp(String userId) {
    // Adds the bottom fragment under its class simple name. This runs once per initUserInfo call.
    getSupportFragmentManager()
        .beginTransaction()
        .add(
            binding.nsFlContainer.getId(),
            HomePageBottomFragment.newInstance(userId),
            HomePageBottomFragment.class.getSimpleName())
        .commit();
    binding
        .viewHead
        .post(
            () -> {
              // Expanded top margin is header height plus status bar height. For example, 48px
              // plus 24px gives 72px. It is posted so the header has been measured.
              binding.nsFlContainer.setExpandTopMargin(
                  binding.viewHead.getHeight() + DisplayUtil.getStatusBarHeight(UserHomePageActivity.this));
              binding.nsFlContainer.requestLayout();
            });
  }
  /**
   * 初始化兴趣rv
   */
  private void initFavorTagRv(String[] hobbyList) {
    ChipsLayoutManager layoutManager =
        ChipsLayoutManager.newBuilder(this)
            .setOrientation(1) // 设置滑动方向
            .build();
    binding.rvFavor.setLayoutManager(layoutManager);
    mFavorTagRvAdapter = new FavorTagRvAdapter();
    binding.rvFavor.setAdapter(mFavorTagRvAdapter);
    // initBasic runs on every onResume for the own profile, so the decoration is added only once
    // to keep the spacing from stacking.
    if (binding.rvFavor.getItemDecorationCount() == 0) {
      binding.rvFavor.addItemDecoration(
          new SpacingItemDecoration(
              DisplayUtil.dip2px(this, 8),
              DisplayUtil.dip2px(this, 8))); // 设置item之间的间隔
    }
    mFavorTagRvAdapter.setOnItemClickListener(this);
    List<FavorItemBean> favorList = new ArrayList<>();
    // The list holds one title item of type 1, then one type 0 item per hobby.
    FavorItemBean headBean = new FavorItemBean();
    // 1: 标题项
    headBean.setItemType(1);
    headBean.setTag("我喜欢");
    favorList.add(headBean);
    for (String hobby : hobbyList) {
      FavorItemBean favorItemBean = new FavorItemBean();
      favorItemBean.setTag(hobby);
      favorItemBean.setItemType(0);
      favorList.add(favorItemBean);
    }
    mFavorTagRvAdapter.setList(favorList);
    // Runs after layout. When the chips are taller than the initial expand layout plus 8dp, a
    // collapse item of type 2 is appended and the expand button is shown. For example, with an
    // initial height of 100px and 8dp equal to 24px, a height of 120 returns early and a height of
    // 200 adds the item. A height of 0 means not yet laid out.
    binding.rvFavor.post(
        () -> {
          if (binding.rvFavor.getHeight() <= 0
              || binding.rvFavor.getHeight()
                  <= mInitExpandLayoutHeight + DisplayUtil.dip2px(this, 8)) {
            return;
          }
          FavorItemBean bean = new FavorItemBean();
          // 2: 末尾的收起项
          bean.setItemType(2);
          bean.setTag(getString(R.string.collapse));
          favorList.add(bean);
          mFavorTagRvAdapter.setList(favorList);
          binding.tvExpanded.setVisibility(View.VISIBLE);
          // If the layout is already expanded, the expand button stays hidden, because the
          // appended collapse item takes its role.
          if (binding.expandLayout.isExpanded()) {
            binding.tvExpanded.setVisibility(View.INVISIBLE);
          }
          // Collapsed margin puts the fragment 20dp below the bottom edge of the expand layout.
          binding.nsFlContainer.setCollapseTopMargin(
              binding.expandLayout.getY()
                  + binding.expandLayout.getHeight()
                  + DisplayUtil.dip2px(this, 20));
        });
  }

  /** 初始化各个控件的点击事件 */
  private void initClickEventListener() {
    binding.flowAttention.setOnClickListener(this);
    binding.flowFollower.setOnClickListener(this);
    binding.tvExpanded.setOnClickListener(this);
    binding.viewHead.setOnClickListener(this);
    // Both states below recompute the collapsed margin from the layout's current position and
    // height, so the fragment tracks the size the layout ends up with.
    binding.expandLayout.setOnExpansionChangedListener(
        (expansion, state) -> {
          // 2: 正在展开
          if (state == 2) {
            binding.tvExpanded.setVisibility(View.INVISIBLE);
            binding.nsFlContainer.setCollapseTopMargin(
                binding.expandLayout.getY()
                    + binding.expandLayout.getHeight()
                    + DisplayUtil.dip2px(this, 20));
          }
          // 0: 已收起
          if (state == 0) {
            binding.nsFlContainer.setCollapseTopMargin(
                binding.expandLayout.getY()
                    + binding.expandLayout.getHeight()
                    + DisplayUtil.dip2px(this, 20));
            binding.tvExpanded.setVisibility(View.VISIBLE);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.clContainer);
            // Once collapsed, the layout's end is tied to the start of the expand button, leaving
            // room for the button. The tv_expanded branch ties it to the button's end instead.
            constraintSet.connect(
                binding.expandLayout.getId(), ConstraintSet.END, binding.tvExpanded.getId(), ConstraintSet.START);
            constraintSet.applyTo(binding.clContainer);
          }
        });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Refreshes the counts and, for the own profile only, the basic info, so edits made on other
    // pages appear here.
    getData();
    initUserBasicInfo();
  }
  /** 初始化用户的基本信息 */
  private void initUserBasicInfo() {
    UserBean loginUser = UserManager.getInstance().getCurrentLoginUser();
    isSelf = TextUtils.isEmpty(mUserId) || mUserId.equals(loginUser.getId());
    // Another user's info comes only from the CODE_GET_OTHER_USER_INFO reply, so nothing is
    // reloaded here.
    if (!isSelf) {
      return;
    }
    initBasic(loginUser);
  }

  @Override
  public void onClick(View v) {
    // Ignores repeated taps that isClickFast rejects.
    if (isClickFast(v)) {
      return;
    }
    // An exception in any branch is logged rather than thrown.
    try {
      switch (v.getId()) {
        case R.id.fl_back:
        case R.id.img_back:
          // The result is set before finish so the caller receives it.
          setBackResult();
          finish();
          break;
        case R.id.tv_state:
          // A null login user, or one with id "0", starts the pre-login flow instead.
          if (loginUser == null || "0".equals(loginUser.getId())) {
            RichAuthManager.Companion.getInstance().preLogin(UserHomePageActivity.this);
          } else {
            if (homePageBean.getFollow_status() == 0) {
            } else if (homePageBean.getFollow_status() == 3) {
            }
            canShowProgress = false;
            isRefreshLayout = false;
          }
          break;
        case R.id.iv_avatar:
          List<LocalMedia> selectList = new ArrayList<>();
          LocalMedia media = new LocalMedia();
          // An empty or non-http avatar falls back to a fixed default image URL. The preview opens
          // this single item at index 0.
          if (TextUtils.isEmpty(strAvatar) || !strAvatar.startsWith("http")) {
            media.setPath(
                "https://assets.example/uploads/default-avatar.png");
          } else {
            media.setPath(strAvatar);
          }
          selectList.add(media);
          PictureSelector.create(this)
              .openPreview()
              .setImageEngine(GlideEngine.createGlideEngine())
              .startActivityPreview(0, false, new ArrayList<>(selectList));
          break;
        case R.id.flow_attention:
          // The following list uses type 1 for the own profile and 3 for others. The user id is
          // the login id for the own profile and mUserId otherwise.
          startActivity(
              new Intent(this, UsersListActivity.class)
                  .putExtra("type", isSelf ? 1 : 3)
                  .putExtra(
                      "userId",
                      isSelf ? UserManager.getInstance().getCurrentLoginUser().getId() : mUserId));
          break;
        case R.id.flow_follower:
          // The follower list uses type 2 for the own profile and 4 for others.
          startActivity(
              new Intent(this, UsersListActivity.class)
                  .putExtra("type", isSelf ? 2 : 4)
                  .putExtra("userId", mUserId));
          break;
        case R.id.tv_edit:
          // The button text chooses the action. Only one of the three texts can match, so at most
          // one branch runs.
          if (getString(R.string.edit).equals(binding.tvEdit.getText())) {
            UserInfoActivity.start(this);
          }
          if (getString(R.string.subscribe).equals(binding.tvEdit.getText())) {
            presenter.addAttention(CODE_ATTENTION, mUserId);
          }
          if (getString(R.string.attention_yet).equals(binding.tvEdit.getText())) {
            showCancelAttentionDialog();
          }
          break;
        case R.id.tv_expanded:
          // Expands the layout, then ties its end to the expand button's end so it can use that
          // width.
          ConstraintSet constraintSet = new ConstraintSet();
          binding.expandLayout.expand();
          constraintSet.clone(binding.clContainer);
          constraintSet.connect(
              binding.expandLayout.getId(), ConstraintSet.END, binding.tvExpanded.getId(), ConstraintSet.END);
          constraintSet.applyTo(binding.clContainer);
          break;
      }
    } catch (Exception e) {
      LogUtils.e(e.toString());
    }
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    // The flag is set after the base handling so it marks this load as coming from the refresh
    // layout.
    isRefreshLayout = true;
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);
    isRefreshLayout = true;
  }

  @Override
  protected void createPresenter() {
    presenter = new AppImpl(this);
  }

  @Override
  public void onSuc(int code, Object bean) {
    super.onSuc(code, bean);
    // Any exception while applying a response is logged, leaving the views as they were.
    try {
      switch (code) {
        case ZAN: {
          if (postBean != null) {
            int favoutStatus = postBean.getFavout_status() == 1 ? 0 : 1;
            postBean.setFavout_status(favoutStatus);
            int favourNum = (favoutStatus == 0 ? postBean.getFavour() - 1 : postBean.getFavour() + 1);
            postBean.setFavour(favourNum);
            postBean.setLikeCountStr(StringUtil.numberCeil((long) favourNum));
            adapter.notifyDataSetChanged();
          }
          break;
        }
        case CHANGE_FOLLOW:
          canShowProgress = false;
          isRefreshLayout = false;
          break;
        case POST_LIST: {
          PageBean<PostBean> pagePost = (PageBean<PostBean>)
              ToolUtils.returnObj(bean, new TypeToken<PageBean<PostBean>>() {}.getType());
          // The first page replaces both lists, and later pages append to both, so allPostBean
          // grows alongside postBeans.
          if (page == 1) {
            postBeans.clear();
            allPostBean.clear();
          }
          // A null page or empty records adds nothing, but the adapter is still notified so a
          // cleared first page shows as empty.
          if (pagePost != null && !CollectionUtil.isEmpty(pagePost.getRecords())) {
            postBeans.addAll(pagePost.getRecords());
            allPostBean.addAll(pagePost.getRecords());
          }
          adapter.notifyDataSetChanged();
          break;
        }
        case CODE_GET_NUM_INFO: {
          UserCommunityBean user = (UserCommunityBean) ToolUtils.returnObj(bean, UserCommunityBean.class);
          // 个人主页的粉丝数量和关注数量
          binding.tvFollowerNum.setText(user.getFansCount());
          binding.tvAttentionNum.setText(user.getAttentionsCount());
          break;
        }
        case CODE_GET_OTHER_USER_INFO:
          // Converts the reply into a UserBean and builds the page for that user.
          UserBean userBean = (UserBean)
              ToolUtils.returnObj(bean, new TypeToken<UserBean>() {}.getType());
          initUserInfo(userBean);
          break;
        case CODE_ATTENTION:
          // setBackResult and the tv_edit branch compare this text against the attention_yet and
          // subscribe resources. These literals must equal those resources for both of them to
          // work.
          binding.tvEdit.setText("已关注");
          binding.tvEdit.setSelected(true);
          break;
        case CODE_ATTENTION_CANCEL:
          binding.tvEdit.setText("关注");
          binding.tvEdit.setSelected(false);
          break;
      }
    } catch (Exception e) {
      LogUtils.e(e.toString());
    }
  }

  private void initState(int state) {}

  @Override
  public void toRefresh(int code) throws Exception {
    // HOME_PAGE clears the flag and POST_LIST sets it. Other codes leave it as it is.
    if (code == HOME_PAGE) {
      isRefreshLayout = false;
    } else if (code == POST_LIST) {
      isRefreshLayout = true;
    }
  }

  @Override
  public void onLoadAllFinish() {}

  @Override
  protected ActHomepageBinding attachLayoutView() {
    return ActHomepageBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    // Position indexes the adapter's data. The title item (type 1) and tag items (type 0) do
    // nothing when clicked.
    List<FavorItemBean> data = mFavorTagRvAdapter.getData();
    FavorItemBean favorItemBean = data.get(position);
    // 点击末尾的收起项
    if (favorItemBean.getItemType() == 2) {
      binding.expandLayout.collapse();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Puts the result in place, then lets the default handling close the page.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      setBackResult();
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Builds the value from the button text. The own profile shows the edit text, so it returns -1.
   * The result is set only when mUserId is non-null.
   */
  private void setBackResult() {
    if (mUserId != null) {
      Intent intent = new Intent();
      intent.putExtra(PARAM_USER_ID, mUserId);
      int attentionValue = -1; // 默认没有操作:-1;关注:1;取关注:0
      if (TextUtils.equals(getString(R.string.attention_yet), binding.tvEdit.getText())) {
        attentionValue = 1;
      }
      if (TextUtils.equals(getString(R.string.subscribe), binding.tvEdit.getText())) {
        attentionValue = 0;
      }
      intent.putExtra(PARAM_ATTENTION_VALUE, attentionValue);
      setResult(Activity.RESULT_OK, intent);
    }
  }

  /**
   * Delivered on the main thread. For another user's page the reload returns early.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(Object event) {
    // 12296: 用户信息已更新
    if (event instanceof Integer && ((int) event == 12296)) {
      initUserBasicInfo();
    }
  }

  // <editor-fold desc="取消关注对话框">
  // ============================================================================
  private void showCancelAttentionDialog() {
    // Confirming sends closeAttention, and the CODE_ATTENTION_CANCEL reply resets the button. Both
    // buttons dismiss the dialog.
    CommonDialog commonDialog = new CommonDialog(this);
    commonDialog.show();
    commonDialog.setTitle("温馨提示");
    commonDialog.setMsg("确定取消关注？");
    commonDialog.setSureListener(
        "确定",
        v -> {
          presenter.closeAttention(CODE_ATTENTION_CANCEL, mUserId);
          commonDialog.dismiss();
        });
    commonDialog.setCancelListener("取消", v -> commonDialog.dismiss());
  }

  // ============================================================================
  // </editor-fold>

  @Override
  protected void onDestroy() {
    // Unregistered before super.onDestroy so no event reaches the page while it is being torn
    // down.
    EventBusUtil.unregister(this);
    super.onDestroy();
  }

  /**
   * Result extra key holding the follow value built in setBackResult.
   */
  public static final String PARAM_ATTENTION_VALUE = "param_attention_value";
}
