/*
 * Wraps the list_item_post_image_four layout so callers reach its eighteen child views through
 * typed, non-null fields instead of looking each one up by id. A caller either uses inflate, which
 * builds the layout from XML and passes its root to bind, or calls bind directly on a root that is
 * already inflated. bind finds every child, stops at the first one that is absent, and passes the
 * rest to the private constructor. The resulting object only holds these references and exposes
 * the root through getRoot.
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
 * Every view field is final and is assigned once in the constructor, so a binding always points at
 * the same views; a different root needs a new binding from bind.
 */
public final class ListItemPostImageFourBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a ConstraintLayout; bind
   * enforces that type with its cast.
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

  /**
   * The four image fields all have the ShapeableImageView type, and bind casts each lookup to it,
   * so changing a view's class in the layout needs the matching field type here or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivImageFour;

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
   * Private, so bind is the only way to build a binding, and each argument has passed its null
   * check before it arrives.
   */
  private ListItemPostImageFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowBottomInfo, @NonNull Flow flowBottomRight, @NonNull Flow flowComment,
      @NonNull Flow flowFavor, @NonNull Group groupHead, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivFavor,
      @NonNull ShapeableImageView ivImageFour, @NonNull ShapeableImageView ivImageOne,
      @NonNull ShapeableImageView ivImageThree, @NonNull ShapeableImageView ivImageTwo,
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
    this.ivImageFour = ivImageFour;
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
  public static ListItemPostImageFourBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPostImageFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than the
    // parent, which is the view bind needs; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.list_item_post_image_four, parent, false);
    // Attaching happens by hand after inflation, so attachToParent true requires a non-null parent
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPostImageFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out past the return, leaving id set to the failed lookup, so only the
    // first missing view is reported. Lookups run in alphabetical id order. For example, if
    // flow_comment and tv_time are both absent, the two flow lookups before it succeed, id holds
    // R.id.flow_comment, and only that name appears in the message.
    missingId: {
      id = R.id.flow_bottom_info;
      // findViewById searches rootView and all its descendants, so nesting depth does not matter;
      // a view found under the right id but of another class fails the cast with
      // ClassCastException, not with the missing-view exception.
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

      id = R.id.iv_image_four;
      ShapeableImageView ivImageFour = (ShapeableImageView) rootView.findViewById(id);
      if (ivImageFour == null) {
        break missingId;
      }

      id = R.id.iv_image_one;
      ShapeableImageView ivImageOne = (ShapeableImageView) rootView.findViewById(id);
      if (ivImageOne == null) {
        break missingId;
      }

      id = R.id.iv_image_three;
      ShapeableImageView ivImageThree = (ShapeableImageView) rootView.findViewById(id);
      if (ivImageThree == null) {
        break missingId;
      }

      id = R.id.iv_image_two;
      ShapeableImageView ivImageTwo = (ShapeableImageView) rootView.findViewById(id);
      if (ivImageTwo == null) {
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

      // The cast requires rootView itself to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ListItemPostImageFourBinding((ConstraintLayout) rootView, flowBottomInfo,
          flowBottomRight, flowComment, flowFavor, groupHead, ivAvatar, ivComment, ivFavor,
          ivImageFour, ivImageOne, ivImageThree, ivImageTwo, tvAttention, tvCommentNum, tvFavorNum,
          tvNickname, tvPostContent, tvTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
