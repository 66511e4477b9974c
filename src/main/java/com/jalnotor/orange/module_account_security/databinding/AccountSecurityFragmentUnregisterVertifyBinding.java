/*
 * View binding for the unregister verification layout: a continue button, phone and password
 * CustomEditText fields, a title text and two divider views. bind checks all six ids in a fixed
 * order and stops at the first absent one, throwing with its resource name, so a returned binding
 * never has a null field.
 */
package com.jalnotor.orange.module_account_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.module_account_security.R;
import com.obridor.baselib.widget.edittext.CustomEditText;

public final class AccountSecurityFragmentUnregisterVertifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinueUse;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final CustomEditText etPhone;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final View vDividerOne;

  @NonNull
  public final View vDividerTwo;

  private AccountSecurityFragmentUnregisterVertifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinueUse, @NonNull CustomEditText etPassword,
      @NonNull CustomEditText etPhone, @NonNull TextView tvTitleDesc, @NonNull View vDividerOne,
      @NonNull View vDividerTwo) {
    this.rootView = rootView;
    this.btnContinueUse = btnContinueUse;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.tvTitleDesc = tvTitleDesc;
    this.vDividerOne = vDividerOne;
    this.vDividerTwo = vDividerTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityFragmentUnregisterVertifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller adds getRoot to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityFragmentUnregisterVertifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a non-null parent only lends layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.account_security_fragment_unregister_vertify, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSecurityFragmentUnregisterVertifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookup order is button, password, phone, title, then the two dividers; id always holds the
      // id currently being checked.
      id = R.id.btn_continue_use;
      AppCompatButton btnContinueUse = rootView.findViewById(id);
      if (btnContinueUse == null) {
        break missingId;
      }

      id = R.id.et_password;
      CustomEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      // If both et_password and et_phone are missing, only et_password is reported, since it is
      // checked first.
      id = R.id.et_phone;
      CustomEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = rootView.findViewById(id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.v_divider_one;
      View vDividerOne = rootView.findViewById(id);
      if (vDividerOne == null) {
        break missingId;
      }

      id = R.id.v_divider_two;
      // Dividers are plain View lookups, so any view type with this id passes the check.
      View vDividerTwo = rootView.findViewById(id);
      if (vDividerTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new AccountSecurityFragmentUnregisterVertifyBinding((ConstraintLayout) rootView,
          btnContinueUse, etPassword, etPhone, tvTitleDesc, vDividerOne, vDividerTwo);
    }
    // For example, a layout lacking only v_divider_two ends here with id set to
    // R.id.v_divider_two, and the message carries its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
