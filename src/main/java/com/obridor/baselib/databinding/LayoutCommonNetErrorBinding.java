/*
 * Binds the layout_common_net_error layout, a ConstraintLayout root with a Button, an ImageView, a
 * TextView and a plain view, to typed fields. inflate creates the tree and passes it to bind,
 * which resolves the four children in a fixed order. bind stops at the first missing child and
 * throws a NullPointerException carrying its resource name, so a built binding has all four fields
 * set.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class LayoutCommonNetErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNetAgain;

  @NonNull
  public final ImageView ivThrow;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final View vStub;

  private LayoutCommonNetErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNetAgain, @NonNull ImageView ivThrow, @NonNull TextView tvNetError,
      @NonNull View vStub) {
    this.rootView = rootView;
    this.btnNetAgain = btnNetAgain;
    this.ivThrow = ivThrow;
    this.tvNetError = tvNetError;
    this.vStub = vStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, leaving parent only for layout parameters. The explicit
    // addView attaches when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonNetErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_net_again, iv_throw, tv_net_error, then v_stub. If tv_net_error is absent,
    // id equals R.id.tv_net_error at the break and v_stub is never searched.
    missingId: {
      id = R.id.btn_net_again;
      Button btnNetAgain = rootView.findViewById(id);
      if (btnNetAgain == null) {
        break missingId;
      }

      id = R.id.iv_throw;
      ImageView ivThrow = rootView.findViewById(id);
      if (ivThrow == null) {
        break missingId;
      }

      id = R.id.tv_net_error;
      TextView tvNetError = rootView.findViewById(id);
      if (tvNetError == null) {
        break missingId;
      }

      id = R.id.v_stub;
      View vStub = rootView.findViewById(id);
      if (vStub == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutCommonNetErrorBinding((ConstraintLayout) rootView, btnNetAgain, ivThrow,
          tvNetError, vStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
