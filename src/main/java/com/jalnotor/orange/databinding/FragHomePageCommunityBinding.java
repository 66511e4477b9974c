/*
 * Wraps the frag_home_page_community layout by finding its required child views once by ID and
 * keeping them in final fields. Both inflate overloads inflate the tree without attaching it, add
 * it to the parent if asked, and hand the root to bind. bind checks each required view in turn and
 * builds the holder only when all are found. Otherwise it throws with the name of the first
 * missing ID.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.jalnotor.orange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragHomePageCommunityBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout cslContainer;

  @NonNull
  public final RecyclerView rvPost;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragHomePageCommunityBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConsecutiveScrollerLayout cslContainer, @NonNull RecyclerView rvPost,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.rvPost = rvPost;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomePageCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomePageCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are computed against it. Attaching
    // is left to the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_home_page_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomePageCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.csl_container;
      ConsecutiveScrollerLayout cslContainer = (ConsecutiveScrollerLayout) rootView.findViewById(id);
      if (cslContainer == null) {
        break missingId;
      }

      id = R.id.rv_post;
      RecyclerView rvPost = (RecyclerView) rootView.findViewById(id);
      if (rvPost == null) {
        break missingId;
      }

      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      return new FragHomePageCommunityBinding((SmartRefreshLayout) rootView, cslContainer, rvPost,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
