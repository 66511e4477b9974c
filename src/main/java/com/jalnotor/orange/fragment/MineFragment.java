/*
 * Drives the user profile screen. Each onResume, and each time the fragment is shown again,
 * initUser reads the logged-in user from UserManager into loginUser. With no user it puts the
 * views in a logged-out state; otherwise it fills them from the cached user and asks the presenter
 * for fresh data under request type USERINFO. A successful reply arrives in onSuc, which converts
 * it to a UserBean, writes it back to UserManager and redraws through initView. onClick sends any
 * tap to the login screen while loginUser is null, and otherwise opens the matching screen.
 */
package com.jalnotor.orange.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.login.LoginActivity;
import com.jalnotor.orange.mine.activity.FeedbackActivity;
import com.jalnotor.orange.mine.activity.HistoryActivity;
import com.jalnotor.orange.mine.activity.SettingActivity;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;
import com.jalnotor.orange.mine.activity.UsersListActivity;
import com.jalnotor.orange.surprise.activity.InviteCodeActivity;
import com.jalnotor.orange.surprise.activity.LotteryActivity;
import com.jalnotor.orange.surprise.activity.WithDrawActivity;
import com.jalnotor.orange.util.ModelTools;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.LogUtils;

/**
 * 个人中心Fragment
 */

public class MineFragment extends BaseFragment<IBaseLoadView, AppImpl> {

    /**
     * Request type passed to presenter.getUserInfo and matched again in toRefresh, so only this
     * request is retried.
     */
    public static final int USERINFO = 10;
    /**
     * Login button, visible only while no user is logged in.
     */
    @BindView(R.id.btn_login)
    ImageView imgLogin;

    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    @BindView(R.id.tv_sign)
    TextView tvSign;

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;

    @BindView(R.id.tv_follow)
    TextView tvFollow;

    @BindView(R.id.img_gender)
    ImageView imgGender;

    @BindView(R.id.tv_fans)
    TextView tvFans;

    @BindView(R.id.tv_publish)
    TextView tvPublish;

    @BindView(R.id.tv_friends)
    TextView tvFriends;


    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_mine;
    }

    @Override
    protected void init() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing a fragment does not trigger onResume, so the user data is reloaded
        // here whenever the fragment becomes visible again.
        if (!hidden) initUser();
    }

    /**
     * Resume counter. It starts at -1, so the first onResume makes it 0 and the second makes it 1;
     * the error callbacks below stay silent while it is 0.
     */
    int num = -1;

    @Override
    public void onResume() {
        // Incremented before initUser, so a failure of the request issued from this resume is
        // judged against the updated count.
        num++;
        initUser();
        super.onResume();

    }

    @Override
    public void onFailed502(int type) {
        // On the first resume (num 0) a 502 failure is dropped; from the second resume on, the
        // base class handles it.
        if (num > 0) {
            super.onFailed502(type);
        }
    }

    @Override
    public void onNetErr(int type) {

        // Same rule as onFailed502: network errors are passed on only once num is above 0.
        if (num > 0) {
            super.onNetErr(type);
        }
    }


    private void initUser() {
        // Kept in a field because onClick uses it to decide whether a tap must go to login.
        loginUser = UserManager.sharedInstance(getActivity()).getCurrentLoginUser();
        if (null == loginUser) {
            tvSign.setVisibility(View.GONE);
            tvNickname.setVisibility(View.GONE);
            imgLogin.setVisibility(View.VISIBLE);
            imgGender.setVisibility(View.GONE);
            ModelTools.loadAvatar(getActivity(), null, imgAvatar);
            // Without a user, all four counters are reset to zero so no stale counts from an
            // earlier login remain.
            tvFans.setText("0");
            tvFollow.setText(("0"));
            tvFriends.setText("0");
            tvPublish.setText("0");
        } else {
            ModelTools.loadAvatar(getActivity(), loginUser.getHeadImg(), imgAvatar);
            tvNickname.setText(loginUser.getNickname());
            imgLogin.setVisibility(View.GONE);
            tvNickname.setVisibility(View.VISIBLE);
            tvSign.setVisibility(View.VISIBLE);
            tvSign.setText(loginUser.getProfile());
            // The server is asked for fresh user info only when a user is logged in; the reply is
            // handled by onSuc, or by the error callbacks above.
            presenter.getUserInfo(USERINFO);
        }
    }


    @OnClick({R.id.btn_login, R.id.tv_nickname,
            R.id.item_setting, R.id.item_lottery,
            R.id.item_money_quan, R.id.item_feedback,
            R.id.item_history, R.id.ll_fan,
            R.id.ll_friend, R.id.ll_publish,
            R.id.img_avatar, R.id.item_invite,
            R.id.ll_follow, R.id.item_visit})
    public void onClick(View view) {

        // Taps that the base class reports as too fast are ignored.
        if (isClickFast(view)) {
            return;
        }
        // Every listed view, btn_login included, opens the login screen while no user is logged
        // in. The switch below therefore runs only for a logged-in user.
        if (null == loginUser) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            // 登录
            case R.id.btn_login:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            //头像
            case R.id.img_avatar:
                //昵称
            case R.id.tv_nickname:
                //  我发布的item
            case R.id.ll_publish:
                // Avatar, nickname and the publish item fall through to this branch, which opens
                // the current user's own home page by userId.
                startActivity(new Intent(getActivity(), UserHomePageActivity.class).putExtra("userId", loginUser.getUserId()));
                break;
            // 设置
            case R.id.item_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            // 抽奖
            case R.id.item_lottery:
                startActivity(new Intent(getActivity(), LotteryActivity.class));
                break;
            // 奖券
            case R.id.item_money_quan:
                startActivity(new Intent(getActivity(), WithDrawActivity.class));
                break;
            // 意见反馈
            case R.id.item_feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            // 浏览记录
            case R.id.item_history:
                startActivity(new Intent(getActivity(), HistoryActivity.class));
                break;
            //粉丝item
            case R.id.ll_fan:
                // The "type" extra selects which list UsersListActivity shows: 0 fans, 1 mutual
                // follows, 2 follows, 3 visitors.
                startActivity(new Intent(getActivity(), UsersListActivity.class)
                        .putExtra("type", 0));//粉丝
                break;
            //好友item
            case R.id.ll_friend:
                startActivity(new Intent(getActivity(), UsersListActivity.class)
                        .putExtra("type", 1));//互相关注
                break;
            //关注item
            case R.id.ll_follow:
                startActivity(new Intent(getActivity(), UsersListActivity.class)
                        .putExtra("type", 2));//关注
                break;
            // 访客
            case R.id.item_visit:
                startActivity(new Intent(getActivity(), UsersListActivity.class)
                        .putExtra("type", 3));//访客
                break;
            case R.id.item_invite:
                startActivity(new Intent(getActivity(), InviteCodeActivity.class));
                break;
        }
    }


    /**
     * Set by initUser. onSuc does not change it; it updates UserManager instead, and the next
     * initUser reads that back.
     */
    UserBean loginUser;

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    public void onSuc(int type, Object object) {
        // The base class sees the result first; the rest of this method always treats it as user
        // info.
        super.onSuc(type, object);
        try {
            // If the conversion, the store or the redraw throws, the error is logged and shown,
            // and the views keep their earlier values.
            UserBean bean = (UserBean) ToolUtils.returnObj(object, UserBean.class);
            UserManager.sharedInstance(getActivity()).updateLoginUser(bean);
            initView(bean);
        } catch (Exception e) {
            LogUtils.e(e.toString());
            showError(e.toString());
        }
    }

    @Override
    public void toRefresh(int type) {
        if (type == USERINFO) {
            presenter.getUserInfo(USERINFO);
        }
    }

    /**
     * Returns without changes for a null bean, so a failed conversion leaves the current display
     * in place.
     */
    private void initView(UserBean bean) {
        if (null == bean) {
            return;
        }
        ModelTools.loadAvatar(getActivity(), bean.getHeadImg(), imgAvatar);
        tvNickname.setText(bean.getNickname());
        tvSign.setText(bean.getProfile());
        // An empty gender or "3" hides the icon. "1" shows the male icon, and any other value, for
        // example "2", shows the women icon.
        if (!TextUtils.isEmpty(bean.getGender()) && !bean.getGender().equals("3")) {
            imgGender.setVisibility(View.VISIBLE);
            imgGender.setImageResource(bean.getGender().equals("1") ? R.mipmap.xingbie_nan : R.mipmap.women);
        } else {
            imgGender.setVisibility(View.GONE);
        }
        // Appending "" turns each count into text before setText.
        tvFans.setText(bean.getFans_num() + "");
        tvFollow.setText(bean.getFollow_num() + "");
        tvFriends.setText(bean.getFriends_num() + "");
        tvPublish.setText(bean.getPosting_num() + "");
    }


}
