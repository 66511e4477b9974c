/*
 * Binds the list_item_user_and_content layout: a RelativeLayout holding an avatar image, nickname,
 * state, time, a TagTextView title and content text. inflate passes the new tree to bind, which
 * finds each child by id in a fixed order. It throws a NullPointerException naming the first id it
 * cannot find, and builds a binding only when every lookup succeeds. rlPost is the root itself
 * rather than a child.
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
import com.obridor.baselib.widget.TagTextView;

/**
 * 用户基本信息和内容
 */
public final class ListItemUserAndContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TagTextView tvTagTitle;

  @NonNull
  public final TextView tvTime;

  private ListItemUserAndContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull RelativeLayout rlPost, @NonNull TextView tvContent,
      @NonNull TextView tvNickname, @NonNull TextView tvState, @NonNull TagTextView tvTagTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.rlPost = rlPost;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvState = tvState;
    this.tvTagTitle = tvTagTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserAndContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserAndContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching is done separately
    // when attachToParent is true, and that path calls addView on the parent, so it must not be
    // null.
    View root = inflater.inflate(R.layout.list_item_user_and_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserAndContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // img_avatar is checked before the root cast below. A missing avatar is therefore reported
      // as a missing id even when the root is not a RelativeLayout.
      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      // rlPost has no id lookup. It is the root cast to RelativeLayout, and the same object is
      // later passed as the binding's root.
      RelativeLayout rlPost = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      // findViewById is generic, so its result is cast to TagTextView on assignment. A view of
      // another type under this id throws ClassCastException here rather than taking the null
      // path.
      TagTextView tvTagTitle = rootView.findViewById(id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ListItemUserAndContentBinding((RelativeLayout) rootView, imgAvatar, rlPost,
          tvContent, tvNickname, tvState, tvTagTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
