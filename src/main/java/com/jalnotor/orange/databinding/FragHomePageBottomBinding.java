/*
 * Binds the frag_home_page_bottom layout, whose root is a SmartRefreshLayout exposed again as
 * srlRefresh, to four required children found by id. inflate builds the tree and forwards its root
 * to bind, which checks csl_secondly, tab_title, v_divider and view_pager2 in that order and
 * throws naming the first that is missing.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalnotor.orange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragHomePageBottomBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout cslSecondly;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragHomePageBottomBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConsecutiveScrollerLayout cslSecondly, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TabLayout tabTitle, @NonNull View vDivider, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.cslSecondly = cslSecondly;
    this.srlRefresh = srlRefresh;
    this.tabTitle = tabTitle;
    this.vDivider = vDivider;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomePageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomePageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which is what bind casts; attaching,
    // when asked, is done by addView below.
    View root = inflater.inflate(R.layout.frag_home_page_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomePageBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.csl_secondly;
      ConsecutiveScrollerLayout cslSecondly = rootView.findViewById(id);
      if (cslSecondly == null) {
        break missingId;
      }

      // This cast runs partway through the checks: if csl_secondly is missing, the missing-view
      // exception comes first, but once it is found, a root of the wrong type fails here with a
      // ClassCastException before tab_title is checked.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts give the same object, so getRoot() and
      // srlRefresh always match.
      return new FragHomePageBottomBinding((SmartRefreshLayout) rootView, cslSecondly, srlRefresh,
          tabTitle, vDivider, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing view_pager2 leaves id holding its id after the three earlier checks
    // pass, and the message names view_pager2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
