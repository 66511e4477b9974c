/*
 * Binds the pay_fragment_pay_result layout: inflate builds the tree, then bind finds four
 * TextViews and one ImageView by id under the root and wraps them with the root cast to
 * ConstraintLayout. Instances exist only after every lookup succeeds; the first missing view
 * aborts bind with a NullPointerException carrying its resource name.
 */
package com.dorsavik.module_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavik.module_pay.R;

public final class PayFragmentPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the lookup succeeds for any TextView subclass at that id, and callers
   * see only TextView methods.
   */
  @NonNull
  public final TextView btnContinuePay;

  @NonNull
  public final TextView btnSuccess;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPayStatus;

  private PayFragmentPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinuePay, @NonNull TextView btnSuccess, @NonNull ImageView ivStatus,
      @NonNull TextView tvDesc, @NonNull TextView tvPayStatus) {
    this.rootView = rootView;
    this.btnContinuePay = btnContinuePay;
    this.btnSuccess = btnSuccess;
    this.ivStatus = ivStatus;
    this.tvDesc = tvDesc;
    this.tvPayStatus = tvPayStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFragmentPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachToRoot false keeps the returned View as the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.pay_fragment_pay_result, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFragmentPayResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked in order btn_continue_pay, btn_success, iv_status, tv_desc, tv_pay_status; the
      // first null one is reported and later ones are not looked up.
      id = R.id.btn_continue_pay;
      TextView btnContinuePay = rootView.findViewById(id);
      if (btnContinuePay == null) {
        break missingId;
      }

      id = R.id.btn_success;
      TextView btnSuccess = rootView.findViewById(id);
      if (btnSuccess == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      // Reached only when all five views exist; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new PayFragmentPayResultBinding((ConstraintLayout) rootView, btnContinuePay, btnSuccess,
          ivStatus, tvDesc, tvPayStatus);
    }
    // id holds the failed lookup's id, so a missing tv_desc gives a message ending in
    // package:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
