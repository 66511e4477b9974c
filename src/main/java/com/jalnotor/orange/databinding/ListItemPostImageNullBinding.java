/*
 * Binds the list_item_post_image_null layout, the variant in this set whose binding has no post
 * image views. It exposes fourteen child views for the header, the expandable content and the
 * comment and favor counters. inflate delegates to bind, which looks each child up in turn and
 * either constructs the binding or throws with the name of the first missing id. getRoot returns
 * the ConstraintLayout root that bind received.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnotor.orange.R;
import com.obridor.baselib.widget.expandabletextviewlibrary.ExpandableTextView;

/**
 * Unlike the image variants, this binding has no image fields, so code that sets post images
 * cannot use it.
 */
public final class ListItemPostImageNullBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind's cast guarantees that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowBottomInfo;

  @NonNull
  public final Flow flowBottomRight;

  @NonNull
  public final Flow flowComment;

  @NonNull
  public final Flow flowFavor;

  @NonNull
  public final Group groupHead;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivFavor;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFavorNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ExpandableTextView tvPostContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind passes only views that are already checked for null, so the fields never hold
   * null.
   */
  private ListItemPostImageNullBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowBottomInfo, @NonNull Flow flowBottomRight, @NonNull Flow flowComment,
      @NonNull Flow flowFavor, @NonNull Group groupHead, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivFavor,
      @NonNull TextView tvAttention, @NonNull TextView tvCommentNum, @NonNull TextView tvFavorNum,
      @NonNull TextView tvNickname, @NonNull ExpandableTextView tvPostContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flowBottomInfo = flowBottomInfo;
    this.flowBottomRight = flowBottomRight;
    this.flowComment = flowComment;
    this.flowFavor = flowFavor;
    this.groupHead = groupHead;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivFavor = ivFavor;
    this.tvAttention = tvAttention;
    this.tvCommentNum = tvCommentNum;
    this.tvFavorNum = tvFavorNum;
    this.tvNickname = tvNickname;
    this.tvPostContent = tvPostContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPostImageNullBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with a null parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPostImageNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root that bind needs,
    // even when a parent is supplied for layout params.
    View root = inflater.inflate(R.layout.list_item_post_image_null, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPostImageNullBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null result breaks out of this block with id naming the failed lookup, skipping the
    // constructor call. Lookups run in alphabetical id order, so if both group_head and tv_time
    // are missing, only group_head is reported.
    missingId: {
      id = R.id.flow_bottom_info;
      Flow flowBottomInfo = (Flow) rootView.findViewById(id);
      if (flowBottomInfo == null) {
        break missingId;
      }

      id = R.id.flow_bottom_right;
      Flow flowBottomRight = (Flow) rootView.findViewById(id);
      if (flowBottomRight == null) {
        break missingId;
      }

      id = R.id.flow_comment;
      Flow flowComment = (Flow) rootView.findViewById(id);
      if (flowComment == null) {
        break missingId;
      }

      id = R.id.flow_favor;
      Flow flowFavor = (Flow) rootView.findViewById(id);
      if (flowFavor == null) {
        break missingId;
      }

      id = R.id.group_head;
      Group groupHead = (Group) rootView.findViewById(id);
      if (groupHead == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = (AppCompatImageView) rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      AppCompatImageView ivFavor = (AppCompatImageView) rootView.findViewById(id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = (TextView) rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_favor_num;
      TextView tvFavorNum = (TextView) rootView.findViewById(id);
      if (tvFavorNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_post_content;
      ExpandableTextView tvPostContent = (ExpandableTextView) rootView.findViewById(id);
      if (tvPostContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not itself a ConstraintLayout, even
      // though all fourteen children were found.
      return new ListItemPostImageNullBinding((ConstraintLayout) rootView, flowBottomInfo,
          flowBottomRight, flowComment, flowFavor, groupHead, ivAvatar, ivComment, ivFavor,
          tvAttention, tvCommentNum, tvFavorNum, tvNickname, tvPostContent, tvTime);
    }
    // Only the break path reaches this point; the id is resolved to its package:type/name string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
