/*
 * Binds one inflated list_item_post_image_three tree to typed fields, with three
 * ShapeableImageView children for the images besides the avatar. Either inflate method creates the
 * tree and forwards its root to bind. bind resolves each required child by id, reports the first
 * one it cannot find, and otherwise builds the instance through the private constructor. Because
 * that constructor is private, a returned instance always holds views from one root, each checked
 * to be non-null.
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

public final class ListItemPostImageThreeBinding implements ViewBinding {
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
  public final ShapeableImageView ivImageOne;

  @NonNull
  public final ShapeableImageView ivImageThree;

  @NonNull
  public final ShapeableImageView ivImageTwo;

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
   * The image views arrive as one, three, two; all three share a type, so swapping two of these
   * arguments would still compile but put the wrong view in a field.
   */
  private ListItemPostImageThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowBottomInfo, @NonNull Flow flowBottomRight, @NonNull Flow flowComment,
      @NonNull Flow flowFavor, @NonNull Group groupHead, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivFavor,
      @NonNull ShapeableImageView ivImageOne, @NonNull ShapeableImageView ivImageThree,
      @NonNull ShapeableImageView ivImageTwo, @NonNull TextView tvAttention,
      @NonNull TextView tvCommentNum, @NonNull TextView tvFavorNum, @NonNull TextView tvNickname,
      @NonNull ExpandableTextView tvPostContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flowBottomInfo = flowBottomInfo;
    this.flowBottomRight = flowBottomRight;
    this.flowComment = flowComment;
    this.flowFavor = flowFavor;
    this.groupHead = groupHead;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivFavor = ivFavor;
    this.ivImageOne = ivImageOne;
    this.ivImageThree = ivImageThree;
    this.ivImageTwo = ivImageTwo;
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
  public static ListItemPostImageThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params derived from a parent type; the root takes params from the
    // container that adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPostImageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching while still letting a given parent decide
    // the root's layout params.
    View root = inflater.inflate(R.layout.list_item_post_image_three, parent, false);
    // Appends the root as the parent's last child only when asked; adapters pass false because the
    // list attaches items itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPostImageThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return, leaving id set to the lookup that
    // failed for the message below.
    missingId: {
      id = R.id.flow_bottom_info;
      Flow flowBottomInfo = rootView.findViewById(id);
      if (flowBottomInfo == null) {
        break missingId;
      }

      id = R.id.flow_bottom_right;
      Flow flowBottomRight = rootView.findViewById(id);
      if (flowBottomRight == null) {
        break missingId;
      }

      id = R.id.flow_comment;
      Flow flowComment = rootView.findViewById(id);
      if (flowComment == null) {
        break missingId;
      }

      id = R.id.flow_favor;
      Flow flowFavor = rootView.findViewById(id);
      if (flowFavor == null) {
        break missingId;
      }

      id = R.id.group_head;
      Group groupHead = rootView.findViewById(id);
      if (groupHead == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      AppCompatImageView ivFavor = rootView.findViewById(id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.iv_image_one;
      ShapeableImageView ivImageOne = rootView.findViewById(id);
      if (ivImageOne == null) {
        break missingId;
      }

      // iv_image_three is looked up before iv_image_two, so if both were absent the error would
      // name iv_image_three.
      id = R.id.iv_image_three;
      ShapeableImageView ivImageThree = rootView.findViewById(id);
      if (ivImageThree == null) {
        break missingId;
      }

      id = R.id.iv_image_two;
      ShapeableImageView ivImageTwo = rootView.findViewById(id);
      if (ivImageTwo == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_favor_num;
      TextView tvFavorNum = rootView.findViewById(id);
      if (tvFavorNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_post_content;
      ExpandableTextView tvPostContent = rootView.findViewById(id);
      if (tvPostContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when no lookup broke out; if only iv_image_two were absent, the checks through
      // iv_image_three would pass and the error would name iv_image_two.
      return new ListItemPostImageThreeBinding((ConstraintLayout) rootView, flowBottomInfo,
          flowBottomRight, flowComment, flowFavor, groupHead, ivAvatar, ivComment, ivFavor,
          ivImageOne, ivImageThree, ivImageTwo, tvAttention, tvCommentNum, tvFavorNum, tvNickname,
          tvPostContent, tvTime);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
