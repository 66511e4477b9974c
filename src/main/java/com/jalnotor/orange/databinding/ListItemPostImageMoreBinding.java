/*
 * Binds the list_item_post_image_more layout, giving typed, non-null access to its twenty-one
 * child views. These include six image views and the extra tvMoreNum text view. inflate builds the
 * layout and delegates to bind. bind checks each child in turn and either builds the binding
 * through the private constructor or throws naming the first id it could not find. The binding
 * holds the references it was given, and getRoot returns the layout's root.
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
 * Fields are final and set only by the constructor; the binding never looks views up again, so it
 * stays tied to the root it was bound to.
 */
public final class ListItemPostImageMoreBinding implements ViewBinding {
  /**
   * Private behind getRoot, which returns the ConstraintLayout type enforced by the cast in bind.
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
   * ivImageFive and ivImageThree are typed AppCompatImageView, while the other four image fields
   * are ShapeableImageView. Code using them must treat them as the narrower type, and the layout
   * must keep these classes or bind's casts fail.
   */
  @NonNull
  public final AppCompatImageView ivImageFive;

  @NonNull
  public final ShapeableImageView ivImageFour;

  @NonNull
  public final ShapeableImageView ivImageOne;

  @NonNull
  public final ShapeableImageView ivImageSix;

  @NonNull
  public final AppCompatImageView ivImageThree;

  @NonNull
  public final ShapeableImageView ivImageTwo;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFavorNum;

  /**
   * Only this layout variant has a tvMoreNum view; bind fails if the layout lacks it.
   */
  @NonNull
  public final TextView tvMoreNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ExpandableTextView tvPostContent;

  @NonNull
  public final TextView tvTime;

  private ListItemPostImageMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowBottomInfo, @NonNull Flow flowBottomRight, @NonNull Flow flowComment,
      @NonNull Flow flowFavor, @NonNull Group groupHead, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivFavor,
      @NonNull AppCompatImageView ivImageFive, @NonNull ShapeableImageView ivImageFour,
      @NonNull ShapeableImageView ivImageOne, @NonNull ShapeableImageView ivImageSix,
      @NonNull AppCompatImageView ivImageThree, @NonNull ShapeableImageView ivImageTwo,
      @NonNull TextView tvAttention, @NonNull TextView tvCommentNum, @NonNull TextView tvFavorNum,
      @NonNull TextView tvMoreNum, @NonNull TextView tvNickname,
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
    this.ivImageFive = ivImageFive;
    this.ivImageFour = ivImageFour;
    this.ivImageOne = ivImageOne;
    this.ivImageSix = ivImageSix;
    this.ivImageThree = ivImageThree;
    this.ivImageTwo = ivImageTwo;
    this.tvAttention = tvAttention;
    this.tvCommentNum = tvCommentNum;
    this.tvFavorNum = tvFavorNum;
    this.tvMoreNum = tvMoreNum;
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
  public static ListItemPostImageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's size comes only from its own
    // XML attributes until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPostImageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the inflated root, the view
    // bind inspects; attaching to the parent, when asked, is done separately.
    View root = inflater.inflate(R.layout.list_item_post_image_more, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPostImageMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed check jumps past the return to the throw below, with id still holding the lookup
    // that failed. Lookups run in alphabetical id order, so, for example, with both iv_image_six
    // and tv_more_num missing, the exception names iv_image_six because it is checked first.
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

      id = R.id.iv_image_five;
      // The cast must match the view class in the layout; a view with this id but of an unrelated
      // class makes bind throw ClassCastException instead of the missing-view exception.
      AppCompatImageView ivImageFive = (AppCompatImageView) rootView.findViewById(id);
      if (ivImageFive == null) {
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

      id = R.id.iv_image_six;
      ShapeableImageView ivImageSix = (ShapeableImageView) rootView.findViewById(id);
      if (ivImageSix == null) {
        break missingId;
      }

      id = R.id.iv_image_three;
      AppCompatImageView ivImageThree = (AppCompatImageView) rootView.findViewById(id);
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

      // This lookup sits between tv_favor_num and tv_nickname in the alphabetical order, so a
      // missing tv_more_num is reported only if every earlier view was found.
      id = R.id.tv_more_num;
      TextView tvMoreNum = (TextView) rootView.findViewById(id);
      if (tvMoreNum == null) {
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

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all twenty-one lookups have succeeded.
      return new ListItemPostImageMoreBinding((ConstraintLayout) rootView, flowBottomInfo,
          flowBottomRight, flowComment, flowFavor, groupHead, ivAvatar, ivComment, ivFavor,
          ivImageFive, ivImageFour, ivImageOne, ivImageSix, ivImageThree, ivImageTwo, tvAttention,
          tvCommentNum, tvFavorNum, tvMoreNum, tvNickname, tvPostContent, tvTime);
    }
    // Reached only by a break; the resource name gives the full package:type/name of the missing
    // view, which is easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
