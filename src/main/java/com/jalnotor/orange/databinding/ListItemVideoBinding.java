/*
 * Binds the list_item_video layout: a ConstraintLayout root with a ShapeableImageView, a play
 * icon, a description text and a bottom background View. bind resolves the four children by id in
 * order and returns a binding only when all exist. Otherwise it throws a NullPointerException
 * naming the first missing id. clContainer is the root itself.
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

public final class ListItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ShapeableImageView ivVideo;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final View vBottomBg;

  private ListItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivPlay,
      @NonNull ShapeableImageView ivVideo, @NonNull TextView tvVideoDesc,
      @NonNull View vBottomBg) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.tvVideoDesc = tvVideoDesc;
    this.vBottomBg = vBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // type. The explicit addView below runs only when attachToParent is true and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // clContainer aliases the root, so it and getRoot() return the same ConstraintLayout. The
      // cast runs before any lookup.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ShapeableImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_desc;
      TextView tvVideoDesc = rootView.findViewById(id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      // v_bottom_bg is bound as a plain View, so a view of any type under this id satisfies the
      // lookup.
      id = R.id.v_bottom_bg;
      View vBottomBg = rootView.findViewById(id);
      if (vBottomBg == null) {
        break missingId;
      }

      return new ListItemVideoBinding((ConstraintLayout) rootView, clContainer, ivPlay, ivVideo,
          tvVideoDesc, vBottomBg);
    }
    // id still holds the value from the failed lookup. For example, it is R.id.iv_video when
    // ivPlay was found but ivVideo was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
