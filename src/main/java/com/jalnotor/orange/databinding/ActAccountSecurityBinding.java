/*
 * Binds the account-security layout, holding its bind-phone item, cancel-account item and head
 * view alongside the LinearLayout root. inflate builds the view tree and hands it to bind. bind
 * resolves the three IDs in order and constructs the binding only when all are found; otherwise it
 * throws a NullPointerException naming the missing ID.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.widget.HeadTitleView;

public final class ActAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItem itemBindPhone;

  @NonNull
  public final CommonItem itemCancelAccount;

  @NonNull
  public final HeadTitleView viewHead;

  private ActAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull CommonItem itemBindPhone, @NonNull CommonItem itemCancelAccount,
      @NonNull HeadTitleView viewHead) {
    this.rootView = rootView;
    this.itemBindPhone = itemBindPhone;
    this.itemCancelAccount = itemCancelAccount;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attachment happens once, in the addView below, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountSecurityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Example: if item_bind_phone resolves but item_cancel_account does not, id is left at
    // item_cancel_account and view_head is never looked up.
    missingId: {
      id = R.id.item_bind_phone;
      CommonItem itemBindPhone = rootView.findViewById(id);
      if (itemBindPhone == null) {
        break missingId;
      }

      id = R.id.item_cancel_account;
      CommonItem itemCancelAccount = rootView.findViewById(id);
      if (itemCancelAccount == null) {
        break missingId;
      }

      id = R.id.view_head;
      HeadTitleView viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose root element is a
      // LinearLayout.
      return new ActAccountSecurityBinding((LinearLayout) rootView, itemBindPhone,
          itemCancelAccount, viewHead);
    }
    // The message carries the resource name rather than the raw integer, so the absent view can be
    // matched to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
