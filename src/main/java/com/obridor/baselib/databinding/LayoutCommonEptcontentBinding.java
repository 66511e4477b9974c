/*
 * Binds the layout_common_eptcontent layout to typed fields: a LinearLayout root, a nested
 * LinearLayout and a message TextView. inflate builds the tree and passes it to bind, which
 * resolves the nested layout, then the message view, and throws on the first one missing.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class LayoutCommonEptcontentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNullLayout;

  @NonNull
  public final TextView tvNullMessage;

  private LayoutCommonEptcontentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNullLayout, @NonNull TextView tvNullMessage) {
    this.rootView = rootView;
    this.llNullLayout = llNullLayout;
    this.tvNullMessage = tvNullMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonEptcontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonEptcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_common_eptcontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonEptcontentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_null_layout;
      // findViewById also checks the root itself, so this lookup would match the root if it
      // carried ll_null_layout. Otherwise it searches the descendants.
      LinearLayout llNullLayout = rootView.findViewById(id);
      if (llNullLayout == null) {
        break missingId;
      }

      id = R.id.tv_null_message;
      TextView tvNullMessage = rootView.findViewById(id);
      if (tvNullMessage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and is reached only once both children were found.
      return new LayoutCommonEptcontentBinding((LinearLayout) rootView, llNullLayout,
          tvNullMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
