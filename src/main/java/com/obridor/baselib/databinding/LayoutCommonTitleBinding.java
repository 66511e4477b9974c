/*
 * Binds the common title bar layout: a LinearLayout root holding back and right-side image views,
 * left and title containers, and button, count, title, left-button and unread-count text views.
 * inflate turns the layout resource into views, attaches them to a parent only on request, and
 * passes the root to bind. bind resolves every child by ID in declaration order and stops at the
 * first one absent, reporting it by resource name in a NullPointerException. Otherwise it returns
 * a holder whose fields are set once and never reassigned.
 */
package com.obridor.baselib.databinding;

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

import com.obridor.baselib.R;

/**
 * getRoot and rlCommonTitle refer to the same LinearLayout instance, so changes through either one
 * affect the whole bar.
 */
public final class LayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final ImageView ivCommonImageRight;

  @NonNull
  public final LinearLayout rlCommonTitle;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCommonBtn;

  @NonNull
  public final TextView tvCommonCountRight;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvUnreadCount;

  private LayoutCommonTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonBack, @NonNull ImageView ivCommonImageRight,
      @NonNull LinearLayout rlCommonTitle, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCommonBtn,
      @NonNull TextView tvCommonCountRight, @NonNull TextView tvCommonTitle,
      @NonNull TextView tvLeftBtn, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.ivCommonBack = ivCommonBack;
    this.ivCommonImageRight = ivCommonImageRight;
    this.rlCommonTitle = rlCommonTitle;
    this.rlLeft = rlLeft;
    this.rlTitle = rlTitle;
    this.tvCommonBtn = tvCommonBtn;
    this.tvCommonCountRight = tvCommonCountRight;
    this.tvCommonTitle = tvCommonTitle;
    this.tvLeftBtn = tvLeftBtn;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent, so the root is left detached and gets
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so the inflater returns the new root, not the parent.
    // The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_common_title, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_common_back;
      ImageView ivCommonBack = rootView.findViewById(id);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.iv_common_image_right;
      ImageView ivCommonImageRight = rootView.findViewById(id);
      if (ivCommonImageRight == null) {
        break missingId;
      }

      // This is not a lookup: the root doubles as the title container. The cast throws
      // ClassCastException if the top view is not a LinearLayout, after the two image lookups have
      // succeeded.
      LinearLayout rlCommonTitle = (LinearLayout) rootView;

      id = R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_common_btn;
      TextView tvCommonBtn = rootView.findViewById(id);
      if (tvCommonBtn == null) {
        break missingId;
      }

      id = R.id.tv_common_count_right;
      TextView tvCommonCountRight = rootView.findViewById(id);
      if (tvCommonCountRight == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = rootView.findViewById(id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_btn;
      TextView tvLeftBtn = rootView.findViewById(id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      // Example: if only tv_unread_count is absent, the eight earlier lookups succeed, id ends as
      // R.id.tv_unread_count, and the exception names that resource.
      id = R.id.tv_unread_count;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new LayoutCommonTitleBinding((LinearLayout) rootView, ivCommonBack, ivCommonImageRight,
          rlCommonTitle, rlLeft, rlTitle, tvCommonBtn, tvCommonCountRight, tvCommonTitle, tvLeftBtn,
          tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
