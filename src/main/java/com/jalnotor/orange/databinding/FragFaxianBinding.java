/*
 * Gives typed access to the 24 required child views of the frag_faxian layout, whose root is a
 * RelativeLayout. Either inflate overload builds the tree and hands its root to bind. bind checks
 * the children one by one in a fixed order and keeps the current id in a local, so the first
 * absent view stops the sequence and is named in a NullPointerException. Only when all 24 are
 * found does it cast the root and call the private constructor, so no field of a built binding is
 * null.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnotor.orange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Views are held in final public fields, so callers read them directly and cannot replace them
 * after construction.
 */
public final class FragFaxianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ConstraintLayout clOfficialPost;

  @NonNull
  public final ConstraintLayout clOnePost;

  @NonNull
  public final FrameLayout flOtherPost;

  /**
   * These Flow fields are ConstraintLayout helpers; bind requires them like any visible view, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Flow flowBottomInfo;

  @NonNull
  public final Flow flowBottomRight;

  @NonNull
  public final Flow flowComment;

  @NonNull
  public final Flow flowFavor;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * view's visibility affects those views as a set.
   */
  @NonNull
  public final Group groupOfficialPost;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivFavor;

  @NonNull
  public final ShapeableImageView ivOfficialOneBg;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvOfficialPost;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFavorNum;

  @NonNull
  public final TextView tvOfficialCount;

  @NonNull
  public final TextView tvOfficialOneTitle;

  @NonNull
  public final TextView tvPostCollection;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDividerOfficialList;

  @NonNull
  public final View vDividerOtherPost;

  /**
   * Takes the root and the 24 children in the same order that bind finds them; bind is the only
   * caller, so the parameter order here and the argument order in bind must stay in step.
   */
  private FragFaxianBinding(@NonNull RelativeLayout rootView, @NonNull XBanner banner,
      @NonNull ConstraintLayout clOfficialPost, @NonNull ConstraintLayout clOnePost,
      @NonNull FrameLayout flOtherPost, @NonNull Flow flowBottomInfo, @NonNull Flow flowBottomRight,
      @NonNull Flow flowComment, @NonNull Flow flowFavor, @NonNull Group groupOfficialPost,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivFavor,
      @NonNull ShapeableImageView ivOfficialOneBg, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvOfficialPost, @NonNull RecyclerView rvOther,
      @NonNull NestedScrollView sv, @NonNull TextView tvCommentNum, @NonNull TextView tvFavorNum,
      @NonNull TextView tvOfficialCount, @NonNull TextView tvOfficialOneTitle,
      @NonNull TextView tvPostCollection, @NonNull TextView tvTime,
      @NonNull View vDividerOfficialList, @NonNull View vDividerOtherPost) {
    this.rootView = rootView;
    this.banner = banner;
    this.clOfficialPost = clOfficialPost;
    this.clOnePost = clOnePost;
    this.flOtherPost = flOtherPost;
    this.flowBottomInfo = flowBottomInfo;
    this.flowBottomRight = flowBottomRight;
    this.flowComment = flowComment;
    this.flowFavor = flowFavor;
    this.groupOfficialPost = groupOfficialPost;
    this.ivComment = ivComment;
    this.ivFavor = ivFavor;
    this.ivOfficialOneBg = ivOfficialOneBg;
    this.refresh = refresh;
    this.rvOfficialPost = rvOfficialPost;
    this.rvOther = rvOther;
    this.sv = sv;
    this.tvCommentNum = tvCommentNum;
    this.tvFavorNum = tvFavorNum;
    this.tvOfficialCount = tvOfficialCount;
    this.tvOfficialOneTitle = tvOfficialOneTitle;
    this.tvPostCollection = tvPostCollection;
    this.tvTime = tvTime;
    this.vDividerOfficialList = vDividerOfficialList;
    this.vDividerOtherPost = vDividerOtherPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFaxianBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root comes back detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFaxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout root itself, which bind needs;
    // the parent is passed only for layout params.
    View root = inflater.inflate(R.layout.frag_faxian, parent, false);
    if (attachToParent) {
      // Attaching by hand honours the caller's request while bind still receives the layout root
      // rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFaxianBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it still names the view that returned null,
    // which is what the throw reports.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the
    // exception below; reaching the return inside it is the only way out without throwing.
    missingId: {
      id = R.id.banner;
      XBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_official_post;
      ConstraintLayout clOfficialPost = rootView.findViewById(id);
      if (clOfficialPost == null) {
        break missingId;
      }

      id = R.id.cl_one_post;
      ConstraintLayout clOnePost = rootView.findViewById(id);
      if (clOnePost == null) {
        break missingId;
      }

      id = R.id.fl_other_post;
      FrameLayout flOtherPost = rootView.findViewById(id);
      if (flOtherPost == null) {
        break missingId;
      }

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

      id = R.id.group_official_post;
      Group groupOfficialPost = rootView.findViewById(id);
      if (groupOfficialPost == null) {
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

      id = R.id.iv_official_one_bg;
      ShapeableImageView ivOfficialOneBg = rootView.findViewById(id);
      if (ivOfficialOneBg == null) {
        break missingId;
      }

      // The lookups go on in the same pattern through to the dividers; their order decides which
      // id gets reported when several views are absent at once.
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_official_post;
      RecyclerView rvOfficialPost = rootView.findViewById(id);
      if (rvOfficialPost == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = rootView.findViewById(id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = rootView.findViewById(id);
      if (sv == null) {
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

      id = R.id.tv_official_count;
      TextView tvOfficialCount = rootView.findViewById(id);
      if (tvOfficialCount == null) {
        break missingId;
      }

      id = R.id.tv_official_one_title;
      TextView tvOfficialOneTitle = rootView.findViewById(id);
      if (tvOfficialOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_collection;
      TextView tvPostCollection = rootView.findViewById(id);
      if (tvPostCollection == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_divider_official_list;
      View vDividerOfficialList = rootView.findViewById(id);
      if (vDividerOfficialList == null) {
        break missingId;
      }

      // Last check; if it passes, every required view has been found.
      id = R.id.v_divider_other_post;
      View vDividerOtherPost = rootView.findViewById(id);
      if (vDividerOtherPost == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a RelativeLayout gives a
      // ClassCastException rather than the missing-view message.
      return new FragFaxianBinding((RelativeLayout) rootView, banner, clOfficialPost, clOnePost,
          flOtherPost, flowBottomInfo, flowBottomRight, flowComment, flowFavor, groupOfficialPost,
          ivComment, ivFavor, ivOfficialOneBg, refresh, rvOfficialPost, rvOther, sv, tvCommentNum,
          tvFavorNum, tvOfficialCount, tvOfficialOneTitle, tvPostCollection, tvTime,
          vDividerOfficialList, vDividerOtherPost);
    }
    // Example: with banner present but cl_official_post and fl_other_post both absent, the check
    // for cl_official_post breaks first, so only its name appears and fl_other_post is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the full resource name, in package:type/entry form from getResourceName, to
    // the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
