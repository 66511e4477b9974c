/*
 * Holds typed references to the throw layout: a FrameLayout root that is also exposed as
 * rlCommonFrame, and a ThrowLayout child found by ID. inflate creates and optionally attaches the
 * tree, then delegates to bind, which is also the entry point for a view that already exists.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;
import com.obridor.baselib.widget.common.ThrowLayout;

public final class LayoutCommonThrowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rlCommonFrame;

  @NonNull
  public final ThrowLayout throwLayout;

  private LayoutCommonThrowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlCommonFrame, @NonNull ThrowLayout throwLayout) {
    this.rootView = rootView;
    this.rlCommonFrame = rlCommonFrame;
    this.throwLayout = throwLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonThrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonThrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it. Attachment happens below,
    // so the returned view is the new root, not the parent.
    View root = inflater.inflate(R.layout.layout_common_throw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonThrowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // No lookup happens here: the frame is the root, so a root that is not a FrameLayout fails
      // with ClassCastException before any ID search.
      FrameLayout rlCommonFrame = (FrameLayout) rootView;

      id = R.id.throw_layout;
      ThrowLayout throwLayout = rootView.findViewById(id);
      if (throwLayout == null) {
        break missingId;
      }

      return new LayoutCommonThrowBinding((FrameLayout) rootView, rlCommonFrame, throwLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
