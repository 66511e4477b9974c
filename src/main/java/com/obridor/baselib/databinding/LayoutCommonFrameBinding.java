/*
 * Binds the layout_common_frame layout, a FrameLayout root with a ViewStub, to typed fields.
 * inflate builds the tree and delegates to bind, which finds the stub or throws naming its id.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class LayoutCommonFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rlCommonFrame;

  @NonNull
  public final ViewStub stubThrow;

  private LayoutCommonFrameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlCommonFrame, @NonNull ViewStub stubThrow) {
    this.rootView = rootView;
    this.rlCommonFrame = rlCommonFrame;
    this.stubThrow = stubThrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attaching happens through addView below only when
    // requested. A null parent is therefore allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.layout_common_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlCommonFrame is the root itself rather than a child lookup, so it and getRoot return the
      // same FrameLayout. This cast runs before the stub lookup, so a non-FrameLayout root fails
      // here first.
      FrameLayout rlCommonFrame = (FrameLayout) rootView;

      id = R.id.stub_throw;
      ViewStub stubThrow = rootView.findViewById(id);
      if (stubThrow == null) {
        break missingId;
      }

      return new LayoutCommonFrameBinding((FrameLayout) rootView, rlCommonFrame, stubThrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
