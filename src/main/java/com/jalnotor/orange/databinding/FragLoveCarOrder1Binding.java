/*
 * Holds the views of the frag_love_car_order1 layout, a RelativeLayout root with nine required
 * children found by ID. inflate builds the tree detached, adds it to the parent on request, and
 * passes it to bind. bind looks up each child in order and returns a holder once all nine are
 * found; otherwise it throws a NullPointerException naming the first absent ID.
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
import com.jalnotor.orange.widget.HorizontalNestedRecyclerView;

public final class FragLoveCarOrder1Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, so it must be a RelativeLayout or the cast
   * in the constructor call fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final HorizontalNestedRecyclerView rvStep;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRemainTime;

  private FragLoveCarOrder1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCar,
      @NonNull HorizontalNestedRecyclerView rvStep, @NonNull TextView tvCarName,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderState,
      @NonNull TextView tvPage, @NonNull TextView tvPay, @NonNull TextView tvRemainTime) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.rvStep = rvStep;
    this.tvCarName = tvCarName;
    this.tvMoney = tvMoney;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderState = tvOrderState;
    this.tvPage = tvPage;
    this.tvPay = tvPay;
    this.tvRemainTime = tvRemainTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLoveCarOrder1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left without parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLoveCarOrder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which is what bind expects;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.frag_love_car_order1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLoveCarOrder1Binding bind(@NonNull View rootView) {
    // Tracks the ID being resolved; the break paths rely on it to report which view was absent.
    int id;
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = (ImageView) rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.rv_step;
      // A view with this ID but of another class throws ClassCastException here instead of the
      // missing-ID error.
      HorizontalNestedRecyclerView rvStep = (HorizontalNestedRecyclerView) rootView.findViewById(id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = (TextView) rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = (TextView) rootView.findViewById(id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = (TextView) rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = (TextView) rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = (TextView) rootView.findViewById(id);
      if (tvRemainTime == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type surfaces only
      // when every child is present.
      return new FragLoveCarOrder1Binding((RelativeLayout) rootView, ivCar, rvStep, tvCarName,
          tvMoney, tvOrderDetail, tvOrderState, tvPage, tvPay, tvRemainTime);
    }
    // For example, if tv_pay is absent, id still holds R.id.tv_pay and the message ends with
    // id/tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
