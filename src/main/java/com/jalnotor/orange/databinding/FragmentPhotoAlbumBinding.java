/*
 * Exposes the fragment_photo_album layout as a ConstraintLayout root plus one RecyclerView.
 * inflate produces the tree and hands it to bind, which finds R.id.rv_photo_album and either
 * builds the binding or throws naming that ID.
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

public final class FragmentPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPhotoAlbum;

  private FragmentPhotoAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPhotoAlbum) {
    this.rootView = rootView;
    this.rvPhotoAlbum = rvPhotoAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_album, parent, false);
    // When attachToParent is false, parent may be null and, when given, only provides layout
    // parameters. When it is true with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_photo_album;
      RecyclerView rvPhotoAlbum = rootView.findViewById(id);
      if (rvPhotoAlbum == null) {
        break missingId;
      }

      // The root is cast only after the list was found, so a wrong root type shows as
      // ClassCastException.
      return new FragmentPhotoAlbumBinding((ConstraintLayout) rootView, rvPhotoAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
