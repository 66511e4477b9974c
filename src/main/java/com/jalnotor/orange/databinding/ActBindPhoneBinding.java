/*
 * Binds the phone-binding layout, exposing a phone input, a back image, a get-code text and a
 * welcome text under a ConstraintLayout root. Each inflate overload ends in bind. bind looks up
 * the four IDs in order, stops at the first null and throws a NullPointerException naming that ID;
 * when all four are present, the private constructor stores them in final fields.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.widget.edittext.CustomSimpleEditText;

public final class ActBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSimpleEditText edPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvWelcome;

  private ActBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSimpleEditText edPhone, @NonNull AppCompatImageView ivBack,
      @NonNull TextView tvGetCode, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.edPhone = edPhone;
    this.ivBack = ivBack;
    this.tvGetCode = tvGetCode;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, the addView below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBindPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Example: if ed_phone and iv_back resolve but tv_get_code does not, id stays at tv_get_code
    // and tv_welcome is never searched for.
    missingId: {
      id = R.id.ed_phone;
      // The generic findViewById result is cast to CustomSimpleEditText at this assignment, so a
      // different view type under ed_phone fails with ClassCastException.
      CustomSimpleEditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActBindPhoneBinding((ConstraintLayout) rootView, edPhone, ivBack, tvGetCode,
          tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
