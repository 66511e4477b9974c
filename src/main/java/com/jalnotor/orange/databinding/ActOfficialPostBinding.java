/*
 * Binds the views of the act_official_post layout to typed final fields, so callers reach them
 * without doing their own lookups. Both inflate overloads build the view tree from that layout and
 * pass it to bind. bind finds each required child by ID, casts it, and either builds the binding
 * or throws with the name of the first ID it could not find. The root is itself the
 * SmartRefreshLayout, so getRoot and srlRefresh return the same object. Instances can be made only
 * through bind, because the constructor is private.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.jalnotor.orange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obridor.baselib.widget.HeadTitleView;
import com.obridor.baselib.widget.alpha.AlphaImageView;

public final class ActOfficialPostBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind sets it by casting the view it
   * receives to SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AlphaImageView aivBack;

  @NonNull
  public final AlphaImageView aivShare;

  @NonNull
  public final ConsecutiveScrollerLayout cslContainer;

  @NonNull
  public final Flow flowTitle;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final RecyclerView rvOfficialPost;

  /**
   * Same object as rootView, because bind assigns the root view here instead of looking up a
   * child.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvPostContent;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final View vTopShadow;

  @NonNull
  public final HeadTitleView viewHead;

  /**
   * Private, so bind is the only way to create an instance, and by then every argument has already
   * passed its null check.
   */
  private ActOfficialPostBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AlphaImageView aivBack, @NonNull AlphaImageView aivShare,
      @NonNull ConsecutiveScrollerLayout cslContainer, @NonNull Flow flowTitle,
      @NonNull AppCompatImageView ivHead, @NonNull RecyclerView rvOfficialPost,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvAllNum,
      @NonNull TextView tvPostContent, @NonNull TextView tvPostTitle, @NonNull View vTopShadow,
      @NonNull HeadTitleView viewHead) {
    this.rootView = rootView;
    this.aivBack = aivBack;
    this.aivShare = aivShare;
    this.cslContainer = cslContainer;
    this.flowTitle = flowTitle;
    this.ivHead = ivHead;
    this.rvOfficialPost = rvOfficialPost;
    this.srlRefresh = srlRefresh;
    this.tvAllNum = tvAllNum;
    this.tvPostContent = tvPostContent;
    this.tvPostTitle = tvPostTitle;
    this.vTopShadow = vTopShadow;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOfficialPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOfficialPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater still uses parent for layout params while
    // the attach is done by hand below. If attachToParent is true and parent is null, the addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.act_official_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing and bind throws, root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first one that is absent. A view found
   * under the right ID but with the wrong type throws ClassCastException from its cast instead of
   * the missing-view error.
   */
  @NonNull
  public static ActOfficialPostBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource ID can be reported.
    int id;
    // id is reassigned before each lookup, so on a break it holds the ID that failed. For example,
    // if aiv_back is found but aiv_share is not, id is R.id.aiv_share and the message names that
    // resource.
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
      ConsecutiveScrollerLayout cslContainer = (ConsecutiveScrollerLayout) rootView.findViewById(id);
      if (cslContainer == null) {
        break missingId;
      }

      id = R.id.flow_title;
      Flow flowTitle = (Flow) rootView.findViewById(id);
      if (flowTitle == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = (AppCompatImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_official_post;
      RecyclerView rvOfficialPost = (RecyclerView) rootView.findViewById(id);
      if (rvOfficialPost == null) {
        break missingId;
      }

      // There is no lookup or null check here, so the root must itself be a SmartRefreshLayout.
      // Otherwise this cast throws ClassCastException before tv_all_num and the views after it are
      // checked.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_all_num;
      TextView tvAllNum = (TextView) rootView.findViewById(id);
      if (tvAllNum == null) {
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

      return new ActOfficialPostBinding((SmartRefreshLayout) rootView, aivBack, aivShare,
          cslContainer, flowTitle, ivHead, rvOfficialPost, srlRefresh, tvAllNum, tvPostContent,
          tvPostTitle, vTopShadow, viewHead);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
