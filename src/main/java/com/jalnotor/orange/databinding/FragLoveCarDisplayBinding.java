/*
 * Gives typed access to the views of the frag_love_car_display layout, whose root is a
 * VerticalNestedView. Callers get an instance from inflate, which creates and optionally attaches
 * the tree, or from bind on an existing tree. bind resolves thirteen required children by ID in a
 * fixed order and constructs the holder only when every one is present. The first missing ID ends
 * the search with a NullPointerException naming it, and a view of the wrong type fails with
 * ClassCastException at its cast.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jalnotor.orange.R;
import com.jalnotor.orange.widget.VerticalNestedView;
import com.obridor.baselib.widget.MainInnerScrollViewPager;

public final class FragLoveCarDisplayBinding implements ViewBinding {
  @NonNull
  private final VerticalNestedView rootView;

  @NonNull
  public final Button btnCooperate;

  @NonNull
  public final ConstraintLayout clPurchaseNotice;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * Filled with the root view itself rather than by ID lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final VerticalNestedView myScrollView;

  @NonNull
  public final RelativeLayout rlNetErr;

  @NonNull
  public final RecyclerView rvPurchaseNotice;

  @NonNull
  public final TabLayout tabCarType;

  @NonNull
  public final TextView tvPurchaseNotice;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvState;

  /**
   * Typed as plain View, so bind accepts any view class under this ID without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final MainInnerScrollViewPager vpCarAlbum;

  private FragLoveCarDisplayBinding(@NonNull VerticalNestedView rootView,
      @NonNull Button btnCooperate, @NonNull ConstraintLayout clPurchaseNotice,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivEmpty,
      @NonNull LinearLayoutCompat llContent, @NonNull VerticalNestedView myScrollView,
      @NonNull RelativeLayout rlNetErr, @NonNull RecyclerView rvPurchaseNotice,
      @NonNull TabLayout tabCarType, @NonNull TextView tvPurchaseNotice, @NonNull TextView tvRetry,
      @NonNull TextView tvState, @NonNull View viewStatusBar,
      @NonNull MainInnerScrollViewPager vpCarAlbum) {
    this.rootView = rootView;
    this.btnCooperate = btnCooperate;
    this.clPurchaseNotice = clPurchaseNotice;
    this.clTop = clTop;
    this.ivEmpty = ivEmpty;
    this.llContent = llContent;
    this.myScrollView = myScrollView;
    this.rlNetErr = rlNetErr;
    this.rvPurchaseNotice = rvPurchaseNotice;
    this.tabCarType = tabCarType;
    this.tvPurchaseNotice = tvPurchaseNotice;
    this.tvRetry = tvRetry;
    this.tvState = tvState;
    this.viewStatusBar = viewStatusBar;
    this.vpCarAlbum = vpCarAlbum;
  }

  @Override
  @NonNull
  public VerticalNestedView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLoveCarDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLoveCarDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The optional addView below is the only place the tree joins the
    // parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_love_car_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLoveCarDisplayBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it still holds the ID whose view was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_cooperate;
      // The lookup order matters only for which ID is reported when several are absent: the
      // earliest in this sequence wins.
      Button btnCooperate = (Button) rootView.findViewById(id);
      if (btnCooperate == null) {
        break missingId;
      }

      id = R.id.cl_purchase_notice;
      ConstraintLayout clPurchaseNotice = (ConstraintLayout) rootView.findViewById(id);
      if (clPurchaseNotice == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // This cast runs only after the first five lookups succeed. A root that is not a
      // VerticalNestedView then throws ClassCastException instead of the missing-ID error.
      VerticalNestedView myScrollView = (VerticalNestedView) rootView;

      id = R.id.rl_net_err;
      RelativeLayout rlNetErr = (RelativeLayout) rootView.findViewById(id);
      if (rlNetErr == null) {
        break missingId;
      }

      id = R.id.rv_purchase_notice;
      RecyclerView rvPurchaseNotice = (RecyclerView) rootView.findViewById(id);
      if (rvPurchaseNotice == null) {
        break missingId;
      }

      id = R.id.tab_car_type;
      TabLayout tabCarType = (TabLayout) rootView.findViewById(id);
      if (tabCarType == null) {
        break missingId;
      }

      id = R.id.tv_purchase_notice;
      TextView tvPurchaseNotice = (TextView) rootView.findViewById(id);
      if (tvPurchaseNotice == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = (TextView) rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // No cast is done here, so only absence, not the view's type, can fail this step.
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_car_album;
      MainInnerScrollViewPager vpCarAlbum = (MainInnerScrollViewPager) rootView.findViewById(id);
      if (vpCarAlbum == null) {
        break missingId;
      }

      // The root appears twice in the arguments: once as the private root and once as
      // myScrollView.
      return new FragLoveCarDisplayBinding((VerticalNestedView) rootView, btnCooperate,
          clPurchaseNotice, clTop, ivEmpty, llContent, myScrollView, rlNetErr, rvPurchaseNotice,
          tabCarType, tvPurchaseNotice, tvRetry, tvState, viewStatusBar, vpCarAlbum);
    }
    // Reached only through a break. getResourceName turns the saved int into a package:type/entry
    // name, so a missing tab_car_type is reported as id/tab_car_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
