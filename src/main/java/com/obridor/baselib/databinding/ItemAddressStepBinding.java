/*
 * Binds the item_address_step layout to typed fields for its LinearLayout root, a circular
 * ImageView, a TextView and two line views above and below. inflate builds the view tree and
 * passes it to bind, and bind can also be called on a root inflated elsewhere. bind checks the
 * four children in a fixed order and throws on the first one that is absent, so a returned binding
 * has every field set.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class ItemAddressStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircular;

  @NonNull
  public final TextView text;

  @NonNull
  public final View viewLineAbove;

  @NonNull
  public final View viewLineBelow;

  private ItemAddressStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCircular,
      @NonNull TextView text, @NonNull View viewLineAbove, @NonNull View viewLineBelow) {
    this.rootView = rootView;
    this.ivCircular = ivCircular;
    this.text = text;
    this.viewLineAbove = viewLineAbove;
    this.viewLineBelow = viewLineBelow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here, so parent only lends layout parameters. The manual addView
    // below does the attach, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressStepBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing identifier. For example, if
    // view_line_above is absent, the message names it and view_line_below is never searched.
    missingId: {
      id = R.id.iv_circular;
      ImageView ivCircular = rootView.findViewById(id);
      if (ivCircular == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view_line_above;
      View viewLineAbove = rootView.findViewById(id);
      if (viewLineAbove == null) {
        break missingId;
      }

      id = R.id.view_line_below;
      View viewLineBelow = rootView.findViewById(id);
      if (viewLineBelow == null) {
        break missingId;
      }

      return new ItemAddressStepBinding((LinearLayout) rootView, ivCircular, text, viewLineAbove,
          viewLineBelow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
