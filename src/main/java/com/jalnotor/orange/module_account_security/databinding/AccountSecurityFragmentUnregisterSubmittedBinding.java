/*
 * View binding for the unregister-submitted layout, exposing the revoke button and two text views.
 * bind finds them in field order and either builds a binding with all three set or throws a
 * NullPointerException naming the first missing id.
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

public final class AccountSecurityFragmentUnregisterSubmittedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRevoke;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final TextView tvUnregisterSubmittedDesc;

  private AccountSecurityFragmentUnregisterSubmittedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRevoke, @NonNull TextView tvTitleDesc,
      @NonNull TextView tvUnregisterSubmittedDesc) {
    this.rootView = rootView;
    this.btnRevoke = btnRevoke;
    this.tvTitleDesc = tvTitleDesc;
    this.tvUnregisterSubmittedDesc = tvUnregisterSubmittedDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityFragmentUnregisterSubmittedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityFragmentUnregisterSubmittedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so one addView path covers both cases; parent, when present, supplies
    // the layout params.
    View root = inflater.inflate(R.layout.account_security_fragment_unregister_submitted, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSecurityFragmentUnregisterSubmittedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so after a break id identifies the absent
      // view.
      id = R.id.btn_revoke;
      AppCompatButton btnRevoke = rootView.findViewById(id);
      if (btnRevoke == null) {
        break missingId;
      }

      // tv_title_desc is checked only if btn_revoke was found; when both are absent, the message
      // names btn_revoke.
      id = R.id.tv_title_desc;
      TextView tvTitleDesc = rootView.findViewById(id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_unregister_submitted_desc;
      TextView tvUnregisterSubmittedDesc = rootView.findViewById(id);
      if (tvUnregisterSubmittedDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws.
      return new AccountSecurityFragmentUnregisterSubmittedBinding((ConstraintLayout) rootView,
          btnRevoke, tvTitleDesc, tvUnregisterSubmittedDesc);
    }
    // getResourceName yields the full package:id/name form, for example ending in
    // id/tv_unregister_submitted_desc when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
