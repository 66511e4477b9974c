/*
 * Binds the act_cooperate_intent layout: a header, two CustomEditText inputs with two divider
 * views, three CommonItem rows, an AppCompatEditText with a TextView, a Flow helper and a Button.
 * Every binding is created through bind, which looks up all twelve children by ID, stops at the
 * first one not found, and throws a NullPointerException naming it. Because each field is final
 * and checked, a holder never carries a null view. The root ConstraintLayout is returned by
 * getRoot.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.widget.HeadTitleView;
import com.obridor.baselib.widget.edittext.CustomEditText;

/**
 * 合作意向
 */
public final class ActCooperateIntentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText etIntentDesc;

  /**
   * This Flow helper is found by ID like the other fields and is null-checked just as strictly.
   */
  @NonNull
  public final Flow flowItems;

  @NonNull
  public final CommonItem itemCity;

  @NonNull
  public final CommonItem itemCooperateType;

  @NonNull
  public final CommonItem itemIntentDesc;

  /**
   * This field is declared as CustomEditText, unlike the CommonItem rows, and the lookup casts to
   * whatever type the field declares.
   */
  @NonNull
  public final CustomEditText itemName;

  @NonNull
  public final CustomEditText itemPhone;

  @NonNull
  public final TextView tvWordNum;

  @NonNull
  public final View vDividerName;

  @NonNull
  public final View vDividerPhone;

  @NonNull
  public final HeadTitleView viewHead;

  private ActCooperateIntentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatEditText etIntentDesc, @NonNull Flow flowItems,
      @NonNull CommonItem itemCity, @NonNull CommonItem itemCooperateType,
      @NonNull CommonItem itemIntentDesc, @NonNull CustomEditText itemName,
      @NonNull CustomEditText itemPhone, @NonNull TextView tvWordNum, @NonNull View vDividerName,
      @NonNull View vDividerPhone, @NonNull HeadTitleView viewHead) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etIntentDesc = etIntentDesc;
    this.flowItems = flowItems;
    this.itemCity = itemCity;
    this.itemCooperateType = itemCooperateType;
    this.itemIntentDesc = itemIntentDesc;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.tvWordNum = tvWordNum;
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
  public static ActCooperateIntentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCooperateIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. When attachToParent is true, the
    // root is added to parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.act_cooperate_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCooperateIntentBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last value survives the break and reaches
    // the error message.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // Each findViewById searches rootView and its descendants, and its result is cast to the
      // local variable's type. A view with the right ID but another type throws ClassCastException
      // instead of reaching the missing-view error.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_intent_desc;
      AppCompatEditText etIntentDesc = rootView.findViewById(id);
      if (etIntentDesc == null) {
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

      id = R.id.item_cooperate_type;
      CommonItem itemCooperateType = rootView.findViewById(id);
      if (itemCooperateType == null) {
        break missingId;
      }

      id = R.id.item_intent_desc;
      CommonItem itemIntentDesc = rootView.findViewById(id);
      if (itemIntentDesc == null) {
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

      id = R.id.tv_word_num;
      TextView tvWordNum = rootView.findViewById(id);
      if (tvWordNum == null) {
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

      // The argument order must match the private constructor's parameter list. Views of the same
      // type, such as the two dividers or the three CommonItem rows, would still compile if
      // swapped.
      return new ActCooperateIntentBinding((ConstraintLayout) rootView, btnSubmit, etIntentDesc,
          flowItems, itemCity, itemCooperateType, itemIntentDesc, itemName, itemPhone, tvWordNum,
          vDividerName, vDividerPhone, viewHead);
    }
    // For example, with every view present except tv_word_num, id is R.id.tv_word_num here and the
    // message ends with id/tv_word_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
