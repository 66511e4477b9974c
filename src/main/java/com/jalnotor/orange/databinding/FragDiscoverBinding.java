/*
 * Binds the frag_discover layout, rooted in a ConstraintLayout, to six required child views found
 * by id. inflate builds the tree with attachToRoot false, adds the root to the parent itself when
 * asked, and then calls bind. bind checks the children in a fixed order and either builds the
 * binding from all six or throws, naming the first id it could not find.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.jalnotor.orange.R;
import com.obridor.baselib.widget.immersion.StatusBarView;

/**
 * Instances come only from bind, so each public field refers to a view that was present in the
 * tree given to it.
 */
public final class FragDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowRightAction;

  @NonNull
  public final AppCompatImageView ivPublish;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final ConsecutiveViewPager2 vpContainer;

  private FragDiscoverBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowRightAction,
      @NonNull AppCompatImageView ivPublish, @NonNull AppCompatImageView ivSearch,
      @NonNull StatusBarView statusBar, @NonNull TabLayout tabTitle,
      @NonNull ConsecutiveViewPager2 vpContainer) {
    this.rootView = rootView;
    this.flowRightAction = flowRightAction;
    this.ivPublish = ivPublish;
    this.ivSearch = ivSearch;
    this.statusBar = statusBar;
    this.tabTitle = tabTitle;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new root is left detached and without layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDiscoverBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of missingId, it holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.flow_right_action;
      Flow flowRightAction = rootView.findViewById(id);
      if (flowRightAction == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      AppCompatImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // findViewById searches the root and its whole subtree, so these views may sit at any depth
      // under the root.
      StatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ConsecutiveViewPager2 vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups pass; a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view error.
      return new FragDiscoverBinding((ConstraintLayout) rootView, flowRightAction, ivPublish,
          ivSearch, statusBar, tabTitle, vpContainer);
    }
    // Example: if flow_right_action and iv_publish are found but iv_search is not, the checks stop
    // there, id holds the iv_search id, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
