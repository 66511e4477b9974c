/*
 * Wraps one inflated list_item_post_image_one tree and exposes its child views as typed final
 * fields, so callers need no lookups of their own. The inflate methods build the tree and hand its
 * root to bind, which finds each required child by id, stops at the first one that is absent, and
 * otherwise passes them all to the private constructor. Only bind reaches that constructor, so
 * every field of a returned instance refers to a view found under the same root.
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
import com.obridor.baselib.widget.ListJzStd;
import com.obridor.baselib.widget.expandabletextviewlibrary.ExpandableTextView;

public final class ListItemPostImageOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowBottomInfo;

  @NonNull
  public final Flow flowBottomRight;

  @NonNull
  public final Flow flowComment;

  @NonNull
  public final Flow flowContainer;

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

  @NonNull
  public final ListJzStd videoPlayer;

  private ListItemPostImageOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowBottomInfo, @NonNull Flow flowBottomRight, @NonNull Flow flowComment,
      @NonNull Flow flowContainer, @NonNull Flow flowFavor, @NonNull Group groupHead,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivComment,
      @NonNull AppCompatImageView ivFavor, @NonNull ShapeableImageView ivImageOne,
      @NonNull TextView tvAttention, @NonNull TextView tvCommentNum, @NonNull TextView tvFavorNum,
      @NonNull TextView tvNickname, @NonNull ExpandableTextView tvPostContent,
      @NonNull TextView tvTime, @NonNull ListJzStd videoPlayer) {
    this.rootView = rootView;
    this.flowBottomInfo = flowBottomInfo;
    this.flowBottomRight = flowBottomRight;
    this.flowComment = flowComment;
    this.flowContainer = flowContainer;
    this.flowFavor = flowFavor;
    this.groupHead = groupHead;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivFavor = ivFavor;
    this.ivImageOne = ivImageOne;
    this.tvAttention = tvAttention;
    this.tvCommentNum = tvCommentNum;
    this.tvFavorNum = tvFavorNum;
    this.tvNickname = tvNickname;
    this.tvPostContent = tvPostContent;
    this.tvTime = tvTime;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPostImageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPostImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the parent, when given, still shapes the
    // root's layout params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.list_item_post_image_one, parent, false);
    // When true the root is appended as the parent's last child before binding; a list adapter
    // passes false because the list attaches items itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPostImageOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A null lookup breaks out of this labeled block past the return, so control reaches the throw
    // with id still holding the id that failed.
    missingId: {
      id = R.id.flow_bottom_info;
      // The assignment casts the result to Flow, so a view that has this id but another type
      // throws ClassCastException rather than reaching the null check.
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

      id = R.id.flow_container;
      Flow flowContainer = rootView.findViewById(id);
      if (flowContainer == null) {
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

      id = R.id.video_player;
      ListJzStd videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; if the layout lacked just video_player, id would be
      // set to R.id.video_player, its check would break out, and this line would be skipped.
      return new ListItemPostImageOneBinding((ConstraintLayout) rootView, flowBottomInfo,
          flowBottomRight, flowComment, flowContainer, flowFavor, groupHead, ivAvatar, ivComment,
          ivFavor, ivImageOne, tvAttention, tvCommentNum, tvFavorNum, tvNickname, tvPostContent,
          tvTime, videoPlayer);
    }
    // Turns the numeric id into its resource name so the message names the absent view; when
    // several are absent, the lookup order decides which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
