/*
 * View binding for the security fragment layout, which has a single required child, the
 * HeadTitleView csv_unregister. inflate loads the layout, and bind either returns a complete
 * binding or throws naming the missing id.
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
import com.obridor.baselib.widget.HeadTitleView;

public final class AccountSecurityFragmentSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadTitleView csvUnregister;

  private AccountSecurityFragmentSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadTitleView csvUnregister) {
    this.rootView = rootView;
    this.csvUnregister = csvUnregister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityFragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityFragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent is handled by the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.account_security_fragment_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSecurityFragmentSecurityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // With only one lookup, id can only be csv_unregister when the block is left by break.
      id = R.id.csv_unregister;
      HeadTitleView csvUnregister = rootView.findViewById(id);
      if (csvUnregister == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new AccountSecurityFragmentSecurityBinding((ConstraintLayout) rootView, csvUnregister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
