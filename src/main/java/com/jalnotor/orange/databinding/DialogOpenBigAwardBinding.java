/*
 * Gives typed access to the four required children of the dialog_open_big_award layout, whose root
 * is a ConstraintLayout. The inflate methods build the hierarchy and hand it to bind, which
 * resolves the ids one by one and constructs the binding only when none is missing. Unlike
 * DialogOpenAwardBinding, it has no share text and no share view.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class DialogOpenBigAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final TextView tvAwardDesc;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final View vCheckDetail;

  /**
   * Private, so bind is the only way in, and every view this receives has already been checked for
   * null.
   */
  private DialogOpenBigAwardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAward,
      @NonNull TextView tvAwardDesc, @NonNull TextView tvAwardName, @NonNull View vCheckDetail) {
    this.rootView = rootView;
    this.ivAward = ivAward;
    this.tvAwardDesc = tvAwardDesc;
    this.tvAwardName = tvAwardName;
    this.vCheckDetail = vCheckDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenBigAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenBigAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_big_award, parent, false);
    if (attachToParent) {
      // The root is added with the layout parameters the inflater built from parent, and this
      // happens before bind runs. A missing view therefore throws after the root is already inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenBigAwardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookup order is iv_award, tv_award_desc, tv_award_name, v_check_detail, and only the first
    // missing id is reported. findViewById also matches rootView itself, and with duplicate ids it
    // returns the first match in the tree.
    missingId: {
      id = R.id.iv_award;
      ImageView ivAward = (ImageView) rootView.findViewById(id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.tv_award_desc;
      TextView tvAwardDesc = (TextView) rootView.findViewById(id);
      if (tvAwardDesc == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      TextView tvAwardName = (TextView) rootView.findViewById(id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.v_check_detail;
      View vCheckDetail = rootView.findViewById(id);
      if (vCheckDetail == null) {
        break missingId;
      }

      return new DialogOpenBigAwardBinding((ConstraintLayout) rootView, ivAward, tvAwardDesc,
          tvAwardName, vCheckDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
