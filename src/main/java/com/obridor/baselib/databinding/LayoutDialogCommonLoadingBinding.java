/*
 * Binds the loading dialog layout, a RelativeLayout root with a cancel image and a message text.
 * inflate creates the views and optionally attaches them to a parent. bind then finds both
 * children by ID, in that order, and either returns a holder with both fields set or throws naming
 * the first missing ID.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class LayoutDialogCommonLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonPdialogCancelIv;

  @NonNull
  public final TextView commonPdialogMessageTv;

  private LayoutDialogCommonLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonPdialogCancelIv, @NonNull TextView commonPdialogMessageTv) {
    this.rootView = rootView;
    this.commonPdialogCancelIv = commonPdialogCancelIv;
    this.commonPdialogMessageTv = commonPdialogMessageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching through the inflater keeps the returned view as the dialog root instead of the
    // parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_dialog_common_loading, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCommonLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.common_pdialog_cancel_iv;
      ImageView commonPdialogCancelIv = rootView.findViewById(id);
      if (commonPdialogCancelIv == null) {
        break missingId;
      }

      id = R.id.common_pdialog_message_tv;
      TextView commonPdialogMessageTv = rootView.findViewById(id);
      if (commonPdialogMessageTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast runs only after both lookups pass, so a wrong
      // type throws ClassCastException.
      return new LayoutDialogCommonLoadingBinding((RelativeLayout) rootView, commonPdialogCancelIv,
          commonPdialogMessageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
