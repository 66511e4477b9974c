/*
 * Binds the list_item_video_picture layout: a ConstraintLayout root with a large
 * ShapeableImageView photo, a play icon, a description text and a bottom background View. inflate
 * creates the tree and passes it to bind. bind finds each child by id and either returns the
 * binding or throws a NullPointerException naming the first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnotor.orange.R;

public final class ListItemVideoPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBigPhoto;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final View vBottomBg;

  private ListItemVideoPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBigPhoto, @NonNull AppCompatImageView ivPlay,
      @NonNull TextView tvVideoDesc, @NonNull View vBottomBg) {
    this.rootView = rootView;
    this.ivBigPhoto = ivBigPhoto;
    this.ivPlay = ivPlay;
    this.tvVideoDesc = tvVideoDesc;
    this.vBottomBg = vBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root receives layout params of the parent's type.
    // The root is attached by hand only when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.list_item_video_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoPictureBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first null. With iv_big_photo absent, the exception names it even if
      // later views are missing too.
      id = R.id.iv_big_photo;
      ShapeableImageView ivBigPhoto = rootView.findViewById(id);
      if (ivBigPhoto == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_video_desc;
      TextView tvVideoDesc = rootView.findViewById(id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View vBottomBg = rootView.findViewById(id);
      if (vBottomBg == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A wrong root type therefore
      // surfaces as ClassCastException only when all children were found.
      return new ListItemVideoPictureBinding((ConstraintLayout) rootView, ivBigPhoto, ivPlay,
          tvVideoDesc, vBottomBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
