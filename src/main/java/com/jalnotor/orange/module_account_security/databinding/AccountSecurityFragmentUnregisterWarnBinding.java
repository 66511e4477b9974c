/*
 * Binds the views of the account_security_fragment_unregister_warn layout to typed, final fields.
 * Both inflate methods inflate the layout and then call bind, which can also be used alone on a
 * tree that is already inflated. bind fetches each required view by id in a fixed order and throws
 * a NullPointerException naming the first one it cannot find, so a constructed instance never
 * holds a null field.
 */
package com.jalnotor.orange.module_account_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.module_account_security.R;
import com.obridor.baselib.databinding.LayoutCommonThrowBinding;

public final class AccountSecurityFragmentUnregisterWarnBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ScrollView, so the layout's root
   * element has to be of that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnSure;

  /**
   * Holds the binding object of the included layout rather than a view, so the included layout's
   * children are reached through it.
   */
  @NonNull
  public final LayoutCommonThrowBinding include;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreementPrivacy;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvBillDesc;

  @NonNull
  public final TextView tvCarRelated;

  @NonNull
  public final TextView tvCarRelatedDesc;

  @NonNull
  public final TextView tvDeleteRelated;

  @NonNull
  public final TextView tvDeleteRelatedDesc;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvSecurityDesc;

  @NonNull
  public final TextView tvTitleDesc;

  /**
   * Reached only from bind, after every view has been found, so the arguments are stored as they
   * are.
   */
  private AccountSecurityFragmentUnregisterWarnBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnSure, @NonNull LayoutCommonThrowBinding include,
      @NonNull TextView tvAgree, @NonNull TextView tvAgreementPrivacy, @NonNull TextView tvBill,
      @NonNull TextView tvBillDesc, @NonNull TextView tvCarRelated,
      @NonNull TextView tvCarRelatedDesc, @NonNull TextView tvDeleteRelated,
      @NonNull TextView tvDeleteRelatedDesc, @NonNull TextView tvSecurity,
      @NonNull TextView tvSecurityDesc, @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.include = include;
    this.tvAgree = tvAgree;
    this.tvAgreementPrivacy = tvAgreementPrivacy;
    this.tvBill = tvBill;
    this.tvBillDesc = tvBillDesc;
    this.tvCarRelated = tvCarRelated;
    this.tvCarRelatedDesc = tvCarRelatedDesc;
    this.tvDeleteRelated = tvDeleteRelated;
    this.tvDeleteRelatedDesc = tvDeleteRelatedDesc;
    this.tvSecurity = tvSecurity;
    this.tvSecurityDesc = tvSecurityDesc;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityFragmentUnregisterWarnBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment, leaving the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityFragmentUnregisterWarnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params from it, while attaching
    // is done by hand on the next line; if attachToParent is true, parent has to be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.account_security_fragment_unregister_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSecurityFragmentUnregisterWarnBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // The first failed lookup ends the block, so with several views absent only the earliest in
    // this order is reported; for example, if both include and tv_security are missing, include is
    // named.
    missingId: {
      id = R.id.btn_sure;
      AppCompatButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because it is the root of an included layout, then wrapped in
      // that layout's binding class.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      LayoutCommonThrowBinding bindingInclude = LayoutCommonThrowBinding.bind(include);

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement_privacy;
      TextView tvAgreementPrivacy = rootView.findViewById(id);
      if (tvAgreementPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      TextView tvBill = rootView.findViewById(id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_bill_desc;
      TextView tvBillDesc = rootView.findViewById(id);
      if (tvBillDesc == null) {
        break missingId;
      }

      id = R.id.tv_car_related;
      TextView tvCarRelated = rootView.findViewById(id);
      if (tvCarRelated == null) {
        break missingId;
      }

      id = R.id.tv_car_related_desc;
      TextView tvCarRelatedDesc = rootView.findViewById(id);
      if (tvCarRelatedDesc == null) {
        break missingId;
      }

      id = R.id.tv_delete_related;
      TextView tvDeleteRelated = rootView.findViewById(id);
      if (tvDeleteRelated == null) {
        break missingId;
      }

      id = R.id.tv_delete_related_desc;
      TextView tvDeleteRelatedDesc = rootView.findViewById(id);
      if (tvDeleteRelatedDesc == null) {
        break missingId;
      }

      id = R.id.tv_security;
      TextView tvSecurity = rootView.findViewById(id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tv_security_desc;
      TextView tvSecurityDesc = rootView.findViewById(id);
      if (tvSecurityDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = rootView.findViewById(id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups have found their view; the cast fails with
      // ClassCastException if the root is not a ScrollView.
      return new AccountSecurityFragmentUnregisterWarnBinding((ScrollView) rootView, btnSure,
          bindingInclude, tvAgree, tvAgreementPrivacy, tvBill, tvBillDesc, tvCarRelated,
          tvCarRelatedDesc, tvDeleteRelated, tvDeleteRelatedDesc, tvSecurity, tvSecurityDesc,
          tvTitleDesc);
    }
    // Converts the numeric id of the missing view into its resource name so the exception message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
