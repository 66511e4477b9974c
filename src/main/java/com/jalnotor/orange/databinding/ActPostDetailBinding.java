/*
 * Holds typed references to the views in the act_post_detail layout, so callers can use them
 * without doing their own lookups. A caller either passes a LayoutInflater to one of the inflate
 * overloads, which inflates the layout and hands the root to bind, or passes an existing root
 * straight to bind. bind looks up each required view by id in a fixed order and builds an instance
 * only if every one is present. Otherwise it throws a NullPointerException that names the first
 * missing id. All fields are final and are set once in the private constructor, so each binding
 * stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.jalnotor.orange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obridor.baselib.widget.HeadTitleView;
import com.obridor.baselib.widget.TagTextView;

/**
 * Instances come only from bind, because the constructor is private, and each public field is
 * non-null once an instance exists.
 */
public final class ActPostDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout cslScroll;

  @NonNull
  public final Flow flowBottomRight;

  @NonNull
  public final Flow flowComment;

  @NonNull
  public final Flow flowFavor;

  @NonNull
  public final HeadTitleView headView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Same object as the root view: bind assigns it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TagTextView tvTagTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToComment;

  @NonNull
  public final View vCommentDivider;

  @NonNull
  public final View vDivider;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, so the non-null
   * guarantee rests entirely on bind.
   */
  private ActPostDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConsecutiveScrollerLayout cslScroll, @NonNull Flow flowBottomRight,
      @NonNull Flow flowComment, @NonNull Flow flowFavor, @NonNull HeadTitleView headView,
      @NonNull ImageView imgAvatar, @NonNull ImageView ivComment, @NonNull ImageView ivFavor,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rl,
      @NonNull ConstraintLayout rlBottom, @NonNull RelativeLayout rlPost,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvImages, @NonNull TextView tvComment,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvContent, @NonNull TextView tvFavor,
      @NonNull TextView tvNickname, @NonNull TextView tvState, @NonNull TagTextView tvTagTitle,
      @NonNull TextView tvTime, @NonNull TextView tvToComment, @NonNull View vCommentDivider,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.cslScroll = cslScroll;
    this.flowBottomRight = flowBottomRight;
    this.flowComment = flowComment;
    this.flowFavor = flowFavor;
    this.headView = headView;
    this.imgAvatar = imgAvatar;
    this.ivComment = ivComment;
    this.ivFavor = ivFavor;
    this.refresh = refresh;
    this.rl = rl;
    this.rlBottom = rlBottom;
    this.rlPost = rlPost;
    this.rvComment = rvComment;
    this.rvImages = rvImages;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvContent = tvContent;
    this.tvFavor = tvFavor;
    this.tvNickname = tvNickname;
    this.tvState = tvState;
    this.tvTagTitle = tvTagTitle;
    this.tvTime = tvTime;
    this.tvToComment = tvToComment;
    this.vCommentDivider = vCommentDivider;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while leaving the actual add to the next step; parent may be null here.
    View root = inflater.inflate(R.layout.act_post_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree, rootView included, with findViewById for each id in declaration
   * order. The first null stops the search, so when several views are missing only the earliest in
   * this order is reported.
   */
  @NonNull
  public static ActPostDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.csl_scroll;
      ConsecutiveScrollerLayout cslScroll = rootView.findViewById(id);
      if (cslScroll == null) {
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

      id = R.id.head_view;
      HeadTitleView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView ivFavor = rootView.findViewById(id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // No lookup happens here, so this view can never take the missing-view path; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_post;
      RelativeLayout rlPost = rootView.findViewById(id);
      if (rlPost == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView tvFavor = rootView.findViewById(id);
      if (tvFavor == null) {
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
      TagTextView tvTagTitle = rootView.findViewById(id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_comment;
      TextView tvToComment = rootView.findViewById(id);
      if (tvToComment == null) {
        break missingId;
      }

      id = R.id.v_comment_divider;
      View vCommentDivider = rootView.findViewById(id);
      if (vCommentDivider == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again to fill the
      // rootView field.
      return new ActPostDetailBinding((RelativeLayout) rootView, cslScroll, flowBottomRight,
          flowComment, flowFavor, headView, imgAvatar, ivComment, ivFavor, refresh, rl, rlBottom,
          rlPost, rvComment, rvImages, tvComment, tvCommentTitle, tvContent, tvFavor, tvNickname,
          tvState, tvTagTitle, tvTime, tvToComment, vCommentDivider, vDivider);
    }
    // getResourceName returns the "package:type/entry" form. For example, if tv_time is absent the
    // message ends in "com.jalnotor.orange:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view and no other.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
