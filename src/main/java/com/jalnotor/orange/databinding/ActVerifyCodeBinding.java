/*
 * Gives typed access to the code-entry view, the back image and three text views of the
 * act_verify_code layout. Either inflate overload creates the tree and passes it to bind. bind
 * looks up the five required children in field order and builds the object through the private
 * constructor only when all of them are present.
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
import com.tuo.customview.VerificationCodeView;

public final class ActVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerificationCodeView icvCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvLoginDesc;

  @NonNull
  public final TextView tvVerifyInfo;

  @NonNull
  public final TextView tvWelcome;

  private ActVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerificationCodeView icvCode, @NonNull AppCompatImageView ivBack,
      @NonNull TextView tvLoginDesc, @NonNull TextView tvVerifyInfo, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.icvCode = icvCode;
    this.ivBack = ivBack;
    this.tvLoginDesc = tvLoginDesc;
    this.tvVerifyInfo = tvVerifyInfo;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters during inflation. Adding happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVerifyCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the exception with id still set to that view's ID. For example,
    // without tv_verify_info the message names it, and tv_welcome is not searched.
    missingId: {
      id = R.id.icv_code;
      // findViewById is generic, so the declared type decides the cast. A view of another class
      // under this ID fails with ClassCastException rather than yielding null.
      VerificationCodeView icvCode = rootView.findViewById(id);
      if (icvCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_login_desc;
      TextView tvLoginDesc = rootView.findViewById(id);
      if (tvLoginDesc == null) {
        break missingId;
      }

      id = R.id.tv_verify_info;
      TextView tvVerifyInfo = rootView.findViewById(id);
      if (tvVerifyInfo == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActVerifyCodeBinding((ConstraintLayout) rootView, icvCode, ivBack, tvLoginDesc,
          tvVerifyInfo, tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
