/*
 * Binds the twelve required child views of the dialog_order_car layout, under a RelativeLayout
 * root, to public final fields. Every inflate overload ends in bind, which returns an instance
 * only if all twelve ids resolve to views of the expected types. Callers can then use the fields
 * without null checks. The fields reference the live views, so text entered in the EditText fields
 * is read straight from them.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class DialogOrderCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named with a capital letter to match its id, R.id.TableRowContent, unlike the snake_case ids
   * that map to camelCase fields below.
   */
  @NonNull
  public final TableRow TableRowContent;

  @NonNull
  public final EditText edCoopera;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  /**
   * Takes the root and the twelve views in the same order bind fetched them. It is private so that
   * no instance skips bind's checks.
   */
  private DialogOrderCarBinding(@NonNull RelativeLayout rootView,
      @NonNull TableRow TableRowContent, @NonNull EditText edCoopera, @NonNull EditText edName,
      @NonNull EditText edPhone, @NonNull ImageView imgClose, @NonNull ScrollView sv,
      @NonNull TextView tv3, @NonNull TextView tvName1, @NonNull TextView tvPhone,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.TableRowContent = TableRowContent;
    this.edCoopera = edCoopera;
    this.edName = edName;
    this.edPhone = edPhone;
    this.imgClose = imgClose;
    this.sv = sv;
    this.tv3 = tv3;
    this.tvName1 = tvName1;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching happens below and only on request, so the same
    // view is never added twice.
    View root = inflater.inflate(R.layout.dialog_order_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Each of the twelve ids is tried in turn, and after a miss the later ids go unchecked, so a
    // layout lacking several ids reports only the first of them. A view found under an id but of a
    // different type than its cast throws ClassCastException instead of this error.
    missingId: {
      id = R.id.TableRowContent;
      TableRow TableRowContent = (TableRow) rootView.findViewById(id);
      if (TableRowContent == null) {
        break missingId;
      }

      id = R.id.ed_coopera;
      EditText edCoopera = (EditText) rootView.findViewById(id);
      if (edCoopera == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = (EditText) rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = (EditText) rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = (ScrollView) rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = (TextView) rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // A layout root other than a RelativeLayout throws ClassCastException here, after all twelve
      // children resolved.
      return new DialogOrderCarBinding((RelativeLayout) rootView, TableRowContent, edCoopera, edName,
          edPhone, imgClose, sv, tv3, tvName1, tvPhone, tvSubmit, tvTitle, v);
    }
    // The id here is the one left by the failed step; if ed_phone is absent, for example, the
    // message names it in package:id/ed_phone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
