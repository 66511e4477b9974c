/*
 * Shows one order's details and lets the user pay, cancel, unsubscribe, revoke an unsubscribe or
 * rebook it, while a presenter does the network calls. init reads the order and an optional step
 * list from the arguments, draws the page, then asks for fresh order details; if no step list was
 * passed it fetches all steps and then the order's current progress. Every presenter reply comes
 * back through onSuc or onFail keyed by one of the request codes, and most replies update
 * mOrderInfo and call initView again, so initView must be able to redraw the whole page any number
 * of times.
 */
package com.jalnotor.orange.mine.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dorsavik.module_pay.PayMainActivity;
import com.google.gson.reflect.TypeToken;
import com.jalnotor.orange.R;
import com.jalnotor.orange.aicar.MangDingActivity;
import com.jalnotor.orange.aicar.adapter.OrderStepAdapter;
import com.jalnotor.orange.aicar.bean.OrderAllStepBean;
import com.jalnotor.orange.aicar.bean.OrderCurrentProgressBean;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.common.RuleDialog;
import com.jalnotor.orange.databinding.FragOrderDetailsBinding;
import com.jalnotor.orange.mine.bean.MyOrderBean;
import com.obridor.baselib.utils.DateUtil;
import com.jalnotor.orange.util.DialogUtil;
import com.obridor.baselib.common.utils.EventBusUtil;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderDetailsFragment extends BaseFragment<IBaseLoadView, AppImpl, FragOrderDetailsBinding> implements View.OnClickListener {

  /**
   * Request codes passed to each presenter call and matched in onSuc and onFail to tell which
   * reply arrived; each must stay distinct.
   */
  private int CODE_GET_ALL_STEP = 101;
  private int CODE_CURRENT_PROGRESS = 102;
  private int CODE_ORDER_CANCEL = 103;
  private int CODE_ORDER_DETAIL = 104;
  private int CODE_ORDER_UNSUBSCRIBE = 105;
  private int CODE_ORDER_CANCEL_UNSUBSCRIBE = 106;

  public static final String PARAM_ORDER_DATA = "param_order_data_detail";
  public static final String PARAM_STEP_LIST = "param_step_list";
  /**
   * newInstance never puts this key, so mShowAll keeps its default of true unless a caller adds
   * the key to the arguments itself.
   */
  public static String PARAM_SHOW_ALL = "param_show_all";

  private MyOrderBean.RecordsBean mOrderInfo;
  private ArrayList<OrderAllStepBean> mOrderAllStepBeans;
  private OrderStepAdapter mAdapter;
  private boolean mQuanYiDisplay;
  private boolean mShowAll = true;

  private String mTipString = "查看活动规则和预定协议";
  private String mString1 = "活动规则";
  private String mString2 = "预定协议";


  /**
   * Benefit texts for orders whose order type is "1"; the 4999 set below is used for every other
   * order type.
   */
  private String quanYiTitle99 = "99元预定专享";
  private String quanYi99_1 = "免费抽真车";
  private String quanYi99_1_sub = "预定即可参与抽奖，至高赢取150公里(NEDC)续航车辆一台";
  private String quanYi99_2 = "终身免费充换电";
  private String quanYi99_2_sub = "成功预定，至高赢取终身免费充换电权益";
  private String quanYi99_3 = "限量惊喜奖品";
  private String quanYi99_3_sub = "邀请好友下定，还可获取抽奖机会，至高赢取苹果手机一台";
  private String quanYi99_4 = "基础权益";
  private String quanYi99_4_sub = "待确定";


  private String quanYiTitle4999 = "99元定金+4900元权益包";
  private String quanYi4999_1 = "直享终身免费充换电权益";
  private String quanYi4999_1_sub = "";
  private String quanYi4999_2 = "免费抽真车";
  private String quanYi4999_2_sub = "预定即可参与抽奖，至高赢取150公里(NEDC)续航车辆一台";
  private String quanYi4999_3 = "限量惊喜奖品";
  private String quanYi4999_3_sub = "邀请好友下定，还可获取抽奖机会，至高赢取苹果手机一台";
  private String quanYi4999_4 = "基础权益";
  private String quanYi4999_4_sub = "待确定";



  /**
   * The order and step list go into the arguments Bundle as Parcelables rather than constructor
   * fields, and init reads them back from there.
   */
  public static OrderDetailsFragment newInstance(MyOrderBean.RecordsBean orderInfo, ArrayList<OrderAllStepBean> step_all_list) {
    OrderDetailsFragment orderDetailsFragment = new OrderDetailsFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(PARAM_STEP_LIST, step_all_list);
    bundle.putParcelable(PARAM_ORDER_DATA, orderInfo);
    orderDetailsFragment.setArguments(bundle);
    return orderDetailsFragment;
  }

  @Override
  protected FragOrderDetailsBinding attachLayoutView() {
    return FragOrderDetailsBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void init() {

    // Arguments are read before initView, because initView draws from mOrderInfo and
    // mOrderAllStepBeans.
    mShowAll = getArguments().getBoolean(PARAM_SHOW_ALL, true);
    mOrderInfo = getArguments().getParcelable(PARAM_ORDER_DATA);
    mOrderAllStepBeans = getArguments().getParcelableArrayList(PARAM_STEP_LIST);

    initView();
    initEvent();

    if (mOrderInfo != null) {
      // The passed-in order is drawn first, then replaced by the server's copy when the
      // CODE_ORDER_DETAIL reply arrives.
      presenter.getBlindOrderDetail(CODE_ORDER_DETAIL, mOrderInfo.getId());
    }

    if (mOrderAllStepBeans == null) {
      // Only when no step list was passed does this start the step chain: all steps, then current
      // progress, then a rebuilt adapter.
      presenter.getAllStep(CODE_GET_ALL_STEP);
    }
  }

  private void initEvent() {
    binding.tvQuanYi.setOnClickListener(this);
    binding.tvOrderNum.mTvRight.setOnClickListener(this);

    binding.tvCancelOrder.setOnClickListener(this);
    binding.tvHuoDong.setOnClickListener(this);
    binding.tvYuDing.setOnClickListener(this);
    binding.tvRebook.setOnClickListener(this);
    binding.tvPay.setOnClickListener(this);

  }


  /**
   * Redraws the whole page from mOrderInfo, driven by status-indexed arrays: each array holds
   * eight entries, so status must be 0 to 7, and the entry at position status gives an image, a
   * label or a visibility. For example, with status 2 the cancel button reads "我要退订" and is
   * visible, while the rebook button, the pay row and the bottom layout are gone.
   */
  private void initView() {


    if (mOrderInfo != null) {

      binding.tvCarName.setText(mOrderInfo.getCarName());
      binding.tvSubTitle.setText(mOrderInfo.getSubtitle());
      binding.tvCarRemark.setText(mOrderInfo.getRemark());

      binding.tvName.mTvRight.setText(mOrderInfo.getBookingPeople());
      binding.tvPhone.mTvRight.setText(mOrderInfo.getPhone());
      binding.tvOrderNum.mTvMidle.setText(mOrderInfo.getOrderNo());
      binding.tvCreatTime.mTvRight.setText(mOrderInfo.getCreateDate());


      // Formats the amount with two decimals in the default locale, so 99.0 becomes "99.00"; the
      // same string is reused for the pay row below.
      String s = String.format("%.2f", mOrderInfo.getTotalAmount());
      binding.dingJin.mTvRight.setText("¥ " + s);

      int status = mOrderInfo.getStatus();

      // The countdown text is shown only for unpaid orders (status 0); any other status clears it.
      binding.tvRemainTime.setText(status == 0 ? getRemainTime() : "");

      // an unpaid order past its deadline is shown as closed
      if (isOrderOverTime() && status == 0) {
        // Only the local copy changes, so mOrderInfo still holds status 0 while the page uses
        // column 7: cancel, pay and the pay row are hidden, and rebook is shown.
        status = 7;
      }
      int[] statusPaidImage = {R.mipmap.status_no_pay, R.mipmap.status_cancel, R.mipmap.status_paid, R.mipmap.status_canceling, R.mipmap.status_cancel_exception, R.mipmap.status_cancel_success, R.mipmap.status_close, R.mipmap.status_close,};
      binding.dingJin.mMidleImgView.setImageResource(statusPaidImage[status]);

      String[] cancelBtnStr = {"取消订单", "", "我要退订", "", "联系客服", "", "", ""};
      binding.tvCancelOrder.setText(cancelBtnStr[status]);

      int[] cancelBtnVisiable = {View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE};
      binding.tvCancelOrder.setVisibility(cancelBtnVisiable[status]);

      binding.tvPay.setText(status == 0 ? "立即支付" : "");

      String[] rebookStr = {"", "重新预定", "", "撤销退定", "重新预定", "重新预定", "重新预定", "重新预定"};
      binding.tvRebook.setText(rebookStr[status]);
      int[] rebookStatusVisiable = {View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE,View.VISIBLE,View.VISIBLE};
      binding.tvRebook.setVisibility(rebookStatusVisiable[status]);

      int[] payStatusVisiable = {View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE};
      binding.rlPay.setVisibility(payStatusVisiable[status]);


      int[] btnLayoutStatusVisiable = {View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE,View.VISIBLE,View.VISIBLE};
      binding.rlBottom.setVisibility(btnLayoutStatusVisiable[status]);


      binding.tvMoney.setText("¥ " + s);
      Glide.with(this).load(mOrderInfo.getPicPathList().get(0)).into(binding.ivCar);

      String orderType = mOrderInfo.getOrderType();

      // Any order type other than "1" falls to the 4999 texts, and line one's sub-text is hidden
      // for those orders.
      boolean is99 = orderType.equals("1");

      binding.tvQuanYiTitle.setText(is99 ? quanYiTitle99 : quanYiTitle4999);
      binding.tvQuanYi1.setText(is99 ? quanYi99_1 : quanYi4999_1);
      binding.tvQuanYi1Sub.setText(is99 ? quanYi99_1_sub : "");
      binding.tvQuanYi1Sub.setVisibility(is99 ? View.VISIBLE : View.GONE);

      binding.tvQuanYi2.setText(is99 ? quanYi99_2 : quanYi4999_2);
      binding.tvQuanYi2Sub.setText(is99 ? quanYi99_2_sub : quanYi4999_2_sub);

      binding.tvQuanYi3.setText(is99 ? quanYi99_3 : quanYi4999_3);
      binding.tvQuanYi3Sub.setText(is99 ? quanYi99_3_sub : quanYi4999_3_sub);

      binding.tvQuanYi4.setText(is99 ? quanYi99_4 : quanYi4999_4);
      binding.tvQuanYi4Sub.setText(is99 ? quanYi99_4_sub : quanYi4999_4_sub);

      // The adapter is built from whatever step list is held now; the CODE_CURRENT_PROGRESS reply
      // builds a new one once each step has its current sort.
      mAdapter = new OrderStepAdapter(mActivity, mOrderAllStepBeans);
      binding.rvStep.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
      binding.rvStep.setAdapter(mAdapter);

    }

    // Applied after the drawing above so these sections stay hidden on every redraw, even when
    // mOrderInfo is null.
    if (!mShowAll) {
      binding.llBottom.setVisibility(View.GONE);
      binding.llStep.setVisibility(View.GONE);
      binding.tvQuanYi.setVisibility(View.GONE);
      binding.rvStep.setVisibility(View.GONE);
    }

  }

  @Override
  protected void createPresenter() {
    presenter = new AppImpl(this);
  }


  @Override
  public void onSuc(int code, Object bean) {

    super.onSuc(code, bean);



    // Needs mOrderInfo to be set, since the progress request uses its order number.
    if (code == CODE_GET_ALL_STEP) {
      mOrderAllStepBeans = (ArrayList<OrderAllStepBean>) ToolUtils.returnObj(bean, new TypeToken<ArrayList<OrderAllStepBean>>() {
      }.getType());
      presenter.getCurrentProgress(CODE_CURRENT_PROGRESS, mOrderInfo.getOrderNo());


    } else if (code == CODE_CURRENT_PROGRESS) {


      int currentSort;
      // The raw reply is compared as a string; an empty JSON array means no step is current yet,
      // recorded as -1.
      if ("[]".equals((String) bean)) {

        currentSort = -1;
      } else {
        List<OrderCurrentProgressBean> currentProgress = (List<OrderCurrentProgressBean>) ToolUtils.returnObj(bean, new TypeToken<List<OrderCurrentProgressBean>>() {
        }.getType());
        // Only the first progress entry is used; its sort value marks the current step.
        currentSort = currentProgress.get(0).getSort();

      }

      // The same current sort is stored on every step so the adapter can compare each step's own
      // position against it.
      for (int i = 0; i < mOrderAllStepBeans.size(); i++) {
        mOrderAllStepBeans.get(i).setCurrentSort(currentSort);
      }

      mAdapter = new OrderStepAdapter(mActivity, mOrderAllStepBeans);
      binding.rvStep.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
      binding.rvStep.setAdapter(mAdapter);
    } else if (code == CODE_ORDER_CANCEL) {

      CToast.showShort(getContext(), "取消订单成功");
      // Status 6 is set locally at once, then the event is posted and the details are fetched
      // again, so the page is drawn twice.
      refreshViewByStatus(6);
      EventBusUtil.post(mOrderInfo);

      presenter.getBlindOrderDetail(CODE_ORDER_DETAIL, mOrderInfo.getId());

    } else if (code == CODE_ORDER_DETAIL) {

      mOrderInfo = (MyOrderBean.RecordsBean) ToolUtils.returnObj(bean, MyOrderBean.RecordsBean.class);

      initView();

    } else if (code == CODE_ORDER_UNSUBSCRIBE) {
      CToast.showShort(getContext(), "退订成功");
      // A successful unsubscribe moves the order to status 3, which shows the "撤销退定" button that
      // calls cancelUnsubscribe.
      refreshViewByStatus(3);
    } else if (code == CODE_ORDER_CANCEL_UNSUBSCRIBE) {
      showCancelUnsubscribeDialog();
      // Revoking the unsubscribe puts the order back to status 2, the paid state offering "我要退订"
      // again.
      refreshViewByStatus(2);
    }
  }

  /**
   * Changes the status only on the local order, then redraws; the server is not asked for the new
   * state here.
   */
  private void refreshViewByStatus(int status) {
    mOrderInfo.setStatus(status);
    initView();
  }

  @Override
  public void toRefresh(int code) {

  }

  @Override
  public void onFail(int code, String status, String message) {
    super.onFail(code, status, message);

    // A failed unsubscribe shows the server's message in a dialog that can phone support; every
    // other failure only shows a toast.
    if (code == CODE_ORDER_UNSUBSCRIBE) {
      showContactLaborDialog(message);
    } else {
      CToast.showShort(getContext(), message);
    }

  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_pay: {
        Intent intent = new Intent(mActivity, PayMainActivity.class);
        // Amount, order number and id go as extras under the keys the payment screen reads.
        intent.putExtra("param_pay_price", mOrderInfo.getTotalAmount());
        intent.putExtra("param_order_no", mOrderInfo.getOrderNo());
        intent.putExtra("param_order_id", mOrderInfo.getId());
        startActivity(intent);
      }
      break;
      case R.id.tv_cancel_order: {
        handlerCancelClick();
      }

      break;
      case R.id.tv_rebook:
        // The rebook button means "撤销退定" only at status 3; at any other status it opens a new
        // booking with type 5.
        if (mOrderInfo.getStatus() == 3) {
          presenter.cancelUnsubscribe(CODE_ORDER_CANCEL_UNSUBSCRIBE, mOrderInfo.getId(), "");
        } else {
          mActivity.startActivity(new Intent(mActivity, MangDingActivity.class).putExtra("type", 5));
        }

        break;
      case R.id.tv_yu_ding:

        new RuleDialog(mActivity, "预定规则", getString(R.string.book_car_agreement), "1.", "2.车辆预定", "3.价格和支付", "4.购买协议", "5.车辆配置", "6.信息使用", "7.违约责任与责任限制", "8.适用法律与争议解决", "9.其他").show();
        break;
      case R.id.tv_huo_dong:
        new RuleDialog(mActivity, "活动规则", getString(R.string.huo_dong_agreement),"1、盲定权益：","2、盲盒权益：","3、终极抽奖：","抽奖权益说明：","备注说明：").show();
        break;
      case R.id.tv_quan_yi:
        // Each tap flips the benefit details between shown and hidden and swaps the arrow icon to
        // match.
        if (mQuanYiDisplay) {
          binding.tvQuanYi.mRightImgView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_down_more));
          binding.tvQuanYiDetails.setVisibility(View.GONE);
          mQuanYiDisplay = false;
        } else {
          binding.tvQuanYi.mRightImgView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_up_more));
          binding.tvQuanYiDetails.setVisibility(View.VISIBLE);
          mQuanYiDisplay = true;
        }


        break;

      // Matches the right-hand view of the order-number row, the only one given this listener, and
      // copies the order number from its middle text.
      case R.id.tv_right:
        CharSequence orderNo = binding.tvOrderNum.mTvMidle.getText();
        copyStr(orderNo.toString());
        break;

      default:
        break;
    }
  }

  /**
   * Puts the text on the system clipboard and returns true; any exception, such as the clipboard
   * service being absent, returns false without a toast.
   */
  private boolean copyStr(String copyStr) {
    try {
      //获取剪贴板管理器：
      ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
      // 创建普通字符型ClipData
      ClipData mClipData = ClipData.newPlainText("Label", copyStr);
      // 将ClipData内容放到系统剪贴板里。
      cm.setPrimaryClip(mClipData);
      CToast.showShort(mActivity, "复制成功");
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  private void showUnsubscribeDiglog() {
    DialogUtil.showCommonDiglog(mActivity, getString(R.string.i_want_cancle_order), getString(R.string.cancel_order_msg1), "不退了", "仍然退订", new DialogUtil.BtnClickListener() {
      @Override
      public void onCanceClick(Dialog dialog) {

        dialog.dismiss();
        // Here the onCanceClick callback, not onSureClick, sends the unsubscribe request, so the
        // button bound to it is the one that confirms.
        presenter.unsubscribeOrder(CODE_ORDER_UNSUBSCRIBE, mOrderInfo.getId(), "");
      }

      @Override
      public void onSureClick(Dialog dialog) {
        dialog.dismiss();
      }
    });
  }

  private void showContactLaborDialog(String msg) {
    DialogUtil.showCommonDiglog(mActivity, getString(R.string.warm_tip), msg, "好的", "联系客服", new DialogUtil.BtnClickListener() {
      @Override
      public void onCanceClick(Dialog dialog) {
        // As in the unsubscribe dialog, the onCanceClick button does the action, calling the
        // support number.
        ToolUtils.callPhone(mActivity, getString(R.string.phone_num));
        dialog.dismiss();
      }

      @Override
      public void onSureClick(Dialog dialog) {
        dialog.dismiss();
      }
    });
  }

  //取消订单
  private void showCancelOrderDialog() {
    DialogUtil.showCommonDiglog(mActivity, "取消订单", "确定要取消订单吗", "再看看", "确认", new DialogUtil.BtnClickListener() {
      @Override
      public void onCanceClick(Dialog dialog) {
        dialog.dismiss();
        // The close request is sent only from the onCanceClick button; onSureClick just dismisses.
        presenter.closeOrder(CODE_ORDER_CANCEL, mOrderInfo.getId());
      }

      @Override
      public void onSureClick(Dialog dialog) {
        dialog.dismiss();
      }
    });
  }

  //已撤销退定
  private void showCancelUnsubscribeDialog() {
    DialogUtil.showCommonDiglog(mActivity, "温馨提示", "已撤销", "好的", "", new DialogUtil.BtnClickListener() {
      @Override
      public void onCanceClick(Dialog dialog) {
        dialog.dismiss();
      }

      @Override
      public void onSureClick(Dialog dialog) {
        dialog.dismiss();
      }
    });
  }

  /**
   * Picks the cancel button's action from the stored status: 0 cancels, 2 unsubscribes, 4 calls
   * support, 5 shows the revoked tip, 6 rebooks; any other status does nothing.
   */
  private void handlerCancelClick() {
    if (mOrderInfo == null) {
      return;
    }

    int status = mOrderInfo.getStatus();

    if (status == 2) {//退订
      showUnsubscribeDiglog();
    } else if (status == 0) {//取消订单
      showCancelOrderDialog();
    } else if (status == 5) {
      showCancelUnsubscribeDialog();
    } else if (status == 6) {//重新预定
      mActivity.startActivity(new Intent(mActivity, MangDingActivity.class).putExtra("type", 5));
    } else if (status == 4) {//联系客服
      ToolUtils.callPhone(mActivity, getString(R.string.phone_num));
    }


  }

  /**
   * Computes time left before the expiry date in whole hours and leftover minutes, with seconds
   * dropped. For example, 5,430,000 ms left is 5430 s, which gives 1 hour and 30 minutes.
   */
  private String getRemainTime() {
    String orderTime = mOrderInfo.getExpireDate();

    // The expiry date is parsed in the device's default time zone; if it does not match this
    // pattern, the ParseException is caught and an empty string is returned.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    String remaimTime = "";
    try {
      Date parse = format.parse(orderTime);
      long deadTime = parse.getTime();

      long currenntTime = System.currentTimeMillis();
      long leftTime = deadTime - currenntTime;//毫秒

      if (leftTime > 0) {
        long hour = (leftTime / 1000 / 60 / 60);
        long min = (leftTime / 1000 / 60 % 60);
        remaimTime = "剩余支付时间" + hour + "小时" + min + "分";
      } else {
        // Zero or negative time left gives the "支付期限已过" text instead of a countdown.
        remaimTime = "支付期限已过";
      }

    } catch (ParseException e) {
      e.printStackTrace();
    }
    return remaimTime;
  }

  /**
   * True only when the expiry time is strictly before now; an expiry equal to now counts as not
   * yet over.
   */
  private boolean isOrderOverTime() {
    String orderTime = mOrderInfo.getExpireDate();

    long time = DateUtil.parseDate(orderTime, DateUtil.FORMAT_1);

    long currenntTime = System.currentTimeMillis();


    long l = time - currenntTime;

    return l < 0;
  }
}
