/*
 * Gives typed access to the views of the item_order_info1 layout so callers do not repeat lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind can also wrap a tree
 * that was inflated elsewhere. It looks up nine child views by ID in a fixed order and passes
 * them, with the root, to the private constructor. If a child is missing, the search stops and an
 * exception names the absent ID, so every field of a built instance is non-null.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class ItemOrderInfo1Binding implements ViewBinding {
  /**
   * This is the top of the bound tree, kept private and exposed only through getRoot, which
   * returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivOrderState;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCerateTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvRemainingTime;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemOrderInfo1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCar,
      @NonNull ImageView ivOrderState, @NonNull TextView tvAction, @NonNull TextView tvCarType,
      @NonNull TextView tvCerateTime, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderDetails, @NonNull TextView tvOrderState,
      @NonNull TextView tvRemainingTime) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.ivOrderState = ivOrderState;
    this.tvAction = tvAction;
    this.tvCarType = tvCarType;
    this.tvCerateTime = tvCerateTime;
    this.tvMoney = tvMoney;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderState = tvOrderState;
    this.tvRemainingTime = tvRemainingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the root receives the parent's layout
    // parameters; adding the root to the parent is done separately below.
    View root = inflater.inflate(R.layout.item_order_info1, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfo1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so after a break id still holds the ID that
    // failed. For example, if iv_car and iv_order_state are found but tv_action is not, id is left
    // as R.id.tv_action and the six later views are never searched.
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_order_state;
      ImageView ivOrderState = rootView.findViewById(id);
      if (ivOrderState == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_cerate_time;
      TextView tvCerateTime = rootView.findViewById(id);
      if (tvCerateTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_details;
      TextView tvOrderDetails = rootView.findViewById(id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = rootView.findViewById(id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout, so any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemOrderInfo1Binding((RelativeLayout) rootView, ivCar, ivOrderState, tvAction,
          tvCarType, tvCerateTime, tvMoney, tvOrderDetails, tvOrderState, tvRemainingTime);
    }
    // This is reached only through a break, and it turns the failing ID into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
