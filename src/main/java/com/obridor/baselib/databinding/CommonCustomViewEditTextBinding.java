/*
 * Binds the common_custom_view_edit_text layout to final public fields: a ConstraintLayout root
 * with an AppCompatEditText, three AppCompatImageViews, an AppCompatTextView, a plain TextView and
 * two Flow helpers. Both inflate overloads end in bind, which looks up every child by ID and only
 * then calls the private constructor, so callers reach views through fields instead of repeated
 * searches. A binding is either complete, with every field non-null, or not made at all, because
 * bind throws and names the absent child.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class CommonCustomViewEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText aetContent;

  @NonNull
  public final AppCompatImageView aivIconStart;

  @NonNull
  public final AppCompatImageView aivRightClear;

  @NonNull
  public final AppCompatImageView aivRightFirst;

  @NonNull
  public final AppCompatTextView atvRightDesc;

  @NonNull
  public final Flow flowLeft;

  @NonNull
  public final Flow flowRightAction;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private CommonCustomViewEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText aetContent, @NonNull AppCompatImageView aivIconStart,
      @NonNull AppCompatImageView aivRightClear, @NonNull AppCompatImageView aivRightFirst,
      @NonNull AppCompatTextView atvRightDesc, @NonNull Flow flowLeft,
      @NonNull Flow flowRightAction, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.aetContent = aetContent;
    this.aivIconStart = aivIconStart;
    this.aivRightClear = aivRightClear;
    this.aivRightFirst = aivRightFirst;
    this.atvRightDesc = atvRightDesc;
    this.flowLeft = flowLeft;
    this.flowRightAction = flowRightAction;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCustomViewEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCustomViewEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent;
    // attaching is done by hand only when asked.
    View root = inflater.inflate(R.layout.common_custom_view_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCustomViewEditTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run in this fixed order and stop at the first null, so with both flow_left and
    // tv_start absent the message names only flow_left.
    missingId: {
      id = R.id.aet_content;
      // findViewById infers its return type from this variable, so a view with this ID but another
      // class throws ClassCastException instead of the missing-view error.
      AppCompatEditText aetContent = rootView.findViewById(id);
      if (aetContent == null) {
        break missingId;
      }

      id = R.id.aiv_icon_start;
      AppCompatImageView aivIconStart = rootView.findViewById(id);
      if (aivIconStart == null) {
        break missingId;
      }

      id = R.id.aiv_right_clear;
      AppCompatImageView aivRightClear = rootView.findViewById(id);
      if (aivRightClear == null) {
        break missingId;
      }

      id = R.id.aiv_right_first;
      AppCompatImageView aivRightFirst = rootView.findViewById(id);
      if (aivRightFirst == null) {
        break missingId;
      }

      id = R.id.atv_right_desc;
      AppCompatTextView atvRightDesc = rootView.findViewById(id);
      if (atvRightDesc == null) {
        break missingId;
      }

      id = R.id.flow_left;
      Flow flowLeft = rootView.findViewById(id);
      if (flowLeft == null) {
        break missingId;
      }

      id = R.id.flow_right_action;
      Flow flowRightAction = rootView.findViewById(id);
      if (flowRightAction == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException even after every lookup succeeded.
      return new CommonCustomViewEditTextBinding((ConstraintLayout) rootView, aetContent,
          aivIconStart, aivRightClear, aivRightFirst, atvRightDesc, flowLeft, flowRightAction,
          tvStart);
    }
    // id still holds the ID of the failed lookup, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
