/*
 * Binds the dialog_address_picker layout under a LinearLayout root: an ImageView, a RecyclerView,
 * two TextViews, a plain View and a ViewPager2. The inflate overloads inflate the layout and pass
 * the root to bind, and bind can also be called on a root inflated elsewhere. Every field is
 * checked for null in a fixed order, and the first missing id ends binding with a
 * NullPointerException.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obridor.baselib.R;

public final class DialogAddressPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager2 vpAddress;

  /**
   * Only bind calls this, after all six lookups succeeded.
   */
  private DialogAddressPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView rvStep, @NonNull TextView tvSelect, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull ViewPager2 vpAddress) {
    this.rootView = rootView;
    this.close = close;
    this.rvStep = rvStep;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vpAddress = vpAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call so the returned view is the dialog root; addView then
    // runs only when asked and throws on a null parent.
    View root = inflater.inflate(R.layout.dialog_address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is close, rv_step, tv_select, tv_title, v_divider, vp_address, and the first
    // one not found is the one reported.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rv_step;
      RecyclerView rvStep = rootView.findViewById(id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vp_address;
      ViewPager2 vpAddress = rootView.findViewById(id);
      if (vpAddress == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException here
      // instead of the missing-view error.
      return new DialogAddressPickerBinding((LinearLayout) rootView, close, rvStep, tvSelect,
          tvTitle, vDivider, vpAddress);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
