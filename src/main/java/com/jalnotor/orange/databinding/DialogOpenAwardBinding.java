/*
 * Wraps the views of the dialog_open_award layout, rooted in a ConstraintLayout, in final typed
 * fields. Both inflate overloads end in bind, which looks up every required child by id and only
 * then calls the private constructor. An instance therefore exists only when all six views were
 * found, and each of its fields is non-null. The fields hold the live views, not copies, so
 * changes made through them show in the hierarchy.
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

public final class DialogOpenAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final TextView tvAwardDesc;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvShareDesc;

  @NonNull
  public final View vCheckDetail;

  @NonNull
  public final View vShare;

  private DialogOpenAwardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAward,
      @NonNull TextView tvAwardDesc, @NonNull TextView tvAwardName, @NonNull TextView tvShareDesc,
      @NonNull View vCheckDetail, @NonNull View vShare) {
    this.rootView = rootView;
    this.ivAward = ivAward;
    this.tvAwardDesc = tvAwardDesc;
    this.tvAwardName = tvAwardName;
    this.tvShareDesc = tvShareDesc;
    this.vCheckDetail = vCheckDetail;
    this.vShare = vShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_* attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here; parent only supplies layout parameters.
    // Attaching is left to addView below, which throws NullPointerException when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.dialog_open_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenAwardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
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

      id = R.id.tv_share_desc;
      TextView tvShareDesc = (TextView) rootView.findViewById(id);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.id.v_check_detail;
      View vCheckDetail = rootView.findViewById(id);
      if (vCheckDetail == null) {
        break missingId;
      }

      id = R.id.v_share;
      View vShare = rootView.findViewById(id);
      if (vShare == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all six children were found.
      return new DialogOpenAwardBinding((ConstraintLayout) rootView, ivAward, tvAwardDesc,
          tvAwardName, tvShareDesc, vCheckDetail, vShare);
    }
    // getResourceName yields a name of the form package:id/entry, so a missing tv_share_desc gives
    // a message ending in id/tv_share_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
