/*
 * Gives typed access to the 32 required child views of the activity_gif_detail layout, which sits
 * under a ConstraintLayout root. Either inflate overload builds the tree and passes it to bind.
 * bind runs one findViewById per child in a fixed order and turns the included throw layout into a
 * LayoutCommonThrowBinding. It then passes everything to the private constructor, which fills the
 * final fields. The first child that is absent ends the lookups, and bind throws a
 * NullPointerException carrying that child's resource name, so no partly filled binding is ever
 * returned.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnotor.orange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obridor.baselib.databinding.LayoutCommonThrowBinding;
import com.obridor.baselib.widget.HeadTitleView;

public final class ActivityGifDetailBinding implements ViewBinding {
  /**
   * Root of the tree, typed as ConstraintLayout to match the cast in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * The Flow fields are ConstraintLayout helpers that arrange the views they reference. They are
   * bound like any other child, and a missing one fails bind the same way.
   */
  @NonNull
  public final Flow flowAllBox;

  @NonNull
  public final Flow flowAllTranslate;

  @NonNull
  public final Flow flowOtherInfo;

  @NonNull
  public final Flow flowPrizeInfo;

  @NonNull
  public final Flow flowShare;

  /**
   * headView is bound directly as a HeadTitleView from the base library, not through an include
   * binding.
   */
  @NonNull
  public final HeadTitleView headView;

  @NonNull
  public final ShapeableImageView ivPrize;

  @NonNull
  public final RelativeLayout rgTab;

  /**
   * All seven Space views are required. Removing one from the layout makes bind throw even if no
   * caller reads that field.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceFive;

  @NonNull
  public final Space spaceFour;

  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceSix;

  @NonNull
  public final Space spaceThree;

  @NonNull
  public final Space spaceTwo;

  /**
   * This is typed as SmartRefreshLayout so callers can use that class's own methods without a
   * cast.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * This is a binding object for an included layout, not a View. Its inner views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutCommonThrowBinding throwLayoutInclude;

  @NonNull
  public final TextView tvContactCustomerService;

  @NonNull
  public final TextView tvFlowAllBoxNum;

  @NonNull
  public final TextView tvPrizeCongratulation;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvShareDesc;

  @NonNull
  public final TextView tvShareGetBoxAgainDesc;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabTwo;

  @NonNull
  public final TextView tvTaskGetBoxAgainDesc;

  @NonNull
  public final TextView tvTranslateNum;

  @NonNull
  public final TextView tvTranslateNumDesc;

  @NonNull
  public final TextView tvTvFlowAllBoxDesc;

  /**
   * Many parameters share a type, such as TextView or Space. Swapping two of them in the call from
   * bind would still compile but would attach the wrong view to a field, so argument positions
   * must follow this parameter list exactly.
   */
  private ActivityGifDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnShare, @NonNull FrameLayout flContainer, @NonNull Flow flowAllBox,
      @NonNull Flow flowAllTranslate, @NonNull Flow flowOtherInfo, @NonNull Flow flowPrizeInfo,
      @NonNull Flow flowShare, @NonNull HeadTitleView headView, @NonNull ShapeableImageView ivPrize,
      @NonNull RelativeLayout rgTab, @NonNull Space spaceBottom, @NonNull Space spaceFive,
      @NonNull Space spaceFour, @NonNull Space spaceOne, @NonNull Space spaceSix,
      @NonNull Space spaceThree, @NonNull Space spaceTwo, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull LayoutCommonThrowBinding throwLayoutInclude,
      @NonNull TextView tvContactCustomerService, @NonNull TextView tvFlowAllBoxNum,
      @NonNull TextView tvPrizeCongratulation, @NonNull TextView tvPrizeName,
      @NonNull TextView tvShareDesc, @NonNull TextView tvShareGetBoxAgainDesc,
      @NonNull TextView tvShareNum, @NonNull TextView tvTabOne, @NonNull TextView tvTabTwo,
      @NonNull TextView tvTaskGetBoxAgainDesc, @NonNull TextView tvTranslateNum,
      @NonNull TextView tvTranslateNumDesc, @NonNull TextView tvTvFlowAllBoxDesc) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.flContainer = flContainer;
    this.flowAllBox = flowAllBox;
    this.flowAllTranslate = flowAllTranslate;
    this.flowOtherInfo = flowOtherInfo;
    this.flowPrizeInfo = flowPrizeInfo;
    this.flowShare = flowShare;
    this.headView = headView;
    this.ivPrize = ivPrize;
    this.rgTab = rgTab;
    this.spaceBottom = spaceBottom;
    this.spaceFive = spaceFive;
    this.spaceFour = spaceFour;
    this.spaceOne = spaceOne;
    this.spaceSix = spaceSix;
    this.spaceThree = spaceThree;
    this.spaceTwo = spaceTwo;
    this.srlRefresh = srlRefresh;
    this.throwLayoutInclude = throwLayoutInclude;
    this.tvContactCustomerService = tvContactCustomerService;
    this.tvFlowAllBoxNum = tvFlowAllBoxNum;
    this.tvPrizeCongratulation = tvPrizeCongratulation;
    this.tvPrizeName = tvPrizeName;
    this.tvShareDesc = tvShareDesc;
    this.tvShareGetBoxAgainDesc = tvShareGetBoxAgainDesc;
    this.tvShareNum = tvShareNum;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
    this.tvTaskGetBoxAgainDesc = tvTaskGetBoxAgainDesc;
    this.tvTranslateNum = tvTranslateNum;
    this.tvTranslateNumDesc = tvTranslateNumDesc;
    this.tvTvFlowAllBoxDesc = tvTvFlowAllBoxDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGifDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGifDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the root comes back and any parent only
    // supplies layout params. When attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_gif_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGifDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the view that was not found.
      // Later lookups are skipped, so at most one missing view is reported per call.
      id = R.id.btn_share;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flow_all_box;
      Flow flowAllBox = rootView.findViewById(id);
      if (flowAllBox == null) {
        break missingId;
      }

      id = R.id.flow_all_translate;
      Flow flowAllTranslate = rootView.findViewById(id);
      if (flowAllTranslate == null) {
        break missingId;
      }

      id = R.id.flow_other_info;
      Flow flowOtherInfo = rootView.findViewById(id);
      if (flowOtherInfo == null) {
        break missingId;
      }

      id = R.id.flow_prize_info;
      Flow flowPrizeInfo = rootView.findViewById(id);
      if (flowPrizeInfo == null) {
        break missingId;
      }

      id = R.id.flow_share;
      Flow flowShare = rootView.findViewById(id);
      if (flowShare == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadTitleView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ShapeableImageView ivPrize = rootView.findViewById(id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RelativeLayout rgTab = rootView.findViewById(id);
      if (rgTab == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so the Space views need not be direct
      // children of the root.
      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_five;
      Space spaceFive = rootView.findViewById(id);
      if (spaceFive == null) {
        break missingId;
      }

      id = R.id.space_four;
      Space spaceFour = rootView.findViewById(id);
      if (spaceFour == null) {
        break missingId;
      }

      id = R.id.space_one;
      Space spaceOne = rootView.findViewById(id);
      if (spaceOne == null) {
        break missingId;
      }

      id = R.id.space_six;
      Space spaceSix = rootView.findViewById(id);
      if (spaceSix == null) {
        break missingId;
      }

      id = R.id.space_three;
      Space spaceThree = rootView.findViewById(id);
      if (spaceThree == null) {
        break missingId;
      }

      id = R.id.space_two;
      Space spaceTwo = rootView.findViewById(id);
      if (spaceTwo == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.throw_layout_include;
      // This is fetched as a plain View because it is the root of an included layout, which the
      // next line wraps.
      View throwLayoutInclude = rootView.findViewById(id);
      if (throwLayoutInclude == null) {
        break missingId;
      }
      // The included binding is built right after its own null check and before the remaining
      // lookups. If its bind fails, the later views are never checked.
      LayoutCommonThrowBinding binding_throwLayoutInclude = LayoutCommonThrowBinding.bind(throwLayoutInclude);

      id = R.id.tv_contact_customer_service;
      TextView tvContactCustomerService = rootView.findViewById(id);
      if (tvContactCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_flow_all_box_num;
      TextView tvFlowAllBoxNum = rootView.findViewById(id);
      if (tvFlowAllBoxNum == null) {
        break missingId;
      }

      id = R.id.tv_prize_congratulation;
      TextView tvPrizeCongratulation = rootView.findViewById(id);
      if (tvPrizeCongratulation == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      TextView tvPrizeName = rootView.findViewById(id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tv_share_desc;
      TextView tvShareDesc = rootView.findViewById(id);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_get_box_again_desc;
      TextView tvShareGetBoxAgainDesc = rootView.findViewById(id);
      if (tvShareGetBoxAgainDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = rootView.findViewById(id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_tab_one;
      TextView tvTabOne = rootView.findViewById(id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = R.id.tv_tab_two;
      TextView tvTabTwo = rootView.findViewById(id);
      if (tvTabTwo == null) {
        break missingId;
      }

      id = R.id.tv_task_get_box_again_desc;
      TextView tvTaskGetBoxAgainDesc = rootView.findViewById(id);
      if (tvTaskGetBoxAgainDesc == null) {
        break missingId;
      }

      id = R.id.tv_translate_num;
      TextView tvTranslateNum = rootView.findViewById(id);
      if (tvTranslateNum == null) {
        break missingId;
      }

      id = R.id.tv_translate_num_desc;
      TextView tvTranslateNumDesc = rootView.findViewById(id);
      if (tvTranslateNumDesc == null) {
        break missingId;
      }

      id = R.id.tv_tv_flow_all_box_desc;
      TextView tvTvFlowAllBoxDesc = rootView.findViewById(id);
      if (tvTvFlowAllBoxDesc == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the wrapped include binding in
      // place of its raw view. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityGifDetailBinding((ConstraintLayout) rootView, btnShare, flContainer,
          flowAllBox, flowAllTranslate, flowOtherInfo, flowPrizeInfo, flowShare, headView, ivPrize,
          rgTab, spaceBottom, spaceFive, spaceFour, spaceOne, spaceSix, spaceThree, spaceTwo,
          srlRefresh, binding_throwLayoutInclude, tvContactCustomerService, tvFlowAllBoxNum,
          tvPrizeCongratulation, tvPrizeName, tvShareDesc, tvShareGetBoxAgainDesc, tvShareNum,
          tvTabOne, tvTabTwo, tvTaskGetBoxAgainDesc, tvTranslateNum, tvTranslateNumDesc,
          tvTvFlowAllBoxDesc);
    }
    // For example, if fl_container and tv_prize_name are both missing, the block exits at
    // fl_container, so id holds R.id.fl_container. The message ends with a name of the form
    // package:id/fl_container, and tv_prize_name is not mentioned until the first problem is
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
