/*
 * Binds common_custom_view_edit_text_simple, a ConstraintLayout root with one AppCompatEditText
 * and one AppCompatImageView, into final typed fields. Inflation always routes through bind, which
 * checks both IDs and either returns a complete binding or throws, naming the absent view.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class CommonCustomViewEditTextSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText aetContent;

  @NonNull
  public final AppCompatImageView aivRightClear;

  private CommonCustomViewEditTextSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText aetContent, @NonNull AppCompatImageView aivRightClear) {
    this.rootView = rootView;
    this.aetContent = aetContent;
    this.aivRightClear = aivRightClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCustomViewEditTextSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCustomViewEditTextSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without adding the view; with
    // attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_custom_view_edit_text_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCustomViewEditTextSimpleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // aet_content is checked before aiv_right_clear, so if both are absent the error names
    // aet_content.
    missingId: {
      id = R.id.aet_content;
      AppCompatEditText aetContent = rootView.findViewById(id);
      if (aetContent == null) {
        break missingId;
      }

      id = R.id.aiv_right_clear;
      AppCompatImageView aivRightClear = rootView.findViewById(id);
      if (aivRightClear == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new CommonCustomViewEditTextSimpleBinding((ConstraintLayout) rootView, aetContent,
          aivRightClear);
    }
    // id is the last value assigned, which is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
