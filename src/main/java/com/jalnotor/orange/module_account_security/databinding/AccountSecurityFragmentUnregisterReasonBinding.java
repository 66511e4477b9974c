/*
 * View binding for the unregister-reason layout. With no child ids it holds just the root, and
 * bind only checks the view for null and casts it to ConstraintLayout.
 */
package com.jalnotor.orange.module_account_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.module_account_security.R;

public final class AccountSecurityFragmentUnregisterReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AccountSecurityFragmentUnregisterReasonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityFragmentUnregisterReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The returned root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityFragmentUnregisterReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView below is called on it.
    View root = inflater.inflate(R.layout.account_security_fragment_unregister_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSecurityFragmentUnregisterReasonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new AccountSecurityFragmentUnregisterReasonBinding((ConstraintLayout) rootView);
  }
}
