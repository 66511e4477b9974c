/*
 * Gives typed access to the item_order_details layout: a RelativeLayout root with three text
 * views, two images and a divider view. Control goes from inflate to bind. bind finds the six
 * children by id and builds the holder only if none is missing; otherwise it throws a
 * NullPointerException naming the missing id.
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

public final class ItemOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMidle;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMidle;

  @NonNull
  public final TextView tvRight;

  /**
   * Plain View type, so any view class with the view_divider id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemOrderDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMidle,
      @NonNull ImageView ivRight, @NonNull TextView tvLeft, @NonNull TextView tvMidle,
      @NonNull TextView tvRight, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivMidle = ivMidle;
    this.ivRight = ivRight;
    this.tvLeft = tvLeft;
    this.tvMidle = tvMidle;
    this.tvRight = tvRight;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching, when requested, happens through
    // addView below.
    View root = inflater.inflate(R.layout.item_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run iv_midle, iv_right, tv_left, tv_midle, tv_right, view_divider. If the first two
    // are present and tv_left is not, id is tv_left at the break.
    missingId: {
      id = R.id.iv_midle;
      ImageView ivMidle = rootView.findViewById(id);
      if (ivMidle == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_midle;
      TextView tvMidle = rootView.findViewById(id);
      if (tvMidle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must receive the RelativeLayout that is the
      // layout's top element.
      return new ItemOrderDetailsBinding((RelativeLayout) rootView, ivMidle, ivRight, tvLeft,
          tvMidle, tvRight, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
