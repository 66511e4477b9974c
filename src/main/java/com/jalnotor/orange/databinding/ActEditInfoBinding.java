/*
 * Binds the act_edit_info layout, a LinearLayout root with one EditText, a nested LinearLayout and
 * two TextViews, to typed fields. bind finds ed_text, ll_gender, tv_female and tv_male in that
 * order and throws naming the first one that is missing. Both inflate overloads end in bind.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

/**
 * 编辑信息
 */
public final class ActEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edText;

  /**
   * This field is typed as LinearLayout, so the view with this ID must be one. The two TextViews
   * below are looked up from rootView, not from this row.
   */
  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  private ActEditInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edText,
      @NonNull LinearLayout llGender, @NonNull TextView tvFemale, @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.edText = edText;
    this.llGender = llGender;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root; a true attachToParent then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ed_text;
      EditText edText = rootView.findViewById(id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = rootView.findViewById(id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups succeeded.
      return new ActEditInfoBinding((LinearLayout) rootView, edText, llGender, tvFemale, tvMale);
    }
    // id holds the failing ID; for example, it is R.id.tv_female when ed_text and ll_gender were
    // found but tv_female was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
