/*
 * Binds the layout_common_dialog layout, a LinearLayout root with one FrameLayout content area, to
 * typed fields. inflate builds the tree and hands it to bind, which finds the content area or
 * throws a NullPointerException naming its id.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class LayoutCommonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDialogDefContent;

  private LayoutCommonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDialogDefContent) {
    this.rootView = rootView;
    this.flDialogDefContent = flDialogDefContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does it when attachToParent is true, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonDialogBinding bind(@NonNull View rootView) {
    int id;
    // When fl_dialog_def_content is missing, the block is left with id set to it, and
    // getResourceName turns that id into the name carried by the message.
    missingId: {
      id = R.id.fl_dialog_def_content;
      FrameLayout flDialogDefContent = rootView.findViewById(id);
      if (flDialogDefContent == null) {
        break missingId;
      }

      return new LayoutCommonDialogBinding((LinearLayout) rootView, flDialogDefContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
