/*
 * Binds the layout_common_dialog_img layout, a LinearLayout root with a FrameLayout content area
 * and a close ImageView, to typed fields. inflate creates the tree and delegates to bind. bind
 * looks up the content area first and the close image second, and throws on the first one it
 * cannot find.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class LayoutCommonDialogImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDialogDefContent;

  @NonNull
  public final ImageView imgClose;

  private LayoutCommonDialogImgBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDialogDefContent, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.flDialogDefContent = flDialogDefContent;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonDialogImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonDialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters only. The explicit addView
    // attaches afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_dialog_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonDialogImgBinding bind(@NonNull View rootView) {
    int id;
    // If both children are absent, only fl_dialog_def_content is reported, because the block
    // breaks before img_close is looked up.
    missingId: {
      id = R.id.fl_dialog_def_content;
      FrameLayout flDialogDefContent = rootView.findViewById(id);
      if (flDialogDefContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast runs only after both lookups succeed.
      return new LayoutCommonDialogImgBinding((LinearLayout) rootView, flDialogDefContent,
          imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
