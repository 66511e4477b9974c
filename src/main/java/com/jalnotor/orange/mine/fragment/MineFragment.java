/*
 * Shows the signed-in user's profile header (avatar, nickname, sign line) with four counters and a
 * set of menu rows, or login prompts for a tourist. Each onResume re-reads the login user, asks
 * the AppImpl presenter for the counters under request code 102, and redraws the header from the
 * counters already held in mCountBean. onSuc later fills them in from the response. Every listed
 * view routes to one onClick, which branches on tourist status: tourists mostly trigger a
 * pre-login call, and logged-in users open the matching screen. The num counter mutes error
 * callbacks on the first resume.
 */
package com.jalnotor.orange.mine.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.base.IUserLoadSuccess;
import com.jalnotor.orange.common.ShareDialog;
import com.jalnotor.orange.databinding.FragMine1Binding;
import com.jalnotor.orange.login.LoginActivity1;
import com.jalnotor.orange.mine.activity.AboutMeActivity;
import com.jalnotor.orange.mine.activity.FragmentContainerActivity;
import com.jalnotor.orange.mine.activity.MyOrderActivity;
import com.jalnotor.orange.mine.activity.SettingActivity;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;
import com.jalnotor.orange.mine.activity.UsersListActivity;
import com.jalnotor.orange.mine.bean.AttentionFanCollectPostCountBean;
import com.jalnotor.orange.richauth.RichAuthManager;
import com.jalnotor.orange.util.ModelTools;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.utils.StringUtil;

import java.util.HashMap;

public class MineFragment extends BaseFragment<IBaseLoadView, AppImpl, FragMine1Binding> implements View.OnClickListener,
        IUserLoadSuccess {
    public final int USERINFO = 101;
    /**
     * Equals the literal 102 that initData and toRefresh send, so the case in onSuc matches those
     * responses.
     */
    public final int USER_COUNT_INFO = 102;
    /**
     * Counts onResume calls starting from -1. The first resume makes it 0, so errors from that
     * first counter request are swallowed. From the second resume on it is 1 or more, and errors
     * reach the base class.
     */
    int num = -1;
    /**
     * Keeps the last counter response so initView can redraw the counters on every resume before
     * the new request returns. A fresh bean's fields are null.
     */
    private AttentionFanCollectPostCountBean mCountBean = new AttentionFanCollectPostCountBean();

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Incremented before anything else, so the error callbacks for the request started later
        // in this same call already see the new value.
        num++;
        super.onResume();
        // Order matters here: initloginUser runs before initView, which reads loginUser in the
        // logged-in branch.
        initloginUser();
        // Only starts the asynchronous request. The counters arrive later in onSuc, so initView
        // below still shows the previous values.
        initData();
        initView();
    }

    private void initData() {
        presenter.getAttentionAndFanAndCollectAndPostCount(102);
    }

    @Override
    public void onFailed502(int requestCode) {
        // Worked example: on the first resume num is 0, and 0 > 0 fails, so a 502 is dropped
        // silently. After returning to the screen num is 1, and the base handling runs.
        if (num > 0) super.onFailed502(requestCode);
    }

    @Override
    public void onNetErr(int requestCode, Throwable e) {
        // The same first-resume rule as onFailed502 applies to network errors.
        if (num > 0) super.onNetErr(requestCode, e);
    }

    @Override
    public void onSuc(int requestCode, Object obj) {
        switch (requestCode) {
            case USER_COUNT_INFO:
                try {
                    // If the conversion throws, mCountBean keeps its previous value and the error
                    // text is shown instead.
                    mCountBean = (AttentionFanCollectPostCountBean) ToolUtils.returnObj(obj, AttentionFanCollectPostCountBean.class);
                    binding.tvFansNum.setText(mCountBean.getFansCount());
                    binding.tvSubscribeNum.setText(mCountBean.getAttentionsCount());
                    binding.tvDynamicNum.setText(mCountBean.getPostsCount());
                    binding.tvCollectionNum.setText(mCountBean.getCollectsCount());
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    showError(e.toString());
                }
                break;
        }
    }

    private void initView() {
        // Tourists get login prompt texts, a bundled avatar drawable and zero counters, and
        // mCountBean is ignored.
        if (isTourist()) {
            binding.tvNickname.setText(getString(R.string.login_now));
            binding.tvSign.setText(getString(R.string.login_msg));
            ModelTools.loadAvatar(mActivity, getResources().getDrawable(R.mipmap.icon_eezi), binding.imgAvatar);
            binding.tvSubscribeNum.setText("0");
            binding.tvFansNum.setText("0");
            binding.tvDynamicNum.setText("0");
            binding.tvCollectionNum.setText("0");
        } else {
            ModelTools.loadAvatar(mActivity, loginUser.getHeadPath(), binding.imgAvatar);

            // Counters are made visible in this branch; the tourist branch only sets their text.
            binding.tvSubscribeNum.setVisibility(View.VISIBLE);
            binding.tvFansNum.setVisibility(View.VISIBLE);
            binding.tvDynamicNum.setVisibility(View.VISIBLE);
            binding.tvCollectionNum.setVisibility(View.VISIBLE);

            binding.tvNickname.setText(loginUser.getNickName());
            boolean isEmpty = TextUtils.isEmpty(loginUser.getIntroduction());
            // A null or empty introduction falls back to fixed placeholder text.
            binding.tvSign.setText(isEmpty ? "这里居然什么介绍也没有~" : loginUser.getIntroduction());

            // Writes the cached counters. On the first resume they are null until onSuc fills
            // them.
            binding.tvFansNum.setText(mCountBean.getFansCount());
            binding.tvSubscribeNum.setText(mCountBean.getAttentionsCount());
            binding.tvDynamicNum.setText(mCountBean.getPostsCount());
            binding.tvCollectionNum.setText(mCountBean.getCollectsCount());
        }
    }

    @Override
    public void onClick(View v) {
        // A fast repeated tap is ignored before either branch runs.
        if (isClickFast(v)) {
            return;
        }
        if (isTourist()) {
            // Rows that need an account call preLogin with a code per row: 1 for the three header
            // views, 2 to 6 for the four counters and orders, and 8 for sharing. Settings, contact
            // and about open directly, just as for logged-in users.
            switch (v.getId()) {
                case R.id.img_avatar:
                case R.id.tv_nickname:
                case R.id.tv_sign:
                    RichAuthManager.Companion.getInstance().preLogin(getContext(), getActivity(), 1);
                    break;
                case R.id.flow_subscribe:
                    RichAuthManager.Companion.getInstance().preLogin(getContext(), getActivity(), 2);
                    break;
                case R.id.flow_fans:
                    RichAuthManager.Companion.getInstance().preLogin(getContext(), getActivity(), 3);
                    break;
                case R.id.flow_dynamic:
                    RichAuthManager.Companion.getInstance().preLogin(getContext(), getActivity(), 4);
                    break;
                case R.id.flow_collection:
                    RichAuthManager.Companion.getInstance().preLogin(getContext(), getActivity(), 5);
                    break;
                case R.id.item_my_order:
                    RichAuthManager.Companion.getInstance().preLogin(getContext(), getActivity(), 6);
                    break;
                case R.id.item_share_app:
                    RichAuthManager.Companion.getInstance().preLogin(getContext(), getActivity(), 8);
                    break;
                case R.id.item_setting:
                    Intent simple = new Intent(mActivity, SettingActivity.class);
                    startActivity(simple);
                    break;
                case R.id.item_contact_labor:
                    ToolUtils.callPhone(mActivity, getString(R.string.phone_num));
                    break;
                case R.id.item_about_eezi:
                    Intent about = new Intent(mActivity, AboutMeActivity.class);
                    startActivity(about);
                    break;
            }
        } else {
            switch (v.getId()) {
                case R.id.img_avatar:
                case R.id.tv_nickname:
                case R.id.tv_sign:
                    // The three header views share one case and open the user's own home page,
                    // with the id under the userId key.
                    startActivity(new Intent(mActivity, UserHomePageActivity.class).putExtra("userId", loginUser.getId()));
                    break;
                case R.id.flow_subscribe:
                    // UsersListActivity serves both counters: type 1 from the subscribe counter
                    // and type 2 from the fans counter, each with the current user's id.
                    startActivity(new Intent(getActivity(), UsersListActivity.class).putExtra("type", 1).putExtra("userId", loginUser.getId()));
                    break;
                case R.id.flow_fans:
                    startActivity(new Intent(getActivity(), UsersListActivity.class).putExtra("type", 2).putExtra("userId", loginUser.getId()));
                    break;
                case R.id.flow_dynamic:
                    // FragmentContainerActivity gets 0 for the dynamic counter and 1 for the
                    // collection counter.
                    FragmentContainerActivity.start(getContext(), 0);
                    break;
                case R.id.flow_collection:
                    FragmentContainerActivity.start(getContext(), 1);
                    break;
                case R.id.item_my_order:
                    startActivity(new Intent(getActivity(), MyOrderActivity.class));
                    break;
                case R.id.item_share_app:
                    //分享
                    HashMap<String, String> map = new HashMap<>();
                    // The current user's id, read from UserManager rather than loginUser, is
                    // joined onto the share link as the shareid query parameter by
                    // StringUtil.urlJoinParams.
                    map.put("shareid", UserManager.getInstance().getCurrentLoginUser().getId());
                    ShareDialog dialog = new ShareDialog(mActivity, getString(R.string.app_share_title), getString(R.string.app_share_content), StringUtil.urlJoinParams("https://app.api.example/blog/index.html#/login", map), null, R.mipmap.ic_logo_share);
                    dialog.show();
                    break;
                case R.id.item_setting:
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                    break;
                case R.id.item_contact_labor:
                    ToolUtils.callPhone(mActivity, getString(R.string.phone_num));
                    break;
                case R.id.item_about_eezi:
                    Intent about = new Intent(mActivity, AboutMeActivity.class);
                    startActivity(about);
                    break;
            }
        }
    }

    private void gotoLoginActivity(int param) {
        Intent intent = new Intent(mActivity, LoginActivity1.class);
        intent.putExtra("param_next", param);
        startActivity(intent);
    }

    @Override
    protected void createPresenter() {
        // The presenter is built with this fragment, whose onSuc, error handlers and toRefresh
        // take its results.
        presenter = new AppImpl(this);
    }

    @Override
    protected FragMine1Binding attachLayoutView() {
        return FragMine1Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        // Only attaches click listeners; data loading happens in onResume.
        initClickEventListener();
    }

    /**
     * Every view registered here routes to onClick. A new clickable row therefore needs a line
     * here and a case in each branch of onClick.
     */
    private void initClickEventListener() {
        binding.tvNickname.setOnClickListener(this);
        binding.imgAvatar.setOnClickListener(this);
        binding.tvSign.setOnClickListener(this);
        binding.flowSubscribe.setOnClickListener(this);
        binding.flowFans.setOnClickListener(this);
        binding.flowDynamic.setOnClickListener(this);
        binding.flowCollection.setOnClickListener(this);
        binding.itemMyOrder.setOnClickListener(this);
        binding.itemSetting.setOnClickListener(this);
        binding.itemShareApp.setOnClickListener(this);
        binding.itemContactLabor.setOnClickListener(this);
        binding.itemAboutEezi.setOnClickListener(this);
    }

    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
        }
    });

    @Override
    public void toRefresh(int requestCode) {
        // Only the counter request is retried; any other request code is ignored.
        if (requestCode == USER_COUNT_INFO)
            presenter.getAttentionAndFanAndCollectAndPostCount(102);
    }


    @Override
    public void userInfoLoaded() {
        // Redraws the header from fresh user info, reusing the cached counters without starting a
        // new counter request.
        initloginUser();
        initView();
    }

    private void shareApp() {
        UMWeb web = new UMWeb("https://app.api.example/app/h5/#/pages/share/share?invitedCode=");
        web.setTitle(getString(R.string.app_name));
        web.setDescription(getString(R.string.invite_desc));
        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setCancelButtonVisibility(true);

        UMImage umImage = new UMImage(getActivity(), R.mipmap.ic_logo);
        web.setThumb(umImage);

        UMShareListener listener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {//成功
                toast("分享成功");
                //分享回调
                canShowProgress = true;
                presenter.toShare(1001, "INVITE");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {//失败
                Log.e("obridor", "onError == " + throwable.toString());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {//取消
            }
        };

        ShareBoardlistener listener1 = new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                try {
                    new ShareAction(mActivity).setPlatform(share_media).setCallback(listener).withMedia(web).share();
                } catch (Exception e) {
                    Log.e("---", "--e " + e.toString());
                }
            }
        };

        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE
        ).setShareboardclickCallback(listener1).open(config);
    }

    private void requestPermission(Context mContext, int code) {
        ActivityCompat.requestPermissions(((Activity) mContext), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, code);
    }
}
