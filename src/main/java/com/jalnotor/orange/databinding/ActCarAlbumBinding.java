/*
 * Binds the car-album layout: a Flow helper, back and flag images, a TabLayout, a title, a
 * divider, a status-bar view and a ViewPager2, all under a ConstraintLayout root. inflate creates
 * the tree and bind resolves the eight IDs in a fixed order. bind returns a binding only when
 * every lookup is non-null, and otherwise throws a NullPointerException naming the first missing
 * ID. The views are exposed as final fields, and nothing here connects the tabs to the pager.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalnotor.orange.R;

public final class ActCarAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper and a View subclass, which is why findViewById can return it
   * like the other children.
   */
  @NonNull
  public final Flow flowCenter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TabLayout tabAlbumType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDividerOne;

  /**
   * Declared as plain View, so bind accepts any view class under view_status_bar.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager2 vpAlbum;

  private ActCarAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowCenter,
      @NonNull ImageView ivBack, @NonNull ImageView ivFlag, @NonNull TabLayout tabAlbumType,
      @NonNull TextView tvTitle, @NonNull View vDividerOne, @NonNull View viewStatusBar,
      @NonNull ViewPager2 vpAlbum) {
    this.rootView = rootView;
    this.flowCenter = flowCenter;
    this.ivBack = ivBack;
    this.ivFlag = ivFlag;
    this.tabAlbumType = tabAlbumType;
    this.tvTitle = tvTitle;
    this.vDividerOne = vDividerOne;
    this.viewStatusBar = viewStatusBar;
    this.vpAlbum = vpAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCarAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCarAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself, so bind receives the ConstraintLayout
    // rather than parent.
    View root = inflater.inflate(R.layout.act_car_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCarAlbumBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups go flow_center, iv_back, iv_flag, tab_album_type, tv_title, v_divider_one,
    // view_status_bar, vp_album. If only vp_album is missing, seven lookups succeed before the
    // break and the message names vp_album.
    missingId: {
      id = R.id.flow_center;
      Flow flowCenter = rootView.findViewById(id);
      if (flowCenter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tab_album_type;
      // The result is cast to TabLayout at this assignment; a view of another class under
      // tab_album_type raises ClassCastException instead of breaking out.
      TabLayout tabAlbumType = rootView.findViewById(id);
      if (tabAlbumType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider_one;
      View vDividerOne = rootView.findViewById(id);
      if (vDividerOne == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_album;
      ViewPager2 vpAlbum = rootView.findViewById(id);
      if (vpAlbum == null) {
        break missingId;
      }

      // Casting to ConstraintLayout needs the layout's root element to be one; it runs only after
      // all eight children are found.
      return new ActCarAlbumBinding((ConstraintLayout) rootView, flowCenter, ivBack, ivFlag,
          tabAlbumType, tvTitle, vDividerOne, viewStatusBar, vpAlbum);
    }
    // The numeric id is resolved to its resource name only on this failure path, after the
    // labelled block has been left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
