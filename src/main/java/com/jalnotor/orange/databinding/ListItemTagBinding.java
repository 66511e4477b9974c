/*
 * Binds one inflated list_item_tag tree to fields for a tag icon and label, and also exposes the
 * root itself as ivBigPhoto. bind finds the two children by id and throws, naming the first absent
 * one, when either is missing.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class ListItemTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ivBigPhoto;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final TextView tvTag;

  private ListItemTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivBigPhoto, @NonNull AppCompatImageView ivTag,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivBigPhoto = ivBigPhoto;
    this.ivTag = ivTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; the root is added to the parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // ivBigPhoto and getRoot() return the same object, and this cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout ivBigPhoto = (ConstraintLayout) rootView;

      id = R.id.iv_tag;
      AppCompatImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ListItemTagBinding((ConstraintLayout) rootView, ivBigPhoto, ivTag, tvTag);
    }
    // id holds whichever of iv_tag or tv_tag broke out first, and its resource name becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
