/*
 * Holds typed references to the act_card layout: four EditText inputs, a TextView and a title
 * section that carries its own nested binding. inflate creates the layout and hands the root to
 * bind. bind looks up each required child by ID in a fixed order, throws on the first one that is
 * absent, and otherwise builds the holder. The root is a RelativeLayout and is exposed through
 * getRoot.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.databinding.LayoutCommonTitleBinding;

/**
 * 身份证 银行卡
 */
public final class ActCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edBankName;

  @NonNull
  public final EditText edCard;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edOpenBank;

  /**
   * This is a nested binding for the title section, not the raw view, so that section's children
   * are reached through this object.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvCommit;

  private ActCardBinding(@NonNull RelativeLayout rootView, @NonNull EditText edBankName,
      @NonNull EditText edCard, @NonNull EditText edName, @NonNull EditText edOpenBank,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.edBankName = edBankName;
    this.edCard = edCard;
    this.edName = edName;
    this.edOpenBank = edOpenBank;
    this.title = title;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent here only supplies layout params, and attaching happens below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.act_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ed_bank_name;
      EditText edBankName = rootView.findViewById(id);
      if (edBankName == null) {
        break missingId;
      }

      id = R.id.ed_card;
      EditText edCard = rootView.findViewById(id);
      if (edCard == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_open_bank;
      EditText edOpenBank = rootView.findViewById(id);
      if (edOpenBank == null) {
        break missingId;
      }

      id = R.id.title;
      // This is looked up as a plain View because only the nested binding needs its concrete type.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Wrapping happens after the null check, so a missing title reports R.id.title here.
      // Whatever LayoutCommonTitleBinding.bind requires of the title's children is checked inside
      // that call, not in this method.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      return new ActCardBinding((RelativeLayout) rootView, edBankName, edCard, edName, edOpenBank,
          binding_title, tvCommit);
    }
    // id still holds the lookup that failed, so the error names the first missing view in lookup
    // order. For example, it names ed_card when ed_bank_name exists but ed_card does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
