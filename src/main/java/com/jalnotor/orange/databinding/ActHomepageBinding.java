/*
 * Gives typed access to the views of the act_homepage layout: twenty-five children found by id,
 * plus clContainer, which is the ConstraintLayout root itself. Both inflate overloads create the
 * tree and pass it to bind. bind walks the ids in a fixed order and either returns a holder with
 * every field filled or throws, naming the first id it could not find. The fields are final, so a
 * binding keeps pointing at the same views; a new tree needs a new bind call.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnotor.orange.R;
import com.obridor.baselib.widget.ExpandableLayout;
import com.obridor.baselib.widget.HeadTitleView;
import com.obridor.baselib.widget.NestedScrollFrameLayout;
import com.obridor.baselib.widget.immersion.StatusBarView;

public final class ActHomepageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private rootView. bind takes it from the root cast, not from a
   * lookup, so no id check guards it.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ExpandableLayout expandLayout;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references. It is still looked up
   * and required like every other view here.
   */
  @NonNull
  public final Flow flowAttention;

  @NonNull
  public final Flow flowAvatarRight;

  @NonNull
  public final Flow flowFollower;

  @NonNull
  public final Flow flowPersonalTag;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivTagGender;

  @NonNull
  public final NestedScrollFrameLayout nsFlContainer;

  @NonNull
  public final RecyclerView rvFavor;

  @NonNull
  public final StatusBarView sbv;

  @NonNull
  public final TextView tvAttentionDesc;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExpanded;

  @NonNull
  public final TextView tvFollowerDesc;

  @NonNull
  public final TextView tvFollowerNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPersonalSignature;

  @NonNull
  public final TextView tvTagAgeRange;

  @NonNull
  public final TextView tvTagCity;

  @NonNull
  public final TextView tvTagProfession;

  @NonNull
  public final TextView tvTagWorkPosition;

  /**
   * vBg and vDivider are typed as plain View, so callers must cast to reach anything beyond the
   * View API.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vDivider;

  @NonNull
  public final HeadTitleView viewHead;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument.
   */
  private ActHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ExpandableLayout expandLayout,
      @NonNull Flow flowAttention, @NonNull Flow flowAvatarRight, @NonNull Flow flowFollower,
      @NonNull Flow flowPersonalTag, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivTagGender, @NonNull NestedScrollFrameLayout nsFlContainer,
      @NonNull RecyclerView rvFavor, @NonNull StatusBarView sbv, @NonNull TextView tvAttentionDesc,
      @NonNull TextView tvAttentionNum, @NonNull TextView tvEdit, @NonNull TextView tvExpanded,
      @NonNull TextView tvFollowerDesc, @NonNull TextView tvFollowerNum,
      @NonNull TextView tvNickname, @NonNull TextView tvPersonalSignature,
      @NonNull TextView tvTagAgeRange, @NonNull TextView tvTagCity,
      @NonNull TextView tvTagProfession, @NonNull TextView tvTagWorkPosition, @NonNull View vBg,
      @NonNull View vDivider, @NonNull HeadTitleView viewHead) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.expandLayout = expandLayout;
    this.flowAttention = flowAttention;
    this.flowAvatarRight = flowAvatarRight;
    this.flowFollower = flowFollower;
    this.flowPersonalTag = flowPersonalTag;
    this.ivAvatar = ivAvatar;
    this.ivTagGender = ivTagGender;
    this.nsFlContainer = nsFlContainer;
    this.rvFavor = rvFavor;
    this.sbv = sbv;
    this.tvAttentionDesc = tvAttentionDesc;
    this.tvAttentionNum = tvAttentionNum;
    this.tvEdit = tvEdit;
    this.tvExpanded = tvExpanded;
    this.tvFollowerDesc = tvFollowerDesc;
    this.tvFollowerNum = tvFollowerNum;
    this.tvNickname = tvNickname;
    this.tvPersonalSignature = tvPersonalSignature;
    this.tvTagAgeRange = tvTagAgeRange;
    this.tvTagCity = tvTagCity;
    this.tvTagProfession = tvTagProfession;
    this.tvTagWorkPosition = tvTagWorkPosition;
    this.vBg = vBg;
    this.vDivider = vDivider;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHomepageBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the error path below can name whichever id failed.
    int id;
    missingId: {
      // The root cast runs before any lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException rather than the missing-view exception.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null, so when several ids are missing only
      // the first is reported. For example, with both rv_favor and sbv absent, the message names
      // rv_favor.
      id = R.id.expand_layout;
      // findViewById searches the whole subtree, so these views may be nested at any depth under
      // the root.
      ExpandableLayout expandLayout = rootView.findViewById(id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.flow_attention;
      Flow flowAttention = rootView.findViewById(id);
      if (flowAttention == null) {
        break missingId;
      }

      id = R.id.flow_avatar_right;
      Flow flowAvatarRight = rootView.findViewById(id);
      if (flowAvatarRight == null) {
        break missingId;
      }

      id = R.id.flow_follower;
      Flow flowFollower = rootView.findViewById(id);
      if (flowFollower == null) {
        break missingId;
      }

      id = R.id.flow_personal_tag;
      Flow flowPersonalTag = rootView.findViewById(id);
      if (flowPersonalTag == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The found view is cast to the declared type on assignment. A view with this id of another
      // class throws ClassCastException instead of taking the missing-id path.
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_tag_gender;
      ImageView ivTagGender = rootView.findViewById(id);
      if (ivTagGender == null) {
        break missingId;
      }

      id = R.id.ns_fl_container;
      NestedScrollFrameLayout nsFlContainer = rootView.findViewById(id);
      if (nsFlContainer == null) {
        break missingId;
      }

      id = R.id.rv_favor;
      RecyclerView rvFavor = rootView.findViewById(id);
      if (rvFavor == null) {
        break missingId;
      }

      id = R.id.sbv;
      StatusBarView sbv = rootView.findViewById(id);
      if (sbv == null) {
        break missingId;
      }

      id = R.id.tv_attention_desc;
      TextView tvAttentionDesc = rootView.findViewById(id);
      if (tvAttentionDesc == null) {
        break missingId;
      }

      id = R.id.tv_attention_num;
      TextView tvAttentionNum = rootView.findViewById(id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_expanded;
      TextView tvExpanded = rootView.findViewById(id);
      if (tvExpanded == null) {
        break missingId;
      }

      id = R.id.tv_follower_desc;
      TextView tvFollowerDesc = rootView.findViewById(id);
      if (tvFollowerDesc == null) {
        break missingId;
      }

      id = R.id.tv_follower_num;
      TextView tvFollowerNum = rootView.findViewById(id);
      if (tvFollowerNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_personal_signature;
      TextView tvPersonalSignature = rootView.findViewById(id);
      if (tvPersonalSignature == null) {
        break missingId;
      }

      id = R.id.tv_tag_age_range;
      TextView tvTagAgeRange = rootView.findViewById(id);
      if (tvTagAgeRange == null) {
        break missingId;
      }

      id = R.id.tv_tag_city;
      TextView tvTagCity = rootView.findViewById(id);
      if (tvTagCity == null) {
        break missingId;
      }

      id = R.id.tv_tag_profession;
      TextView tvTagProfession = rootView.findViewById(id);
      if (tvTagProfession == null) {
        break missingId;
      }

      id = R.id.tv_tag_work_position;
      TextView tvTagWorkPosition = rootView.findViewById(id);
      if (tvTagWorkPosition == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // This view is fetched as a plain View, so a view of any type with this id passes the check.
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_head;
      HeadTitleView viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // rootView and clContainer receive the same object, so the constructor stores the root in
      // both fields.
      return new ActHomepageBinding((ConstraintLayout) rootView, clContainer, expandLayout,
          flowAttention, flowAvatarRight, flowFollower, flowPersonalTag, ivAvatar, ivTagGender,
          nsFlContainer, rvFavor, sbv, tvAttentionDesc, tvAttentionNum, tvEdit, tvExpanded,
          tvFollowerDesc, tvFollowerNum, tvNickname, tvPersonalSignature, tvTagAgeRange, tvTagCity,
          tvTagProfession, tvTagWorkPosition, vBg, vDivider, viewHead);
    }
    // The resource name of the first missing id, not its raw integer, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
