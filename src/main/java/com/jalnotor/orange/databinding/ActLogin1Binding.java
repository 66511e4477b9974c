/*
 * Binds the act_login_1 layout, which holds a phone input, a back image, a CheckBox and four
 * TextViews under a ConstraintLayout root. bind resolves the seven ids one by one and constructs
 * the holder only when every lookup succeeded. Otherwise it reports the first missing id through a
 * NullPointerException. Apart from finding views, nothing in the class reads or changes their
 * state.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.widget.edittext.CustomSimpleEditText;

public final class ActLogin1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSimpleEditText edPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This field is declared and looked up as a CheckBox. A view with id rb of an unrelated class
   * fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final CheckBox rb;

  @NonNull
  public final TextView tvClauseDesc;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginDesc;

  @NonNull
  public final TextView tvWelcome;

  /**
   * The constructor is private, so every instance comes from bind after all seven lookups have
   * passed.
   */
  private ActLogin1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSimpleEditText edPhone, @NonNull AppCompatImageView ivBack,
      @NonNull CheckBox rb, @NonNull TextView tvClauseDesc, @NonNull TextView tvGetCode,
      @NonNull TextView tvLoginDesc, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.edPhone = edPhone;
    this.ivBack = ivBack;
    this.rb = rb;
    this.tvClauseDesc = tvClauseDesc;
    this.tvGetCode = tvGetCode;
    this.tvLoginDesc = tvLoginDesc;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLogin1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are created from a container and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLogin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attachment is done below and requires a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.act_login_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLogin1Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it identifies the absent view. For
    // example, if ed_phone is found but iv_back is not, the message names iv_back.
    int id;
    missingId: {
      id = R.id.ed_phone;
      CustomSimpleEditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb;
      CheckBox rb = rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_clause_desc;
      TextView tvClauseDesc = rootView.findViewById(id);
      if (tvClauseDesc == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_desc;
      TextView tvLoginDesc = rootView.findViewById(id);
      if (tvLoginDesc == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type throws
      // ClassCastException at this point.
      return new ActLogin1Binding((ConstraintLayout) rootView, edPhone, ivBack, rb, tvClauseDesc,
          tvGetCode, tvLoginDesc, tvWelcome);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
