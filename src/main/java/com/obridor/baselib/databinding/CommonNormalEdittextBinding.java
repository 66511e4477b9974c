/*
 * Binds common_normal_edittext, a LinearLayout root, to final fields for nine children: a plain
 * View, a ClearEditText, an EditText, two ImageViews, a nested LinearLayout and three TextViews.
 * Inflation always ends in bind, which resolves all nine by ID before calling the private
 * constructor, so a returned binding holds only non-null views. An absent child stops binding with
 * a NullPointerException that names its resource.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;
import com.obridor.baselib.common.view.ClearEditText;

public final class CommonNormalEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divide;

  /**
   * ClearEditText comes from com.obridor.baselib.common.view, not from the platform widgets.
   */
  @NonNull
  public final ClearEditText edClear;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout llEd;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private CommonNormalEdittextBinding(@NonNull LinearLayout rootView, @NonNull View divide,
      @NonNull ClearEditText edClear, @NonNull EditText editText, @NonNull ImageView imgRight,
      @NonNull ImageView imgView, @NonNull LinearLayout llEd, @NonNull TextView tv,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.divide = divide;
    this.edClear = edClear;
    this.editText = editText;
    this.imgRight = imgRight;
    this.imgView = imgView;
    this.llEd = llEd;
    this.tv = tv;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNormalEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNormalEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root, not parent, reaches bind; a true flag
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.common_normal_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNormalEdittextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // With ed_clear and tv_unit both missing, lookup stops at ed_clear, the second step, and only
    // that name reaches the message.
    missingId: {
      id = R.id.divide;
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.ed_clear;
      // If ed_clear is on a view that is not a ClearEditText, this assignment throws
      // ClassCastException rather than reporting a missing ID.
      ClearEditText edClear = rootView.findViewById(id);
      if (edClear == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.ll_ed;
      LinearLayout llEd = rootView.findViewById(id);
      if (llEd == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Casting to LinearLayout depends on the layout's root element; any other root type throws
      // ClassCastException here.
      return new CommonNormalEdittextBinding((LinearLayout) rootView, divide, edClear, editText,
          imgRight, imgView, llEd, tv, tvTitle, tvUnit);
    }
    // id was set just before the failing lookup, so getResourceName resolves the missing child's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
