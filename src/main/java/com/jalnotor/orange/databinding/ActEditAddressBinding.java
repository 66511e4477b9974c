/*
 * Binds the act_edit_address layout, whose eleven required children are three EditText inputs,
 * three ImageViews, a Switch, three TextViews and a HeadTitleView. Both inflate overloads inflate
 * the layout detached and pass its root to bind. bind looks up the children in a fixed order and
 * throws a NullPointerException naming the first one that is absent. Otherwise it hands them to
 * the private constructor, and the final fields keep the views found at bind time.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.widget.HeadTitleView;

/**
 * 设置地址
 */
public final class ActEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddressDetaily;

  @NonNull
  public final EditText etReceiverName;

  @NonNull
  public final EditText etReceiverPhone;

  @NonNull
  public final ImageView ivAddressClean;

  @NonNull
  public final ImageView ivNameClean;

  @NonNull
  public final ImageView ivPhoneClean;

  /**
   * This field is declared as the framework Switch, so the view with this ID must be that class or
   * a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final Switch swSetDefaultAddress;

  @NonNull
  public final TextView tvAddressSelect;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final HeadTitleView viewHead;

  private ActEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddressDetaily, @NonNull EditText etReceiverName,
      @NonNull EditText etReceiverPhone, @NonNull ImageView ivAddressClean,
      @NonNull ImageView ivNameClean, @NonNull ImageView ivPhoneClean,
      @NonNull Switch swSetDefaultAddress, @NonNull TextView tvAddressSelect,
      @NonNull TextView tvSave, @NonNull TextView tvTextNum, @NonNull HeadTitleView viewHead) {
    this.rootView = rootView;
    this.etAddressDetaily = etAddressDetaily;
    this.etReceiverName = etReceiverName;
    this.etReceiverPhone = etReceiverPhone;
    this.ivAddressClean = ivAddressClean;
    this.ivNameClean = ivNameClean;
    this.ivPhoneClean = ivPhoneClean;
    this.swSetDefaultAddress = swSetDefaultAddress;
    this.tvAddressSelect = tvAddressSelect;
    this.tvSave = tvSave;
    this.tvTextNum = tvTextNum;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent, and a true attachToParent then requires
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.act_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditAddressBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; after a break, it identifies which view was missing.
    int id;
    missingId: {
      id = R.id.et_address_detaily;
      EditText etAddressDetaily = rootView.findViewById(id);
      if (etAddressDetaily == null) {
        break missingId;
      }

      id = R.id.et_receiver_name;
      EditText etReceiverName = rootView.findViewById(id);
      if (etReceiverName == null) {
        break missingId;
      }

      id = R.id.et_receiver_phone;
      EditText etReceiverPhone = rootView.findViewById(id);
      if (etReceiverPhone == null) {
        break missingId;
      }

      id = R.id.iv_address_clean;
      ImageView ivAddressClean = rootView.findViewById(id);
      if (ivAddressClean == null) {
        break missingId;
      }

      id = R.id.iv_name_clean;
      ImageView ivNameClean = rootView.findViewById(id);
      if (ivNameClean == null) {
        break missingId;
      }

      id = R.id.iv_phone_clean;
      ImageView ivPhoneClean = rootView.findViewById(id);
      if (ivPhoneClean == null) {
        break missingId;
      }

      id = R.id.sw_set_default_address;
      Switch swSetDefaultAddress = rootView.findViewById(id);
      if (swSetDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_select;
      TextView tvAddressSelect = rootView.findViewById(id);
      if (tvAddressSelect == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = rootView.findViewById(id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.view_head;
      HeadTitleView viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // Three EditText and three ImageView arguments sit side by side here, so a swap within
      // either group would still compile but attach the views to the wrong fields.
      return new ActEditAddressBinding((LinearLayout) rootView, etAddressDetaily, etReceiverName,
          etReceiverPhone, ivAddressClean, ivNameClean, ivPhoneClean, swSetDefaultAddress,
          tvAddressSelect, tvSave, tvTextNum, viewHead);
    }
    // For example, if et_receiver_phone is absent, the two lookups before it succeed, id is
    // R.id.et_receiver_phone, and none of the later IDs are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
