/*
 * Binds the translated title bar layout: a LinearLayout root with back, right-side and push-unread
 * image views, left and title containers, and button, count, title and left-button text views.
 * inflate creates the views from the layout resource, adds the root to a parent only when asked,
 * and hands it to bind. bind looks up each child by ID in a set order. It either builds a holder
 * with every field filled or throws a NullPointerException naming the first missing ID.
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
 * rlCommonTitle and getRoot return one and the same LinearLayout, not two views.
 */
public final class LayoutCommonTitleTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final ImageView ivCommonImageRight;

  @NonNull
  public final ImageView pushUnread;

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

  private LayoutCommonTitleTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonBack, @NonNull ImageView ivCommonImageRight,
      @NonNull ImageView pushUnread, @NonNull LinearLayout rlCommonTitle,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCommonBtn, @NonNull TextView tvCommonCountRight,
      @NonNull TextView tvCommonTitle, @NonNull TextView tvLeftBtn) {
    this.rootView = rootView;
    this.ivCommonBack = ivCommonBack;
    this.ivCommonImageRight = ivCommonImageRight;
    this.pushUnread = pushUnread;
    this.rlCommonTitle = rlCommonTitle;
    this.rlLeft = rlLeft;
    this.rlTitle = rlTitle;
    this.tvCommonBtn = tvCommonBtn;
    this.tvCommonCountRight = tvCommonCountRight;
    this.tvCommonTitle = tvCommonTitle;
    this.tvLeftBtn = tvLeftBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without parent-derived layout params, so the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root. Passing parent still
    // lets it build matching layout params.
    View root = inflater.inflate(R.layout.layout_common_title_translate, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleTranslateBinding bind(@NonNull View rootView) {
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

      // pushUnread is required like every other child, so a layout without push_unread fails here
      // rather than yielding a null field.
      id = R.id.push_unread;
      ImageView pushUnread = rootView.findViewById(id);
      if (pushUnread == null) {
        break missingId;
      }

      // The title container is the root itself, so no ID search runs. A root that is not a
      // LinearLayout throws ClassCastException at this cast.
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

      // Example: if tv_left_btn is the only child missing, all eight prior lookups pass, id holds
      // R.id.tv_left_btn, and the thrown message ends with that resource's full name.
      id = R.id.tv_left_btn;
      TextView tvLeftBtn = rootView.findViewById(id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      return new LayoutCommonTitleTranslateBinding((LinearLayout) rootView, ivCommonBack,
          ivCommonImageRight, pushUnread, rlCommonTitle, rlLeft, rlTitle, tvCommonBtn,
          tvCommonCountRight, tvCommonTitle, tvLeftBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
