/*
 * Holds the views of the fragment_gift_list layout, a SmartRefreshLayout root with a RecyclerView
 * inside. bind looks up the RecyclerView and reuses the root as the refresh layout. If the list is
 * missing it throws NullPointerException with the resource name; inflate creates the tree first
 * and delegates to bind.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGiftListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvGift;

  /**
   * Refers to the same object as rootView, so getRoot() and srlRefresh are interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentGiftListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvGift, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvGift = rvGift;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_gift;
      RecyclerView rvGift = rootView.findViewById(id);
      if (rvGift == null) {
        break missingId;
      }

      // No lookup: the refresh layout is the root itself, cast directly, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      return new FragmentGiftListBinding((SmartRefreshLayout) rootView, rvGift, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
