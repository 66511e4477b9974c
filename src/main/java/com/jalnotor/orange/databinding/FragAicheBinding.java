/*
 * Holds typed references to the views of the frag_aiche layout, whose root must be a TestView.
 * Either inflate overload builds the view tree from the layout and hands its root to bind, or a
 * caller passes an already inflated root straight to bind. bind looks up each required child by
 * id, stops at the first one it cannot find and throws, and otherwise passes every found view to
 * the private constructor, so a built binding never has a null field.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jalnotor.orange.R;
import com.jalnotor.orange.aicar.TestView;
import com.obridor.baselib.widget.MainInnerScrollViewPager;

public final class FragAicheBinding implements ViewBinding {
  @NonNull
  private final TestView rootView;

  @NonNull
  public final Button btnCooperate;

  @NonNull
  public final ConstraintLayout clPurchaseNotice;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RecyclerView rvPurchaseNotice;

  @NonNull
  public final TestView scrollview;

  @NonNull
  public final TabLayout tabCarType;

  @NonNull
  public final TextView tvPurchaseNotice;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final MainInnerScrollViewPager vpCarAlbum;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is set once here and
   * never changes.
   */
  private FragAicheBinding(@NonNull TestView rootView, @NonNull Button btnCooperate,
      @NonNull ConstraintLayout clPurchaseNotice, @NonNull ConstraintLayout clTop,
      @NonNull RecyclerView rvPurchaseNotice, @NonNull TestView scrollview,
      @NonNull TabLayout tabCarType, @NonNull TextView tvPurchaseNotice, @NonNull View viewStatusBar,
      @NonNull MainInnerScrollViewPager vpCarAlbum) {
    this.rootView = rootView;
    this.btnCooperate = btnCooperate;
    this.clPurchaseNotice = clPurchaseNotice;
    this.clTop = clTop;
    this.rvPurchaseNotice = rvPurchaseNotice;
    this.scrollview = scrollview;
    this.tabCarType = tabCarType;
    this.tvPurchaseNotice = tvPurchaseNotice;
    this.viewStatusBar = viewStatusBar;
    this.vpCarAlbum = vpCarAlbum;
  }

  @Override
  @NonNull
  public TestView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAicheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAicheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so LayoutInflater returns the
    // layout's own root rather than the parent; the parent is still passed so the root gets layout
    // params suited to it.
    View root = inflater.inflate(R.layout.frag_aiche, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, before bind runs, so bind still receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAicheBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that came back
    // null.
    int id;
    missingId: {
      id = R.id.btn_cooperate;
      Button btnCooperate = rootView.findViewById(id);
      if (btnCooperate == null) {
        break missingId;
      }

      id = R.id.cl_purchase_notice;
      ConstraintLayout clPurchaseNotice = rootView.findViewById(id);
      if (clPurchaseNotice == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.rv_purchase_notice;
      RecyclerView rvPurchaseNotice = rootView.findViewById(id);
      if (rvPurchaseNotice == null) {
        break missingId;
      }

      // This is the root itself, not a child, so it needs no lookup or null check; a root of any
      // other type fails this cast with a ClassCastException instead of the missing-view error.
      TestView scrollview = (TestView) rootView;

      id = R.id.tab_car_type;
      TabLayout tabCarType = rootView.findViewById(id);
      if (tabCarType == null) {
        break missingId;
      }

      id = R.id.tv_purchase_notice;
      TextView tvPurchaseNotice = rootView.findViewById(id);
      if (tvPurchaseNotice == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_car_album;
      MainInnerScrollViewPager vpCarAlbum = rootView.findViewById(id);
      if (vpCarAlbum == null) {
        break missingId;
      }

      return new FragAicheBinding((TestView) rootView, btnCooperate, clPurchaseNotice, clTop,
          rvPurchaseNotice, scrollview, tabCarType, tvPurchaseNotice, viewStatusBar, vpCarAlbum);
    }
    // Example: if btn_cooperate, cl_purchase_notice and cl_top resolve but rv_purchase_notice does
    // not, id still holds the rv_purchase_notice id here and the message carries that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
