/*
 * Binds the views of the act_post_detail2 layout, whose root is a RelativeLayout, to fourteen
 * typed final fields. inflate builds the tree and passes it to bind. bind looks up thirteen
 * children by ID in a fixed order and takes the fourteenth, rl, straight from the root. A missing
 * child ends the lookups with a NullPointerException naming its ID. The refresh layout is a child
 * here, not the root, and the header is found under head_view rather than the view_head ID the
 * other bindings in this package use.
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

import com.jalnotor.orange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obridor.baselib.widget.HeadTitleView;

public final class ActPostDetail2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Flow flowBottomRight;

  @NonNull
  public final Flow flowComment;

  @NonNull
  public final Flow flowFavor;

  /**
   * Found under head_view, while the other bindings here use view_head for their HeadTitleView, so
   * renaming either ID affects only its own binding.
   */
  @NonNull
  public final HeadTitleView headView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFavor;

  /**
   * A child SmartRefreshLayout found by lookup, not the root, so unlike ActOfficialPostBinding the
   * refresh layout and getRoot are separate objects.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvToComment;

  @NonNull
  public final View vDivider;

  /**
   * Private, so bind is the only way to build one, and every view has already passed its null
   * check.
   */
  private ActPostDetail2Binding(@NonNull RelativeLayout rootView, @NonNull Flow flowBottomRight,
      @NonNull Flow flowComment, @NonNull Flow flowFavor, @NonNull HeadTitleView headView,
      @NonNull ImageView ivComment, @NonNull ImageView ivFavor,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rl,
      @NonNull ConstraintLayout rlBottom, @NonNull RecyclerView rvContainer,
      @NonNull TextView tvComment, @NonNull TextView tvFavor, @NonNull TextView tvToComment,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.flowBottomRight = flowBottomRight;
    this.flowComment = flowComment;
    this.flowFavor = flowFavor;
    this.headView = headView;
    this.ivComment = ivComment;
    this.ivFavor = ivFavor;
    this.refresh = refresh;
    this.rl = rl;
    this.rlBottom = rlBottom;
    this.rvContainer = rvContainer;
    this.tvComment = tvComment;
    this.tvFavor = tvFavor;
    this.tvToComment = tvToComment;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPostDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params from a parent, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPostDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent for layout params; the attach below is done by
    // hand and happens before bind.
    View root = inflater.inflate(R.layout.act_post_detail2, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order. For example, if flow_bottom_right is found but flow_comment
   * is missing, the break leaves id at R.id.flow_comment and the message names that resource. A
   * view present with the wrong type throws ClassCastException from its cast instead.
   */
  @NonNull
  public static ActPostDetail2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource ID can be reported.
    int id;
    missingId: {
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

      id = R.id.head_view;
      HeadTitleView headView = (HeadTitleView) rootView.findViewById(id);
      if (headView == null) {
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

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // There is no lookup or null check here: a root that is not a RelativeLayout throws
      // ClassCastException before rl_bottom and the views after it are checked.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = (ConstraintLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = (RecyclerView) rootView.findViewById(id);
      if (rvContainer == null) {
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

      id = R.id.tv_to_comment;
      TextView tvToComment = (TextView) rootView.findViewById(id);
      if (tvToComment == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // This cast of the root repeats the one done for rl, which already passed, so it cannot fail
      // at this point.
      return new ActPostDetail2Binding((RelativeLayout) rootView, flowBottomRight, flowComment,
          flowFavor, headView, ivComment, ivFavor, refresh, rl, rlBottom, rvContainer, tvComment,
          tvFavor, tvToComment, vDivider);
    }
    // getResourceName gives the readable name of the ID that failed, and that name becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
