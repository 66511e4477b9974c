/*
 * Binds the views of the act_official_post_detial layout, whose root is a ConstraintLayout, to
 * typed final fields. Both inflate overloads build the tree from that layout and hand it to bind.
 * bind looks up thirty-one children by ID in a fixed order and returns a binding only if every one
 * is present, otherwise it throws naming the first absent ID. Unlike ActOfficialPostBinding, the
 * refresh layout here is a child found by lookup, so it is a different object from the root. The
 * root is cast only after all lookups succeed.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obridor.baselib.widget.HeadTitleView;
import com.obridor.baselib.widget.alpha.AlphaImageView;

public final class ActOfficialPostDetialBinding implements ViewBinding {
  /**
   * Root ConstraintLayout returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlphaImageView aivBack;

  @NonNull
  public final AlphaImageView aivShare;

  /**
   * Typed as NestedScrollView here, although ActOfficialPostBinding binds the same csl_container
   * ID as a ConsecutiveScrollerLayout. Each binding casts to the type its own layout uses, so code
   * shared between the two screens cannot assume either type.
   */
  @NonNull
  public final NestedScrollView cslContainer;

  /**
   * These are ConstraintLayout Flow helpers, which position the views they reference; they are
   * looked up and null-checked like any other child.
   */
  @NonNull
  public final Flow flowBottomRight;

  @NonNull
  public final Flow flowCollect;

  @NonNull
  public final Flow flowComment;

  @NonNull
  public final Flow flowFavor;

  @NonNull
  public final Flow flowTitle;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final Space spaceStub;

  @NonNull
  public final Space spaceStubComment;

  /**
   * Found as a descendant by lookup, not taken from the root, so getRoot and srlRefresh are
   * separate objects in this binding.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvPostContent;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToComment;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final View vDivider;

  /**
   * Declared as a TextView, so if the layout gives v_stub_title another view type, the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView vStubTitle;

  @NonNull
  public final View vTopShadow;

  @NonNull
  public final HeadTitleView viewHead;

  /**
   * Only this FrameLayout is bound; any views that callers add to it at run time are not fields of
   * this binding.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Takes the root plus all thirty-one views in field order. bind is the only caller, and each
   * view it passes has already passed its null check.
   */
  private ActOfficialPostDetialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphaImageView aivBack, @NonNull AlphaImageView aivShare,
      @NonNull NestedScrollView cslContainer, @NonNull Flow flowBottomRight,
      @NonNull Flow flowCollect, @NonNull Flow flowComment, @NonNull Flow flowFavor,
      @NonNull Flow flowTitle, @NonNull ImageView ivCollect, @NonNull ImageView ivComment,
      @NonNull ImageView ivFavor, @NonNull AppCompatImageView ivHead,
      @NonNull ConstraintLayout rlBottom, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvOther, @NonNull Space spaceStub, @NonNull Space spaceStubComment,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvCollect,
      @NonNull TextView tvComment, @NonNull TextView tvFavor, @NonNull TextView tvPostContent,
      @NonNull TextView tvPostTitle, @NonNull TextView tvTime, @NonNull TextView tvToComment,
      @NonNull TextView tvViewNum, @NonNull View vDivider, @NonNull TextView vStubTitle,
      @NonNull View vTopShadow, @NonNull HeadTitleView viewHead,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.aivBack = aivBack;
    this.aivShare = aivShare;
    this.cslContainer = cslContainer;
    this.flowBottomRight = flowBottomRight;
    this.flowCollect = flowCollect;
    this.flowComment = flowComment;
    this.flowFavor = flowFavor;
    this.flowTitle = flowTitle;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivFavor = ivFavor;
    this.ivHead = ivHead;
    this.rlBottom = rlBottom;
    this.rvComment = rvComment;
    this.rvOther = rvOther;
    this.spaceStub = spaceStub;
    this.spaceStubComment = spaceStubComment;
    this.srlRefresh = srlRefresh;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvFavor = tvFavor;
    this.tvPostContent = tvPostContent;
    this.tvPostTitle = tvPostTitle;
    this.tvTime = tvTime;
    this.tvToComment = tvToComment;
    this.tvViewNum = tvViewNum;
    this.vDivider = vDivider;
    this.vStubTitle = vStubTitle;
    this.vTopShadow = vTopShadow;
    this.viewHead = viewHead;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOfficialPostDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOfficialPostDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so parent only supplies layout params and the
    // attach happens in the next step.
    View root = inflater.inflate(R.layout.act_official_post_detial, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before the lookups, so a failing bind leaves root already inside parent.
    return bind(root);
  }

  /**
   * Each of the thirty-one lookups either yields a view, ends the block on null, or throws
   * ClassCastException if the found view has a different type than its cast.
   */
  @NonNull
  public static ActOfficialPostDetialBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource ID can be reported.
    int id;
    // id tracks the lookup in progress. For example, if every view up to rv_comment is found but
    // rv_other is missing, the break leaves id equal to R.id.rv_other, and the exception names
    // that entry.
    missingId: {
      id = R.id.aiv_back;
      AlphaImageView aivBack = (AlphaImageView) rootView.findViewById(id);
      if (aivBack == null) {
        break missingId;
      }

      id = R.id.aiv_share;
      AlphaImageView aivShare = (AlphaImageView) rootView.findViewById(id);
      if (aivShare == null) {
        break missingId;
      }

      id = R.id.csl_container;
      NestedScrollView cslContainer = (NestedScrollView) rootView.findViewById(id);
      if (cslContainer == null) {
        break missingId;
      }

      id = R.id.flow_bottom_right;
      Flow flowBottomRight = (Flow) rootView.findViewById(id);
      if (flowBottomRight == null) {
        break missingId;
      }

      id = R.id.flow_collect;
      Flow flowCollect = (Flow) rootView.findViewById(id);
      if (flowCollect == null) {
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

      id = R.id.flow_title;
      Flow flowTitle = (Flow) rootView.findViewById(id);
      if (flowTitle == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = (ImageView) rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView ivFavor = (ImageView) rootView.findViewById(id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = (AppCompatImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = (ConstraintLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = (RecyclerView) rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = (RecyclerView) rootView.findViewById(id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.space_stub;
      Space spaceStub = (Space) rootView.findViewById(id);
      if (spaceStub == null) {
        break missingId;
      }

      id = R.id.space_stub_comment;
      Space spaceStubComment = (Space) rootView.findViewById(id);
      if (spaceStubComment == null) {
        break missingId;
      }

      // Looked up like the other children, so a layout without srl_refresh fails here with the
      // missing-view error.
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = (TextView) rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView tvFavor = (TextView) rootView.findViewById(id);
      if (tvFavor == null) {
        break missingId;
      }

      id = R.id.tv_post_content;
      TextView tvPostContent = (TextView) rootView.findViewById(id);
      if (tvPostContent == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      TextView tvPostTitle = (TextView) rootView.findViewById(id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_comment;
      TextView tvToComment = (TextView) rootView.findViewById(id);
      if (tvToComment == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = (TextView) rootView.findViewById(id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_stub_title;
      TextView vStubTitle = (TextView) rootView.findViewById(id);
      if (vStubTitle == null) {
        break missingId;
      }

      id = R.id.v_top_shadow;
      View vTopShadow = rootView.findViewById(id);
      if (vTopShadow == null) {
        break missingId;
      }

      id = R.id.view_head;
      HeadTitleView viewHead = (HeadTitleView) rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = (FrameLayout) rootView.findViewById(id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root that is not a
      // ConstraintLayout throws ClassCastException even when all children exist.
      return new ActOfficialPostDetialBinding((ConstraintLayout) rootView, aivBack, aivShare,
          cslContainer, flowBottomRight, flowCollect, flowComment, flowFavor, flowTitle, ivCollect,
          ivComment, ivFavor, ivHead, rlBottom, rvComment, rvOther, spaceStub, spaceStubComment,
          srlRefresh, tvCollect, tvComment, tvFavor, tvPostContent, tvPostTitle, tvTime, tvToComment,
          tvViewNum, vDivider, vStubTitle, vTopShadow, viewHead, webViewContainer);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
