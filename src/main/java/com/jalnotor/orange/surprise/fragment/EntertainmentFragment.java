/*
 * Shows the surprise screen: the logged-in user's avatar, nickname and balance, a countdown to the
 * current task's end, a jackpot amount, an identity-binding reward row and a list of task items.
 * Presenter requests tagged TASK_LIST, RECEIVE_TASK or USERINFO come back through onSuc. A task
 * list result goes to initView, which fills the views, restarts the CountDownTimer and refills the
 * items list shared with TaskItemAdapter. Task fetches from onResume and onRefresh run only while
 * isHidden is false, and onHiddenChanged keeps that flag current. loginUser is reloaded on each
 * onResume and gates the clicks handled in onClick.
 */
package com.jalnotor.orange.surprise.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.FragSurpriseBinding;
import com.jalnotor.orange.main.PublishDialog;
import com.jalnotor.orange.main.activity.MainActivity2;
import com.jalnotor.orange.mine.activity.AuthIdActivity;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;
import com.jalnotor.orange.richauth.RichAuthManager;
import com.jalnotor.orange.surprise.activity.InviteCodeActivity;
import com.jalnotor.orange.surprise.activity.LotteryActivity;
import com.jalnotor.orange.surprise.activity.RankingActivity;
import com.jalnotor.orange.surprise.activity.WithDrawActivity;
import com.jalnotor.orange.surprise.activity.WithDrawTipActivity;
import com.jalnotor.orange.surprise.adapter.TaskItemAdapter;
import com.jalnotor.orange.surprise.bean.TaskBean;
import com.jalnotor.orange.surprise.bean.TaskItemDTO;
import com.jalnotor.orange.util.ModelTools;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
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

public class EntertainmentFragment extends BaseFragment<IBaseLoadView, AppImpl, FragSurpriseBinding> implements TaskItemAdapter.ClickListener, View.OnClickListener {
    /**
     * Request codes passed to the presenter as "what" and echoed back to onSuc, onNetErr and
     * onFailed502 to tell the responses apart.
     */
    public static final int TASK_LIST = 0;
    public static final int RECEIVE_TASK = 1;//领取任务
    public static final int USERINFO = 10;
    /**
     * Same list instance given to TaskItemAdapter, so initView edits it in place (clear then
     * addAll) instead of replacing it.
     */
    List<TaskItemDTO> items;
    TaskItemAdapter itemAdapter;
    /**
     * Wraps itemAdapter so a title header can sit above the task rows; notifications go through
     * this wrapper, not itemAdapter.
     */
    HeaderRecyclerAndFooterWrapperAdapter hItemAdapter;

    /**
     * Null when nobody is logged in; refreshed from UserManager in onResume and read by
     * onHiddenChanged, initView and onClick.
     */
    UserBean loginUser;

    public static EntertainmentFragment newInstance() {
        EntertainmentFragment view = new EntertainmentFragment();
        return view;
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected FragSurpriseBinding attachLayoutView() {
        return FragSurpriseBinding.inflate(getLayoutInflater());
    }

    /**
     * Counts onResume calls starting from -1: the first resume makes it 0, the second 1, so
     * network errors are reported only from the second resume on.
     */
    int num = -1;

    @Override
    public void onNetErr(int what, Throwable e) {
        // Drops errors while num is 0 or less, which covers requests made before and during the
        // first resume.
        if (num > 0) {
            super.onNetErr(what, e);
        }
    }

    @Override
    protected void init() {
        settitle("惊喜");
        enableRightButton("排行榜", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RankingActivity.class));
            }
        });

        items = new ArrayList<>();
        itemAdapter = new TaskItemAdapter(getActivity(), items, this);
        binding.rvOthers.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvOthers.addItemDecoration(new RecycleViewDivider(getActivity()));
        // Header binding data is the task name passed to setHeaderView in initView, shown in tv1
        // of the header layout.
        hItemAdapter = new HeaderRecyclerAndFooterWrapperAdapter(itemAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object headerBindData) {
                holder.setText(R.id.tv1, (String) headerBindData);
            }
        };
        binding.rvOthers.setAdapter(hItemAdapter);

        initSmartRefresh(binding.refresh);
        // Only pull-to-refresh is used; the task list is loaded in one request with no paging.
        binding.refresh.setEnableLoadMore(false);
        binding.refresh.setEnableRefresh(true);

        // Placeholder countdown of zero days and 00:00:00 until a task arrives. The day part is
        // larger and the span 0..2 makes "0天" bold.
        SpannableStringBuilder spTime = new SpannableStringBuilder();
        spTime.append("0天 ", new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_21)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spTime.append(getString(R.string.str_time, "00", "00", "00"), new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_15)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spTime.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTime.setText(spTime);
        initClickEventListener();
    }


    private void initClickEventListener() {
        binding.tvWithdraw.setOnClickListener(this);
        binding.tvNickname.setOnClickListener(this);
        binding.tvInvite.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvBindId.setOnClickListener(this);
        binding.tvToLottery.setOnClickListener(this);
        binding.imgAvatar.setOnClickListener(this);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Refreshes while hidden do not fetch, so a hidden fragment makes no task request.
        if (!isHidden) {
            presenter.getTask(TASK_LIST);
        }
    }

    /**
     * Starts true, so onResume and onRefresh skip fetching until onHiddenChanged(false) reports
     * the fragment as shown.
     */
    boolean isHidden = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (!hidden) {
            // Clears the inherited progress flag before fetching, so this request runs with the
            // base class's progress display off.
            canShowProgress = false;
            presenter.getTask(TASK_LIST);

            // Uses the user cached by the last onResume rather than reloading it, so a login made
            // while hidden shows only after the next resume.
            if (loginUser != null) {
                ModelTools.loadAvatar(getActivity(), loginUser.getHeadPath(), binding.imgAvatar);
                binding.tvNickname.setText(loginUser.getNickName());
                binding.tvNickname.setVisibility(View.VISIBLE);
                binding.btnLogin.setVisibility(View.GONE);
                binding.tvQuanMoney.setVisibility(View.VISIBLE);
                binding.tvQuan.setVisibility(View.VISIBLE);
            } else {
                binding.tvNickname.setVisibility(View.GONE);
                binding.btnLogin.setVisibility(View.VISIBLE);
                binding.tvQuanMoney.setVisibility(View.GONE);
                binding.tvQuan.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailed502(int what) {
        // Same rule as onNetErr: 502 failures are shown only once num is above zero.
        if (num > 0) {
            super.onFailed502(what);
        }
    }

    @Override
    public void onResume() {
        num++;
        if (!isHidden) {
            presenter.getTask(TASK_LIST);
        }
        // Reloaded on every resume so that returning from the login or identity screens updates
        // the header and later clicks.
        loginUser = UserManager.sharedInstance(getActivity()).getCurrentLoginUser();
        if(loginUser!=null){
            ModelTools.loadAvatar(getActivity(),loginUser.getHeadPath(), binding.imgAvatar);
            binding.tvNickname.setText(loginUser.getNickName());
            binding.tvNickname.setVisibility(View.VISIBLE);
            binding.btnLogin.setVisibility(View.GONE);
            binding.tvQuanMoney.setVisibility(View.VISIBLE);
            binding.tvQuan.setVisibility(View.VISIBLE);
        }else{
            // Passes an empty path so the avatar view is reset when no user is logged in.
            ModelTools.loadAvatar(getActivity(),"", binding.imgAvatar);
            binding.tvNickname.setVisibility(View.GONE);
            binding.btnLogin.setVisibility(View.VISIBLE);
            binding.tvQuanMoney.setVisibility(View.GONE);
            binding.tvQuan.setVisibility(View.GONE);
        }
        super.onResume();
    }


    @Override
    public void onSuc(int what, Object o) {
        super.onSuc(what, o);
        try {
            switch (what) {
                case TASK_LIST:
                    TaskBean taskBean = (TaskBean) ToolUtils.returnObj(o, TaskBean.class);
                    // A missing task body with a logged-in user triggers a user info request; with
                    // no user, initView(null) shows the empty state instead.
                    if (taskBean == null && UserManager.sharedInstance(getActivity()).getCurrentLoginUser() != null) {
                        presenter.getUserInfo(USERINFO);
                    } else {
                        initView(taskBean);
                    }
                    break;
                case RECEIVE_TASK:
                    toast("领取成功");
                    // Reloads the task list after a successful claim so balance, items and the
                    // reward row show the new state.
                    presenter.getTask(TASK_LIST);
                    break;
                case USERINFO:
                    UserBean userBean = (UserBean) ToolUtils.returnObj(o, UserBean.class);
                    binding.tvQuanMoney.setText(userBean.getHeadPath() + "元");
                    break;
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            showError(e.toString());
        }
    }

    @Override
    public void toRefresh(int what) {
        // Only code 0, which equals TASK_LIST, triggers a reload; other codes are ignored.
        if (what == 0) {
            presenter.getTask(TASK_LIST);
        }
    }

    /**
     * At most one countdown runs: initView cancels the previous timer before starting another, and
     * onDestroyView cancels it with the view.
     */
    CountDownTimer timer;

    private void initView(TaskBean taskBean) {
        // With no data, resets the countdown and jackpot to zero, hides the binding row and shows
        // the empty hint. It returns before the item list is touched, so earlier rows stay in the
        // list.
        if (taskBean == null) {
            SpannableStringBuilder spTime = new SpannableStringBuilder();
            spTime.append("0天 ", new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_21)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spTime.append(getString(R.string.str_time, "00", "00", "00"), new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_15)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spTime.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTime.setText(spTime);
            binding.tv2.setText("结束时间还剩");



            binding.tvAllMoney.setText("0.00元");
            binding.llNew.setVisibility(View.GONE);

            binding.tvNone.setVisibility(View.VISIBLE);
            return;
        }

        // Balance is shown before the id check, so it appears even when there is no active task.
        binding.tvQuanMoney.setText(taskBean.getBalance()+"元");

        // An empty task id means no running task: the countdown is reset, the timer stopped and
        // the left rules button cleared.
        if (TextUtils.isEmpty(taskBean.getId())) {
            binding.tvAllMoney.setText("0.00元");
            SpannableStringBuilder spTime = new SpannableStringBuilder();
            spTime.append("0天 ", new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_21)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spTime.append(getString(R.string.str_time, "00", "00", "00"), new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_15)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spTime.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTime.setText(spTime);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            enableLeftText("", null);
        } else {
            enableLeftText("任务规则", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // taskBean is effectively final here, so the rules text captured is from the
                    // bean of this initView call.
                    startActivity(new Intent(getActivity(), WithDrawTipActivity.class).putExtra("tip", taskBean.getRule()).putExtra("title", "任务规则"));
                }
            });
            binding.tvAllMoney.setText(getString(R.string.str_money, taskBean.getJackpot()));
            // Cancels any older timer so two timers never write to tvTime at once.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            // Remaining time is the task end parsed by DateUtil minus now; if it is zero or less
            // no timer starts and tvTime keeps its current text.
            long time = DateUtil.getTimeMillis(taskBean.getEnd()) - System.currentTimeMillis();
            if (time > 0) {

                timer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Splits the remaining milliseconds into days, hours, minutes and seconds
                        // by removing each larger unit. Example: 90061000 ms gives day 1 (86400000
                        // ms), leaving 3661000 ms, so hour 1, min 1, sec 1, shown as "1天 " plus
                        // 01, 01, 01.
                        long day = millisUntilFinished / 1000 / 60 / 60 / 24;
                        int hour = (int) ((millisUntilFinished - day * 24 * 60 * 60 * 1000) / 1000 / 60 / 60);
                        int min = (int) ((millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / 1000 / 60);
                        int sec = (int) ((millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000);
                        // Pads single digits with a leading zero so each field has two digits, for
                        // example 5 becomes "05".
                        String s_h = hour > 9 ? hour + "" : "0" + hour;
                        String s_m = min > 9 ? min + "" : "0" + min;
                        String s_s = sec > 9 ? sec + "" : "0" + sec;
                        SpannableStringBuilder spTime = new SpannableStringBuilder();
                        String s_d = day + "天 ";
                        spTime.append(s_d, new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_21)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spTime.append(getString(R.string.str_time, s_h, s_m, s_s), new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_15)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Bolds the whole day part including its trailing space; its length varies
                        // with the day count, unlike the fixed 0..2 span of the placeholder.
                        spTime.setSpan(new StyleSpan(Typeface.BOLD), 0, s_d.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.tvTime.setText(spTime);
                        binding.tv2.setText("结束时间还剩");


                    }

                    @Override
                    public void onFinish() {
                        // Leaves the zero placeholder on screen when the countdown ends.
                        SpannableStringBuilder spTime = new SpannableStringBuilder();
                        spTime.append("0天 ", new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_21)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spTime.append(getString(R.string.str_time, "00", "00", "00"), new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_15)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spTime.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.tvTime.setText(spTime);
                        binding.tv2.setText("结束时间还剩");
                    }
                }.start();
            }
        }

        // Tells the adapter whether a user is logged in, using the user cached by onResume.
        itemAdapter.setLogin(loginUser != null);
        if (taskBean.getIdentityInfo() != null) {
            // The binding row is shown only when the identity info status is true and identity is
            // 0.
            binding.llNew.setVisibility(taskBean.getIdentityInfo().getStatus() && taskBean.getIdentity() == 0 ? View.VISIBLE : View.GONE);
            // A nonzero real-name value means verified, so the button offers to claim the reward;
            // otherwise it leads to binding. The selected state drives the button's look.
            if (loginUser != null && loginUser.getRealNameAuthentication() != 0) {
                binding.tvBindId.setText("领取");
                binding.tvBindId.setSelected(true);
            } else {
                binding.tvBindId.setText("去绑定");
                binding.tvBindId.setSelected(false);
            }

            StringBuffer strBuff = new StringBuffer("+" + taskBean.getIdentityInfo().getNum());
            // Type 1 labels the reward as cash coupons with the icon unselected; any other type
            // shows lottery coupons with the icon selected.
            if (taskBean.getIdentityInfo().getType() == 1) {
                strBuff.append("现金券");
                binding.imgIcon.setSelected(false);
            } else {
                strBuff.append("抽奖券");
                binding.imgIcon.setSelected(true);
            }
            binding.tvNewTitle.setText(strBuff.toString());
        } else {
            // Without identity info the row's visibility depends on identity alone.
            binding.llNew.setVisibility(taskBean.getIdentity() == 0 ? View.VISIBLE : View.GONE);
        }

        items.clear();
        // The header is set only when there are items; with none, the list is hidden and the empty
        // hint shown.
        if (!CollectionUtil.isEmpty(taskBean.getItems())) {
            items.addAll(taskBean.getItems());
            hItemAdapter.setHeaderView(R.layout.layout_surprise_title, taskBean.getName());
            binding.rvOthers.setVisibility(View.VISIBLE);
            binding.tvNone.setVisibility(View.GONE);
        } else {
            binding.tvNone.setVisibility(View.VISIBLE);
            binding.rvOthers.setVisibility(View.GONE);
        }
        // Notifies through the wrapper so header and item positions are recomputed together.
        hItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (isClickFast(v)) {
            return;
        }
        // Any handled click while logged out starts the login flow instead, so the cases below all
        // run with a non-null loginUser.
        if(loginUser==null){
            RichAuthManager.Companion.getInstance().preLogin(getActivity());
            return;
        }
        switch (v.getId()) {
            case R.id.btn_login: {
                RichAuthManager.Companion.getInstance().preLogin(getActivity());
            }
            break;
            case R.id.img_avatar:
            case R.id.tv_nickname:
                startActivity(new Intent(getActivity(), UserHomePageActivity.class).putExtra("userId", loginUser.getId()));
                break;
            case R.id.tv_bind_id:
                // A real-name value of 0 sends the user to identity verification. Otherwise the
                // reward is claimed with 0 as the task id, and the result arrives as RECEIVE_TASK
                // in onSuc.
                if (loginUser.getRealNameAuthentication() == 0) {
                    startActivity(new Intent(getActivity(), AuthIdActivity.class));
                } else {
                    canShowProgress = false;
                    presenter.receiveTask(RECEIVE_TASK, 0);
                }
                break;
            case R.id.tv_invite:
                startActivity(new Intent(getActivity(), InviteCodeActivity.class));
                break;
            case R.id.tv_to_lottery:
                startActivity(new Intent(getActivity(), LotteryActivity.class));
                break;
            case R.id.tv_withdraw:
                startActivity(new Intent(getActivity(), WithDrawActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops onTick from writing to the binding after the view is gone.
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void toReceive(TaskItemDTO bean) {
        // Claims a single task item by its id. The success path in onSuc shows a toast and reloads
        // the list.
        canShowProgress = false;
        presenter.receiveTask(RECEIVE_TASK, bean.getId());
    }

    @Override
    public void toFind() {
        FragmentActivity a = getActivity();
        // Switching tabs works only when the host is MainActivity2; under any other host this does
        // nothing.
        if (a instanceof MainActivity2) {
            ((MainActivity2) a).onChange(0);
        }
    }

    @Override
    public void toPublish() {
        // Opens the publish dialog over the current activity; nothing here waits for its result.
        PublishDialog dialog = new PublishDialog(getActivity());
        dialog.show();
    }
}
