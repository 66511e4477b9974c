/*
 * Binds the act_main_1 layout, exposing its TabLayout and ViewPager2, both found by id under a
 * RelativeLayout root. inflate creates the tree and defers to bind, which returns only when both
 * views exist.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalnotor.orange.R;

public final class ActMain1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabMainNav;

  @NonNull
  public final ViewPager2 vpMainContainer;

  private ActMain1Binding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabMainNav,
      @NonNull ViewPager2 vpMainContainer) {
    this.rootView = rootView;
    this.tabMainNav = tabMainNav;
    this.vpMainContainer = vpMainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMain1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_main_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMain1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Only two lookups: if tab_main_nav is absent the block exits at once with its id, and
    // vp_main_container is never searched.
    missingId: {
      id = R.id.tab_main_nav;
      TabLayout tabMainNav = rootView.findViewById(id);
      if (tabMainNav == null) {
        break missingId;
      }

      id = R.id.vp_main_container;
      ViewPager2 vpMainContainer = rootView.findViewById(id);
      if (vpMainContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActMain1Binding((RelativeLayout) rootView, tabMainNav, vpMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
