/*
 * Collects typed references to the views of the act_withdraw layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id, wraps the included title view in its own binding, and
 * then builds the instance through the private constructor. Every field is final and set only in
 * that constructor, so an instance stays tied to the one tree it was bound from. A child that bind
 * cannot find stops construction with a NullPointerException that names the view's resource.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.databinding.LayoutCommonTitleBinding;

public final class ActWithdrawBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. Its type is RelativeLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final RadioButton rbCard;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlWx;

  /**
   * Holds the binding for the included title layout, built by LayoutCommonTitleBinding.bind, not
   * the raw included view.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check.
   */
  private ActWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull EditText edMoney,
      @NonNull RadioButton rbCard, @NonNull RadioButton rbWechat, @NonNull RelativeLayout rlCard,
      @NonNull RelativeLayout rlWx, @NonNull LayoutCommonTitleBinding title, @NonNull TextView tv,
      @NonNull TextView tvMoney, @NonNull TextView tvTip, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.edMoney = edMoney;
    this.rbCard = rbCard;
    this.rbWechat = rbWechat;
    this.rlCard = rlCard;
    this.rlWx = rlWx;
    this.title = title;
    this.tv = tv;
    this.tvMoney = tvMoney;
    this.tvTip = tvTip;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the new root is returned and any parent only
    // supplies layout params. Attaching is then done by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWithdrawBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed. The checks
      // run in this fixed order, so only the first missing view is reported.
      id = R.id.ed_money;
      EditText edMoney = rootView.findViewById(id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.rb_card;
      RadioButton rbCard = rootView.findViewById(id);
      if (rbCard == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = rootView.findViewById(id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = rootView.findViewById(id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.title;
      // This is looked up as a plain View because the include's root is handed to the included
      // binding's own bind.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ActWithdrawBinding((RelativeLayout) rootView, edMoney, rbCard, rbWechat, rlCard,
          rlWx, binding_title, tv, tvMoney, tvTip, tvWithdraw);
    }
    // For example, if rb_card is missing, id still holds R.id.rb_card when the block exits.
    // getResourceName turns it into a name of the form package:id/rb_card, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
