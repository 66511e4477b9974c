/*
 * Binds the views of act_pre_order, whose root is a ConstraintLayout, to typed final fields.
 * inflate creates the layout and passes its root to bind. bind checks each id and either returns a
 * filled instance or throws a NullPointerException naming the first id it could not find.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.widget.HeadTitleView;
import com.obridor.baselib.widget.edittext.CustomEditText;

/**
 * Because the constructor is private, instances come only from bind, and every field is non-null
 * once one exists.
 */
public final class ActPreOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Flow flowItems;

  @NonNull
  public final CommonItem itemCity;

  @NonNull
  public final CustomEditText itemName;

  @NonNull
  public final CustomEditText itemPhone;

  @NonNull
  public final View vDividerName;

  @NonNull
  public final View vDividerPhone;

  @NonNull
  public final HeadTitleView viewHead;

  private ActPreOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull Flow flowItems, @NonNull CommonItem itemCity, @NonNull CustomEditText itemName,
      @NonNull CustomEditText itemPhone, @NonNull View vDividerName, @NonNull View vDividerPhone,
      @NonNull HeadTitleView viewHead) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flowItems = flowItems;
    this.itemCity = itemCity;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.vDividerName = vDividerName;
    this.vDividerPhone = vDividerPhone;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; any adding happens in the next step.
    View root = inflater.inflate(R.layout.act_pre_order, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order listed, so when several views are missing the message names the
   * earliest one, for example btn_submit ahead of all the others.
   */
  @NonNull
  public static ActPreOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.flow_items;
      Flow flowItems = rootView.findViewById(id);
      if (flowItems == null) {
        break missingId;
      }

      id = R.id.item_city;
      CommonItem itemCity = rootView.findViewById(id);
      if (itemCity == null) {
        break missingId;
      }

      id = R.id.item_name;
      CustomEditText itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      CustomEditText itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.v_divider_name;
      View vDividerName = rootView.findViewById(id);
      if (vDividerName == null) {
        break missingId;
      }

      id = R.id.v_divider_phone;
      View vDividerPhone = rootView.findViewById(id);
      if (vDividerPhone == null) {
        break missingId;
      }

      id = R.id.view_head;
      HeadTitleView viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // lookup has succeeded.
      return new ActPreOrderBinding((ConstraintLayout) rootView, btnSubmit, flowItems, itemCity,
          itemName, itemPhone, vDividerName, vDividerPhone, viewHead);
    }
    // Example: a missing item_city gives a message ending in "com.jalnotor.orange:id/item_city".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
