/*
 * Wraps the fragment_car_photo_album layout, a ConstraintLayout root holding a TabLayout and an
 * InnerScrollViewPager, in one object with typed fields. Both inflate overloads create the tree
 * and delegate to bind. bind finds the two children by ID, tab first, and throws
 * NullPointerException naming the first ID it cannot find.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jalnotor.orange.R;
import com.obridor.baselib.widget.InnerScrollViewPager;

public final class FragmentCarPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabPhotoAlbum;

  @NonNull
  public final InnerScrollViewPager vpAlbumTabContainer;

  private FragmentCarPhotoAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabPhotoAlbum, @NonNull InnerScrollViewPager vpAlbumTabContainer) {
    this.rootView = rootView;
    this.tabPhotoAlbum = tabPhotoAlbum;
    this.vpAlbumTabContainer = vpAlbumTabContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent lends layout parameters only. The view joins the parent
    // on the next line only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarPhotoAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_photo_album;
      TabLayout tabPhotoAlbum = rootView.findViewById(id);
      if (tabPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.vp_album_tab_container;
      InnerScrollViewPager vpAlbumTabContainer = rootView.findViewById(id);
      if (vpAlbumTabContainer == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view; a root other than a ConstraintLayout fails
      // here with ClassCastException.
      return new FragmentCarPhotoAlbumBinding((ConstraintLayout) rootView, tabPhotoAlbum,
          vpAlbumTabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
