/*
 * Binds the address picker dialog layout: a ConstraintLayout root holding two Flow helpers, a
 * close icon, a GPS icon, an address info row, a tab strip, a title, two dividers and a
 * ViewPager2. inflate builds the view tree from the layout resource, optionally attaches it to a
 * parent, and passes the root to bind. bind finds all ten children by ID in a fixed order. It
 * either returns a holder whose public fields are final and non-null or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obridor.baselib.R;

public final class LayoutDialogAddressPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowCenter;

  @NonNull
  public final Flow flowTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final LinearLayoutCompat llAddressInfo;

  @NonNull
  public final TabLayout tabAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so callers get only base View methods without casting.
   */
  @NonNull
  public final View vDividerOne;

  @NonNull
  public final View vDividerTwo;

  @NonNull
  public final ViewPager2 vpAddress;

  private LayoutDialogAddressPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowCenter, @NonNull Flow flowTitle, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivGps, @NonNull LinearLayoutCompat llAddressInfo,
      @NonNull TabLayout tabAddress, @NonNull TextView tvTitle, @NonNull View vDividerOne,
      @NonNull View vDividerTwo, @NonNull ViewPager2 vpAddress) {
    this.rootView = rootView;
    this.flowCenter = flowCenter;
    this.flowTitle = flowTitle;
    this.ivClose = ivClose;
    this.ivGps = ivGps;
    this.llAddressInfo = llAddressInfo;
    this.tabAddress = tabAddress;
    this.tvTitle = tvTitle;
    this.vDividerOne = vDividerOne;
    this.vDividerTwo = vDividerTwo;
    this.vpAddress = vpAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params; the caller must add it somewhere to
    // show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the dialog root instead of the parent.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_dialog_address_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path despite its Nullable annotation, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAddressPickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.flow_center;
      // Flow is a constraint helper, yet it is found by ID like any view, so a layout missing it
      // fails the whole bind.
      Flow flowCenter = rootView.findViewById(id);
      if (flowCenter == null) {
        break missingId;
      }

      id = R.id.flow_title;
      Flow flowTitle = rootView.findViewById(id);
      if (flowTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gps;
      ImageView ivGps = rootView.findViewById(id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.ll_address_info;
      LinearLayoutCompat llAddressInfo = rootView.findViewById(id);
      if (llAddressInfo == null) {
        break missingId;
      }

      id = R.id.tab_address;
      TabLayout tabAddress = rootView.findViewById(id);
      if (tabAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider_one;
      View vDividerOne = rootView.findViewById(id);
      if (vDividerOne == null) {
        break missingId;
      }

      id = R.id.v_divider_two;
      View vDividerTwo = rootView.findViewById(id);
      if (vDividerTwo == null) {
        break missingId;
      }

      id = R.id.vp_address;
      // Example: with every child present except vp_address, nine lookups pass, id ends as
      // R.id.vp_address, and the exception message names that resource.
      ViewPager2 vpAddress = rootView.findViewById(id);
      if (vpAddress == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout top view. It runs only after all ten lookups succeed, so
      // a wrong root type throws ClassCastException rather than the missing-view error.
      return new LayoutDialogAddressPickerBinding((ConstraintLayout) rootView, flowCenter, flowTitle,
          ivClose, ivGps, llAddressInfo, tabAddress, tvTitle, vDividerOne, vDividerTwo, vpAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
