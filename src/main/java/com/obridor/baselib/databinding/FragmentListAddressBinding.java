/*
 * Binds the fragment_list_address layout: one RecyclerView under a ConstraintLayout root. Callers
 * inflate through inflate, which calls bind, or bind a root they already hold. bind throws a
 * NullPointerException naming rv_address if that view is absent.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class FragmentListAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAddress;

  /**
   * Private, so rvAddress is set only after bind has found it.
   */
  private FragmentListAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAddress) {
    this.rootView = rootView;
    this.rvAddress = rvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so inflate can return it; addView attaches it only when asked
    // and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_list_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_address is the only lookup, so it is the id reported on failure.
      id = R.id.rv_address;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException instead of
      // the missing-view exception.
      return new FragmentListAddressBinding((ConstraintLayout) rootView, rvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
