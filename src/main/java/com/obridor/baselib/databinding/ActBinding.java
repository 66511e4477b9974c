/*
 * Wraps the act layout, whose root is a LinearLayout, as a typed ViewBinding; no child views are
 * bound, so bind only checks for null and casts the root.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class ActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent, which
    // is what bind needs; parent only supplies layout params, and a true flag with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActBinding((LinearLayout) rootView);
  }
}
