/*
 * Binds the item_address_step_iv layout, a LinearLayout root with a circular ImageView and one
 * line view, to typed fields. inflate creates the tree and delegates to bind, which looks up both
 * children in turn and throws a NullPointerException naming the first id it cannot find.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class ItemAddressStepIvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircular;

  @NonNull
  public final View viewLine;

  private ItemAddressStepIvBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCircular,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCircular = ivCircular;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressStepIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressStepIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, though parent still supplies layout
    // parameters. The explicit addView attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address_step_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressStepIvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_circular;
      ImageView ivCircular = rootView.findViewById(id);
      if (ivCircular == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after both lookups succeed, so a wrong root
      // type surfaces as a ClassCastException rather than a missing-id error.
      return new ItemAddressStepIvBinding((LinearLayout) rootView, ivCircular, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
