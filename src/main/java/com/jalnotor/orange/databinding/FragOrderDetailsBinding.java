/*
 * Binds the frag_order_details layout, whose root is a LinearLayout, to one public final field per
 * required child view. inflate creates the tree and hands it to bind, and bind can also be applied
 * to a tree inflated elsewhere. bind looks each id up in the alphabetical order of the id names,
 * from ding_jin to view_step_division, and throws a NullPointerException naming the first one
 * missing, so a returned binding never holds a null field. Field types follow the lookups: several
 * tv-prefixed fields are CommonItem2 or LinearLayout rather than TextView, and viewStepDivision is
 * a plain View.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.jalnotor.orange.widget.CommonItem2;
import com.jalnotor.orange.widget.HorizontalNestedRecyclerView;

public final class FragOrderDetailsBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; bind casts the incoming view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * dingJin, tvCreatTime, tvName, tvOrderNum, tvPhone and tvQuanYi are all CommonItem2, so code
   * that treats them as TextView because of their prefix will not compile against these fields.
   */
  @NonNull
  public final CommonItem2 dingJin;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPay;

  /**
   * bind requires the view with id rv_step to be a HorizontalNestedRecyclerView or a subclass of
   * it.
   */
  @NonNull
  public final HorizontalNestedRecyclerView rvStep;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarRemark;

  @NonNull
  public final CommonItem2 tvCreatTime;

  @NonNull
  public final TextView tvHuoDong;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final CommonItem2 tvName;

  @NonNull
  public final CommonItem2 tvOrderNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final CommonItem2 tvPhone;

  @NonNull
  public final CommonItem2 tvQuanYi;

  /**
   * tvQuanYi1 to tvQuanYi4 each pair with a Sub field; all eight are TextViews found
   * independently, so removing any one from the layout fails bind even if its partner remains.
   */
  @NonNull
  public final TextView tvQuanYi1;

  @NonNull
  public final TextView tvQuanYi1Sub;

  @NonNull
  public final TextView tvQuanYi2;

  @NonNull
  public final TextView tvQuanYi2Sub;

  @NonNull
  public final TextView tvQuanYi3;

  @NonNull
  public final TextView tvQuanYi3Sub;

  @NonNull
  public final TextView tvQuanYi4;

  @NonNull
  public final TextView tvQuanYi4Sub;

  /**
   * Despite the tv prefix this field is a LinearLayout, matching the type bind assigns for
   * tv_quan_yi_details.
   */
  @NonNull
  public final LinearLayout tvQuanYiDetails;

  @NonNull
  public final TextView tvQuanYiTitle;

  @NonNull
  public final TextView tvRebook;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvYuDing;

  /**
   * Typed as plain View, so a view of any class with id view_step_division satisfies the lookup.
   */
  @NonNull
  public final View viewStepDivision;

  /**
   * Private and reached only from bind once all thirty-three lookups succeed, which keeps every
   * field non-null.
   */
  private FragOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull CommonItem2 dingJin,
      @NonNull ImageView ivCar, @NonNull LinearLayout llBottom, @NonNull LinearLayout llStep,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPay,
      @NonNull HorizontalNestedRecyclerView rvStep, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvCarName, @NonNull TextView tvCarRemark, @NonNull CommonItem2 tvCreatTime,
      @NonNull TextView tvHuoDong, @NonNull TextView tvMoney, @NonNull CommonItem2 tvName,
      @NonNull CommonItem2 tvOrderNum, @NonNull TextView tvPay, @NonNull CommonItem2 tvPhone,
      @NonNull CommonItem2 tvQuanYi, @NonNull TextView tvQuanYi1, @NonNull TextView tvQuanYi1Sub,
      @NonNull TextView tvQuanYi2, @NonNull TextView tvQuanYi2Sub, @NonNull TextView tvQuanYi3,
      @NonNull TextView tvQuanYi3Sub, @NonNull TextView tvQuanYi4, @NonNull TextView tvQuanYi4Sub,
      @NonNull LinearLayout tvQuanYiDetails, @NonNull TextView tvQuanYiTitle,
      @NonNull TextView tvRebook, @NonNull TextView tvRemainTime, @NonNull TextView tvSubTitle,
      @NonNull TextView tvYuDing, @NonNull View viewStepDivision) {
    this.rootView = rootView;
    this.dingJin = dingJin;
    this.ivCar = ivCar;
    this.llBottom = llBottom;
    this.llStep = llStep;
    this.rlBottom = rlBottom;
    this.rlPay = rlPay;
    this.rvStep = rvStep;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCarName = tvCarName;
    this.tvCarRemark = tvCarRemark;
    this.tvCreatTime = tvCreatTime;
    this.tvHuoDong = tvHuoDong;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvQuanYi = tvQuanYi;
    this.tvQuanYi1 = tvQuanYi1;
    this.tvQuanYi1Sub = tvQuanYi1Sub;
    this.tvQuanYi2 = tvQuanYi2;
    this.tvQuanYi2Sub = tvQuanYi2Sub;
    this.tvQuanYi3 = tvQuanYi3;
    this.tvQuanYi3Sub = tvQuanYi3Sub;
    this.tvQuanYi4 = tvQuanYi4;
    this.tvQuanYi4Sub = tvQuanYi4Sub;
    this.tvQuanYiDetails = tvQuanYiDetails;
    this.tvQuanYiTitle = tvQuanYiTitle;
    this.tvRebook = tvRebook;
    this.tvRemainTime = tvRemainTime;
    this.tvSubTitle = tvSubTitle;
    this.tvYuDing = tvYuDing;
    this.viewStepDivision = viewStepDivision;
  }

  /**
   * Returns the LinearLayout root captured at construction; repeated calls give the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's own layout_ attributes have no
   * parent to build layout params from, and the caller must place getRoot() into a hierarchy.
   */
  @NonNull
  public static FragOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false so layout params are built from it, then
   * attaches through addView only if attachToParent is true. With attachToParent true, parent must
   * not be null because addView is called on it unchecked. Either way the same bind path does the
   * lookups.
   */
  @NonNull
  public static FragOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants by id; the first id not found stops binding.
   */
  @NonNull
  public static FragOrderDetailsBinding bind(@NonNull View rootView) {
    // Remembers the id of the current lookup; the throw after the block reads it to report which
    // view failed.
    int id;
    // Any break from this labeled block skips the return and lands on the throw, and later lookups
    // never run after the first miss.
    missingId: {
      id = R.id.ding_jin;
      CommonItem2 dingJin = rootView.findViewById(id);
      if (dingJin == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = rootView.findViewById(id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = rootView.findViewById(id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rv_step;
      HorizontalNestedRecyclerView rvStep = rootView.findViewById(id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_remark;
      TextView tvCarRemark = rootView.findViewById(id);
      if (tvCarRemark == null) {
        break missingId;
      }

      id = R.id.tv_creat_time;
      CommonItem2 tvCreatTime = rootView.findViewById(id);
      if (tvCreatTime == null) {
        break missingId;
      }

      id = R.id.tv_huo_dong;
      TextView tvHuoDong = rootView.findViewById(id);
      if (tvHuoDong == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CommonItem2 tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      CommonItem2 tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      CommonItem2 tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Example: if tv_quan_yi is absent, the seventeen earlier lookups succeed, id becomes
      // R.id.tv_quan_yi, this check breaks, and the exception names tv_quan_yi even if
      // tv_quan_yi_1 through tv_quan_yi_4_sub are also absent.
      id = R.id.tv_quan_yi;
      CommonItem2 tvQuanYi = rootView.findViewById(id);
      if (tvQuanYi == null) {
        break missingId;
      }

      id = R.id.tv_quan_yi_1;
      TextView tvQuanYi1 = rootView.findViewById(id);
      if (tvQuanYi1 == null) {
        break missingId;
      }

      id = R.id.tv_quan_yi_1_sub;
      TextView tvQuanYi1Sub = rootView.findViewById(id);
      if (tvQuanYi1Sub == null) {
        break missingId;
      }

      id = R.id.tv_quan_yi_2;
      TextView tvQuanYi2 = rootView.findViewById(id);
      if (tvQuanYi2 == null) {
        break missingId;
      }

      id = R.id.tv_quan_yi_2_sub;
      TextView tvQuanYi2Sub = rootView.findViewById(id);
      if (tvQuanYi2Sub == null) {
        break missingId;
      }

      id = R.id.tv_quan_yi_3;
      TextView tvQuanYi3 = rootView.findViewById(id);
      if (tvQuanYi3 == null) {
        break missingId;
      }

      id = R.id.tv_quan_yi_3_sub;
      TextView tvQuanYi3Sub = rootView.findViewById(id);
      if (tvQuanYi3Sub == null) {
        break missingId;
      }

      id = R.id.tv_quan_yi_4;
      TextView tvQuanYi4 = rootView.findViewById(id);
      if (tvQuanYi4 == null) {
        break missingId;
      }

      id = R.id.tv_quan_yi_4_sub;
      TextView tvQuanYi4Sub = rootView.findViewById(id);
      if (tvQuanYi4Sub == null) {
        break missingId;
      }

      id = R.id.tv_quan_yi_details;
      LinearLayout tvQuanYiDetails = rootView.findViewById(id);
      if (tvQuanYiDetails == null) {
        break missingId;
      }

      id = R.id.tv_quan_yi_title;
      TextView tvQuanYiTitle = rootView.findViewById(id);
      if (tvQuanYiTitle == null) {
        break missingId;
      }

      id = R.id.tv_rebook;
      TextView tvRebook = rootView.findViewById(id);
      if (tvRebook == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = rootView.findViewById(id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_yu_ding;
      TextView tvYuDing = rootView.findViewById(id);
      if (tvYuDing == null) {
        break missingId;
      }

      id = R.id.view_step_division;
      // Assigning to a plain View means no cast can fail on this lookup; only absence stops it.
      View viewStepDivision = rootView.findViewById(id);
      if (viewStepDivision == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level element is not a
      // LinearLayout. Arguments must stay in constructor order, and because many share the
      // TextView or CommonItem2 type, swapping two of them would still compile but bind the wrong
      // views.
      return new FragOrderDetailsBinding((LinearLayout) rootView, dingJin, ivCar, llBottom, llStep,
          rlBottom, rlPay, rvStep, tvCancelOrder, tvCarName, tvCarRemark, tvCreatTime, tvHuoDong,
          tvMoney, tvName, tvOrderNum, tvPay, tvPhone, tvQuanYi, tvQuanYi1, tvQuanYi1Sub, tvQuanYi2,
          tvQuanYi2Sub, tvQuanYi3, tvQuanYi3Sub, tvQuanYi4, tvQuanYi4Sub, tvQuanYiDetails,
          tvQuanYiTitle, tvRebook, tvRemainTime, tvSubTitle, tvYuDing, viewStepDivision);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message can be
    // read without looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate overload catches this, so it reaches the caller of either one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
