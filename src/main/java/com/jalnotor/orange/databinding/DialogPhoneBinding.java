/*
 * Wraps the dialog_phone layout, a RelativeLayout holding one required TextView, so callers reach
 * that view without their own lookup; inflate builds the views, and bind checks and wraps them.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class DialogPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPhoneNum;

  private DialogPhoneBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneBinding bind(@NonNull View rootView) {
    // With only one view to find, the check is inline rather than in a labeled block; a missing
    // tv_phone_num throws at once with its resource name.
    int id = R.id.tv_phone_num;
    TextView tvPhoneNum = (TextView) rootView.findViewById(id);
    if (tvPhoneNum == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after the child was found, so a root that is not a RelativeLayout
    // fails here with ClassCastException.
    return new DialogPhoneBinding((RelativeLayout) rootView, tvPhoneNum);
  }
}
