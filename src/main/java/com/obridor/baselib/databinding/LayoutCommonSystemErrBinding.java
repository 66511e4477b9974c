/*
 * Wraps the system-error layout, whose root is a LinearLayout, in a holder that exposes its retry
 * button, the error container and the error text. inflate builds the tree and optionally attaches
 * it to a parent. bind then resolves each child by ID in a fixed order and fails fast with the
 * resource name of the first child it cannot find, so a caller never gets a holder with a null
 * field.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class LayoutCommonSystemErrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSystemAgain;

  @NonNull
  public final RelativeLayout rlSystemError;

  @NonNull
  public final TextView tvSystemError;

  private LayoutCommonSystemErrBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSystemAgain, @NonNull RelativeLayout rlSystemError,
      @NonNull TextView tvSystemError) {
    this.rootView = rootView;
    this.btnSystemAgain = btnSystemAgain;
    this.rlSystemError = rlSystemError;
    this.tvSystemError = tvSystemError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSystemErrBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and the caller adds it
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSystemErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_system_err, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the Nullable annotation only holds
      // for the false case, and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSystemErrBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_system_again;
      Button btnSystemAgain = rootView.findViewById(id);
      if (btnSystemAgain == null) {
        break missingId;
      }

      id = R.id.rl_system_error;
      RelativeLayout rlSystemError = rootView.findViewById(id);
      if (rlSystemError == null) {
        break missingId;
      }

      id = R.id.tv_system_error;
      TextView tvSystemError = rootView.findViewById(id);
      if (tvSystemError == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout top view. Any other type throws ClassCastException, and
      // only after all three lookups have passed.
      return new LayoutCommonSystemErrBinding((LinearLayout) rootView, btnSystemAgain,
          rlSystemError, tvSystemError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
