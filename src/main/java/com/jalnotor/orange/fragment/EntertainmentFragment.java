/*
 * Shows a reward-task screen with the login header, the user's balance, a jackpot amount and a
 * live day/hh:mm:ss countdown to the task's end, an identity-binding reward card, and a list of
 * task items under a header row. Data comes from the presenter. onResume, onHiddenChanged,
 * pull-to-refresh, toRefresh and a successful receive each request TASK_LIST, and onSuc routes
 * each reply by its request code to initView or to the balance label. loginUser is read from
 * UserManager only in onResume; onHiddenChanged, initView and onClick reuse it, so they see the
 * user as of the last resume. One CountDownTimer field is replaced on each task load and cancelled
 * when the view is destroyed.
 */
package com.jalnotor.orange.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.login.LoginActivity;
import com.jalnotor.orange.main.OnChangeIndexListener;
import com.jalnotor.orange.main.PublishDialog;
import com.jalnotor.orange.mine.activity.AuthIdActivity;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;
import com.jalnotor.orange.surprise.activity.InviteCodeActivity;
import com.jalnotor.orange.surprise.activity.LotteryActivity;
import com.jalnotor.orange.surprise.activity.RankingActivity;
import com.jalnotor.orange.surprise.activity.WithDrawActivity;
import com.jalnotor.orange.surprise.activity.WithDrawTipActivity;
import com.jalnotor.orange.surprise.adapter.TaskItemAdapter;
import com.jalnotor.orange.surprise.bean.TaskBean;
import com.jalnotor.orange.surprise.bean.TaskItemDTO;
import com.jalnotor.orange.util.ModelTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.DateUtil;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TaskItemAdapter.ClickListener so the list adapter calls back into toReceive, toFind
 * and toPublish here.
 */
public class EntertainmentFragment extends BaseFragment<IBaseLoadView, AppImpl> implements TaskItemAdapter.ClickListener {
    /**
     * Request codes passed to the presenter and handed back as nWhat in onSuc and as requestCode
     * in toRefresh; they must stay distinct for those switches to route replies correctly.
     */
    public static final int TASK_LIST = 0;
    public static final int RECEIVE_TASK = 1;
    public static final int USERINFO = 10;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_quan_money)
    TextView tvQuanMoney;
    @BindView(R.id.tv_quan)
    TextView tvQuanTip;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_new)
    View llNew;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.rv_others)
    RecyclerView rvOthers;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.btn_login)
    ImageView imgLogin;
    @BindView(R.id.tv_bind_id)
    TextView tvBindId;
    @BindView(R.id.tv_new_title)
    TextView tvNewTitle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_none)
    TextView tvNone;
    /**
     * Backing list shared with itemAdapter. initView clears and refills this same instance, so it
     * must not be reassigned after init or the adapter would keep showing the old list.
     */
    List<TaskItemDTO> items;
    UserBean loginUser;
    /**
     * At most one countdown should write to tvTime, so initView cancels the previous timer before
     * starting another, and onDestroyView cancels it so no tick runs against released views.
     */
    CountDownTimer timer;
    /**
     * Wraps itemAdapter to add a header row. Change notifications must go through this wrapper so
     * header and items stay in step.
     */
    HeaderRecyclerAndFooterWrapperAdapter hItemAdapter;
    TaskItemAdapter itemAdapter;
    /**
     * Counts onResume calls starting at -1. The first resume makes it 0, so onNetErr and
     * onFailed502 pass errors to the base class only from the second resume onward (num > 0).
     */
    int num=-1;
    /**
     * Optional host callback; toFind does nothing while it is unset.
     */
    OnChangeIndexListener listener;

    public void setListener(OnChangeIndexListener listener) {
        this.listener = listener;
    }

    @Override
    protected void createPresenter() {
        presenter=new AppImpl(this);
    }
    @Override
    public void onNetErr(int errCode) {
        if (num>0){
            super.onNetErr(errCode);
        }
    }

    @Override
    protected void init() {
        settitle("惊喜");
        // The right title button opens the ranking screen whether or not a user is logged in.
        enableRightButton("排行榜", v -> startActivity(new Intent(getActivity(), RankingActivity.class)));
        items=new ArrayList<>();
        itemAdapter=new TaskItemAdapter(getActivity(),items,this);
        rvOthers.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOthers.addItemDecoration(new RecycleViewDivider(getActivity()));
        hItemAdapter=new HeaderRecyclerAndFooterWrapperAdapter(itemAdapter) {
            // The Object given to setHeaderView is cast to String here, so initView must pass a
            // String (the task name) when it sets the header.
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                holder.setText(R.id.tv1, (String) o);
            }
        };
        rvOthers.setAdapter(hItemAdapter);
        initSmartRefresh(refreshLayout);
        // Only pull-down refresh is enabled; onRefresh turns it into a TASK_LIST reload.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        // Placeholder shown before any task data arrives: "0天 " at 21sp, then a zero time at 15sp.
        // The bold span 0..2 covers exactly "0天". initView and onFinish build the same text.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("0天 ", new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_21)),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(getString(R.string.str_time,"00","00","00"), new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_15)),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTime.setText(spannableString);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // The reply comes back through onSuc with nWhat TASK_LIST.
        presenter.getTask(TASK_LIST);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again. It reloads tasks without the progress
        // indicator and reapplies the header from the cached loginUser, which is not re-read from
        // UserManager here.
        if (!hidden){
            canShowProgress=false;
            presenter.getTask(TASK_LIST);
            if (loginUser!=null){
                ModelTools.loadAvatar(getActivity(),loginUser.getHeadImg(),imgAvatar);
                tvNickname.setText(loginUser.getNickname());
                tvNickname.setVisibility(View.VISIBLE);
                imgLogin.setVisibility(View.GONE);
                tvQuanMoney.setVisibility(View.VISIBLE);
                tvQuanTip.setVisibility(View.VISIBLE);
            }else{
                // Unlike the logged-out branch in onResume, the avatar image is left unchanged
                // here.
                tvNickname.setVisibility(View.GONE);
                imgLogin.setVisibility(View.VISIBLE);
                tvQuanMoney.setVisibility(View.GONE);
                tvQuanTip.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onFailed502(int errCode) {
        if (num>0){
            super.onFailed502(errCode);
        }
    }

    @Override
    public void onResume() {
        // Moves the counter that gates error display. The first resume brings it from -1 to 0, and
        // errors still stay hidden.
        num++;
        presenter.getTask(TASK_LIST);
        // Re-reads the current user on every resume. This value drives the header, the adapter's
        // login flag, the reward-button text and the login gate in onClick.
        loginUser= UserManager.sharedInstance(getActivity()).getCurrentLoginUser();
        if (loginUser!=null) {
            ModelTools.loadAvatar(getActivity(), loginUser.getHeadImg(), imgAvatar);
            tvNickname.setText(loginUser.getNickname());
            tvNickname.setVisibility(View.VISIBLE);
            imgLogin.setVisibility(View.GONE);
            tvQuanMoney.setVisibility(View.VISIBLE);
            tvQuanTip.setVisibility(View.VISIBLE);
        }else{
            ModelTools.loadAvatar(getActivity(),"",imgAvatar);
            tvNickname.setVisibility(View.GONE);
            imgLogin.setVisibility(View.VISIBLE);
            tvQuanMoney.setVisibility(View.GONE);
            tvQuanTip.setVisibility(View.GONE);
        }
        super.onResume();
    }

    @Override
    public void onSuc(int nWhat, Object object) {
        // The base class handles the reply first; the switch below then acts on the request code.
        super.onSuc(nWhat, object);
        try{
            switch (nWhat){
                case TASK_LIST:
                    TaskBean bean=(TaskBean) ToolUtils.returnObj(object,TaskBean.class);
                    // A null task with a logged-in user fetches only the user info, to refresh the
                    // balance, and returns without initView. The countdown, reward card and list
                    // then keep their previous contents. A null task while logged out falls
                    // through to initView(null), which resets the screen to zeros.
                    if (bean==null&&UserManager.sharedInstance(getActivity()).getCurrentLoginUser()!=null){
                        presenter.getUserInfo(USERINFO);
                        return;
                    }
                    initView(bean);
                    break;
                case RECEIVE_TASK:
                    toast("领取成功");
                    // Reloads the task list after a successful receive so the balance, reward card
                    // and item states reflect the claim.
                    presenter.getTask(TASK_LIST);
                    break;
                case USERINFO:
                    UserBean bean1=(UserBean) ToolUtils.returnObj(object,UserBean.class);
                    // Updates only the balance label, shown as the amount followed by "元".
                    tvQuanMoney.setText(bean1.getBalance()+"元");
                    break;
            }
        }catch (Exception e){
            LogUtils.e(e.toString());
            showError(e.toString());
        }

    }

    @Override
    public void toRefresh(int requestCode) {
        // Only a TASK_LIST retry is handled; other request codes are ignored.
        switch (requestCode){
            case TASK_LIST:
                presenter.getTask(TASK_LIST);
                break;
        }
    }


    /**
     * Renders a task reply in three cases. A null bean shows a zero countdown, a zero jackpot, a
     * hidden reward card and the "none" text, then returns with the list untouched. A bean with an
     * empty id shows the balance, resets the countdown to zero, stops any timer and clears the
     * left button. A bean with an id shows the rules button and jackpot and counts down to
     * getEnd(). Both non-null cases then go on to set up the reward card and the list.
     */
    private void initView(TaskBean bean){
        if (bean==null){
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append("0天 ", new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_21)),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append(getString(R.string.str_time,"00","00","00"), new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_15)),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTime.setText(spannableString);
            tv2.setText("结束时间还剩");
            tvAllMoney.setText("0.00元");
            llNew.setVisibility(View.GONE);
            tvNone.setVisibility(View.VISIBLE);
            return;
        }
        tvQuanMoney.setText(bean.getBalance()+"元");
        if (TextUtils.isEmpty(bean.getId())){
            tvAllMoney.setText("0.00元");
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append("0天 ", new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_21)),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append(getString(R.string.str_time,"00","00","00"), new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_15)),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTime.setText(spannableString);
            if (timer!=null){
                timer.cancel();
                timer=null;
            }
            // Clears the left title button so no rules button from an earlier load remains.
            enableLeftText("",null);
        }else{
            // The lambda captures this bean, so the rules screen always opens with the rule text
            // from the most recent load.
            enableLeftText("任务规则", v -> startActivity(new Intent(getActivity(),WithDrawTipActivity.class).putExtra("tip",bean.getRule()).putExtra("title","任务规则")));
            tvAllMoney.setText(getString(R.string.str_money,bean.getJackpot()));
            if (timer!=null){
                timer.cancel();
                timer=null;
            }
            // Remaining time is the parsed end time minus now. If it is zero or negative, no timer
            // starts and tvTime keeps whatever it last showed.
            long  allTime = DateUtil.getTimeMillis(bean.getEnd())- System.currentTimeMillis();
            if (allTime>0) {
                // Ticks once per second over the remaining span.
                timer=new CountDownTimer(allTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Example: 90,061,000 ms gives day 1 (86,400,000 ms), hour 1 (3,600,000
                        // ms), min 1 (60,000 ms) and second 1. That displays "1天 " followed by
                        // str_time filled with "01", "01", "01".
                        long day = millisUntilFinished / (24 * 60 * 60 * 1000);//用剩下的毫秒数除以每天运行的毫秒（24*60*60*1000）得到还有多少天
                        int hour =(int) ((millisUntilFinished - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000));//(剩余毫秒-天数乘以每天运行的毫秒)/（60*60*1000）得出时
                        int min =(int) ((millisUntilFinished-day*24*60*60*1000-hour*(60*60*1000))/(60*1000));//(剩余毫秒-天数的毫秒-小时的毫秒)/(60*1000)得出分钟
                        int second =(int) ((millisUntilFinished-day*24*60*60*1000-hour*(60*60*1000)-min*(60*1000))/1000);//(剩余毫秒-天数的毫秒-小时的毫秒-分钟的毫秒)/1000得出秒
                        String shour,smin,ssecond;
                        // Zero-pads to two digits. hour < 24 and min, second < 60, so no value
                        // needs more than two.
                        if (hour>9){
                            shour=hour+"";
                        }else{
                            shour="0"+hour;
                        }
                        if (min>9){
                            smin=min+"";
                        }else{
                            smin="0"+min;
                        }
                        if (second>9){
                            ssecond=second+"";
                        }else{
                            ssecond="0"+second;
                        }
                        SpannableStringBuilder spannableString = new SpannableStringBuilder();
                        String sday=day+"天 ";
                        spannableString.append(sday,new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_21)),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.append(getString(R.string.str_time,shour,smin,ssecond), new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_15)),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Bold covers the whole day part, including its trailing space. For
                        // example, "12天 " gets 4 characters, unlike the fixed 0..2 used for "0天 ".
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, sday.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTime.setText(spannableString);
                        tv2.setText("结束时间还剩");
                    }
                    @Override
                    public void onFinish() {
                        // At the end it shows the zero placeholder. The timer field still points
                        // to this finished timer until the next load or onDestroyView cancels it.
                        SpannableStringBuilder spannableString = new SpannableStringBuilder();
                        spannableString.append("0天 ", new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_21)),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.append(getString(R.string.str_time,"00","00","00"), new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_15)),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTime.setText(spannableString);
                        tv2.setText("结束时间还剩");
                    }
                }.start();
            }
        }
        // Tells the adapter whether a user was logged in at the last resume.
        itemAdapter.setLogin(loginUser!=null);
        if (bean.getIdentityInfo()!=null){
            // The reward card shows only when identity is 0 and identityInfo's status is true.
            // Without identityInfo, only the identity test applies.
            llNew.setVisibility(bean.getIdentityInfo().getStatus()&&bean.getIdentity()==0? View.VISIBLE:View.GONE);
            // A logged-in, verified user (isReal nonzero) gets a selected "领取" button; anyone else
            // gets "去绑定". onClick uses the same isReal test to pick the action.
            if (loginUser!=null&&loginUser.getIsReal()!=0){
                tvBindId.setText("领取");
                tvBindId.setSelected(true);
            }else{
                tvBindId.setText("去绑定");
                tvBindId.setSelected(false);
            }

            // Builds "+" plus the count plus the ticket kind, and flips the icon's selected state
            // to match. For example, num 5 with type 1 gives "+5现金券" with the icon unselected,
            // while any other type gives "抽奖券" with the icon selected.
            StringBuffer sb=new StringBuffer("+"+bean.getIdentityInfo().getNum());
            if (bean.getIdentityInfo().getType()==1){
                sb.append("现金券");
                imgIcon.setSelected(false);
            }else{
                sb.append("抽奖券");
                imgIcon.setSelected(true);
            }
            tvNewTitle.setText(sb.toString());
        }else{
            llNew.setVisibility(bean.getIdentity()==0? View.VISIBLE:View.GONE);
        }
        // Clearing first keeps repeated loads from duplicating rows. The header is set only when
        // there are items; otherwise the list is hidden and tvNone shown.
        items.clear();
        if (!CollectionUtil.isEmpty(bean.getItems())){
            items.addAll(bean.getItems());
            hItemAdapter.setHeaderView(R.layout.layout_surprise_title,bean.getName());
            rvOthers.setVisibility(View.VISIBLE);
            tvNone.setVisibility(View.GONE);
        }else{
            tvNone.setVisibility(View.VISIBLE);
            rvOthers.setVisibility(View.GONE);
        }
        // Notifies the wrapper, not itemAdapter, so header and item rows rebind together.
        hItemAdapter.notifyDataSetChanged();
    }

    /**
     * Wired to these seven views by EntertainmentFragment_ViewBinding.
     */
    @OnClick({R.id.tv_bind_id,R.id.btn_login, R.id.tv_to_lottery, R.id.tv_withdraw, R.id.tv_invite,R.id.img_avatar,R.id.tv_nickname})
    public void onClick(View view){
        if (isClickFast(view)) {
            return;
        }
        // Any of these clicks while logged out opens the login screen. So the btn_login case below
        // runs only when a cached user is set.
        if (loginUser==null){
            startActivity(new Intent(getActivity(),LoginActivity.class));
            return;
        }
        switch (view.getId()){
            case R.id.btn_login:
                startActivity(new Intent(getActivity(),LoginActivity.class));
                break;
            case R.id.img_avatar:
            case R.id.tv_nickname:
                startActivity(new Intent(getActivity(), UserHomePageActivity.class).putExtra("userId",loginUser.getUserId()));
                break;
            case R.id.tv_bind_id:
                //去绑定
                if (loginUser.getIsReal()==0){
                    startActivity(new Intent(getActivity(),AuthIdActivity.class));
                }else{
                    //领取
                    canShowProgress=false;
                    // Claims the identity reward with id 0, whereas list items pass their own id
                    // through toReceive. A success reloads tasks via onSuc.
                    presenter.receiveTask(RECEIVE_TASK,0);
                }
                break;
            case R.id.tv_to_lottery:
                startActivity(new Intent(getActivity(), LotteryActivity.class));
                break;
            case R.id.tv_withdraw:
                startActivity(new Intent(getActivity(), WithDrawActivity.class));
                break;
            case R.id.tv_invite:
                startActivity(new Intent(getActivity(), InviteCodeActivity.class));
                break;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops ticks so the timer no longer updates tvTime after the views are released.
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
    }
    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_surprise;
    }

    @Override
    public void toReceive(TaskItemDTO bean) {
        canShowProgress=false;
        // Claims the tapped item by its id. The reply arrives in onSuc as RECEIVE_TASK, which then
        // reloads the list.
        presenter.receiveTask(RECEIVE_TASK,bean.getId());
    }

    @Override
    public void toFind() {
        if (listener!=null){
            // Asks the host to switch to index 0.
            listener.onChange(0);
        }
    }

    @Override
    public void toPublish() {
        // Shows a new PublishDialog on each call.
        new PublishDialog(getActivity()).show();
    }


}
