/*
 * Binds the address-management layout: a RelativeLayout root holding an address container, a
 * RecyclerView, two add-address TextViews and a head view. The inflate overloads build the tree
 * and pass it to bind. bind checks the five IDs in declaration order and builds the binding only
 * if each lookup is non-null. A failed lookup ends bind with a NullPointerException carrying the
 * failing ID's resource name, so callers never receive a partly filled binding.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.widget.HeadTitleView;

public final class ActAddressManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final RecyclerView rvAddressInfo;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddAddressEmpty;

  @NonNull
  public final HeadTitleView viewHead;

  private ActAddressManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAddressInfo, @NonNull RecyclerView rvAddressInfo,
      @NonNull TextView tvAddAddress, @NonNull TextView tvAddAddressEmpty,
      @NonNull HeadTitleView viewHead) {
    this.rootView = rootView;
    this.llAddressInfo = llAddressInfo;
    this.rvAddressInfo = rvAddressInfo;
    this.tvAddAddress = tvAddAddress;
    this.tvAddAddressEmpty = tvAddAddressEmpty;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddressManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves placement of the root
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.act_address_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddressManagementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run from ll_address_info to view_head. With both add-address TextViews missing, id
    // ends at tv_add_address, because the block is left at the first null and tv_add_address_empty
    // is never tried.
    missingId: {
      id = R.id.ll_address_info;
      LinearLayout llAddressInfo = rootView.findViewById(id);
      if (llAddressInfo == null) {
        break missingId;
      }

      id = R.id.rv_address_info;
      RecyclerView rvAddressInfo = rootView.findViewById(id);
      if (rvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_add_address_empty;
      TextView tvAddAddressEmpty = rootView.findViewById(id);
      if (tvAddAddressEmpty == null) {
        break missingId;
      }

      id = R.id.view_head;
      HeadTitleView viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, matching the @NonNull fields.
      return new ActAddressManagementBinding((RelativeLayout) rootView, llAddressInfo,
          rvAddressInfo, tvAddAddress, tvAddAddressEmpty, viewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
