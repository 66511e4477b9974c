/*
 * Binds the pay_fragment_pay layout to typed fields: two CheckBoxes, three ConstraintLayout Flow
 * helpers and five TextViews, found by id under the root. inflate creates the tree and passes its
 * root to bind, which looks up the ten views in a fixed order and builds the binding only when all
 * are present; otherwise it throws a NullPointerException with the first missing id. getRoot
 * returns the root that bind was given, cast to ConstraintLayout.
 */
package com.dorsavik.module_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavik.module_pay.R;

public final class PayFragmentPayBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; typed as ConstraintLayout because bind casts the given
   * root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAli;

  @NonNull
  public final CheckBox cbWx;

  /**
   * Flow is a virtual helper but is still a View in the tree, so findViewById returns it like any
   * other child.
   */
  @NonNull
  public final Flow flowAli;

  @NonNull
  public final Flow flowBottom;

  @NonNull
  public final Flow flowWx;

  @NonNull
  public final TextView tvAliLeft;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectPayType;

  @NonNull
  public final TextView tvWxLeft;

  /**
   * Private: only bind calls it, after every lookup has succeeded, which is why all fields can be
   * marked NonNull.
   */
  private PayFragmentPayBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAli,
      @NonNull CheckBox cbWx, @NonNull Flow flowAli, @NonNull Flow flowBottom,
      @NonNull Flow flowWx, @NonNull TextView tvAliLeft, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPrice, @NonNull TextView tvSelectPayType, @NonNull TextView tvWxLeft) {
    this.rootView = rootView;
    this.cbAli = cbAli;
    this.cbWx = cbWx;
    this.flowAli = flowAli;
    this.flowBottom = flowBottom;
    this.flowWx = flowWx;
    this.tvAliLeft = tvAliLeft;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvSelectPayType = tvSelectPayType;
    this.tvWxLeft = tvWxLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no layout params and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root that bind expects;
    // attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.pay_fragment_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFragmentPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; if both tv_price and tv_wx_left
      // were absent, only tv_price would be reported.
      id = R.id.cb_ali;
      CheckBox cbAli = rootView.findViewById(id);
      if (cbAli == null) {
        break missingId;
      }

      id = R.id.cb_wx;
      CheckBox cbWx = rootView.findViewById(id);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.flow_ali;
      Flow flowAli = rootView.findViewById(id);
      if (flowAli == null) {
        break missingId;
      }

      id = R.id.flow_bottom;
      Flow flowBottom = rootView.findViewById(id);
      if (flowBottom == null) {
        break missingId;
      }

      id = R.id.flow_wx;
      Flow flowWx = rootView.findViewById(id);
      if (flowWx == null) {
        break missingId;
      }

      id = R.id.tv_ali_left;
      TextView tvAliLeft = rootView.findViewById(id);
      if (tvAliLeft == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_pay_type;
      TextView tvSelectPayType = rootView.findViewById(id);
      if (tvSelectPayType == null) {
        break missingId;
      }

      id = R.id.tv_wx_left;
      TextView tvWxLeft = rootView.findViewById(id);
      if (tvWxLeft == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new PayFragmentPayBinding((ConstraintLayout) rootView, cbAli, cbWx, flowAli,
          flowBottom, flowWx, tvAliLeft, tvOrderStatus, tvPrice, tvSelectPayType, tvWxLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
