/*
 * Turns the progress layout into a holder of typed view references. inflate builds the tree from
 * the layout resource, optionally adds it to a parent, and passes it to bind. bind finds the
 * progress bar by ID and wraps the views in an object whose fields never change.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class LayoutCommonProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlLoading;

  private LayoutCommonProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlLoading) {
    this.rootView = rootView;
    this.progress = progress;
    this.rlLoading = rlLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params from it. With false it returns the
    // new root rather than the parent, and adding the root by hand afterwards keeps that
    // reference.
    View root = inflater.inflate(R.layout.layout_common_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonProgressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // rlLoading is the root object itself, not a searched child, so the layout's top view must
      // be a RelativeLayout or this cast throws ClassCastException.
      RelativeLayout rlLoading = (RelativeLayout) rootView;

      return new LayoutCommonProgressBinding((RelativeLayout) rootView, progress, rlLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
