/*
 * Binds the fragment_car_video_album layout: a ConstraintLayout root and one RecyclerView found by
 * R.id.rv_photo. inflate creates the tree and calls bind, which returns the binding when the
 * RecyclerView exists and otherwise throws.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class FragmentCarVideoAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPhoto;

  private FragmentCarVideoAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPhoto) {
    this.rootView = rootView;
    this.rvPhoto = rvPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarVideoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the layout_ attributes on the layout's root
    // yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_video_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarVideoAlbumBinding bind(@NonNull View rootView) {
    // Set before the lookup so the message below the block can name the ID that failed.
    int id;
    missingId: {
      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      return new FragmentCarVideoAlbumBinding((ConstraintLayout) rootView, rvPhoto);
    }
    // getResourceName gives the qualified name, so a missing list reads "Missing required view
    // with ID: com.jalnotor.orange:id/rv_photo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
