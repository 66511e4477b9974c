/*
 * Binds the fragment_picture_play layout: a ConstraintLayout root containing an ImageView and a
 * JzvdStd video view from the cn.jzvd library. inflate builds the tree and calls bind, which
 * requires both children, checks the image first, and throws with the first missing ID's resource
 * name.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.jalnotor.orange.R;

public final class FragmentPicturePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  /**
   * Found by R.id.jzv_video; bind throws before returning if it is absent, so this field is never
   * null once the binding exists.
   */
  @NonNull
  public final JzvdStd jzvVideo;

  private FragmentPicturePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPicture, @NonNull JzvdStd jzvVideo) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.jzvVideo = jzvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicturePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicturePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_picture_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicturePlayBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was missing, for
    // example jzv_video when only the video view is absent.
    int id;
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.jzv_video;
      JzvdStd jzvVideo = rootView.findViewById(id);
      if (jzvVideo == null) {
        break missingId;
      }

      return new FragmentPicturePlayBinding((ConstraintLayout) rootView, ivPicture, jzvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
