/*
 * Wraps the views of the act_car_video_photo_player layout so callers reach them as typed fields
 * instead of repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds each child by ID, rejects the layout if a required child is absent, and
 * otherwise builds the holder through the private constructor. The root is stored twice: as the
 * private rootView returned by getRoot and as the public clRoot. Every field is final, so a
 * binding keeps the views that were present when bind ran.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.widget.HeadTitleView;
import com.obridor.baselib.widget.immersion.StatusBarView;

public final class ActCarVideoPhotoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final HeadTitleView headView;

  @NonNull
  public final RecyclerView rvDisplay;

  @NonNull
  public final SeekBar sbVideo;

  @NonNull
  public final StatusBarView sbvBar;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvOrderNow;

  /**
   * This is the only field that may be null, because bind stores whatever the tv_progress lookup
   * returns without checking it, so callers must null-check it before use.
   */
  @Nullable
  public final TextView tvProgress;

  @NonNull
  public final View vBottom;

  private ActCarVideoPhotoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull HeadTitleView headView,
      @NonNull RecyclerView rvDisplay, @NonNull SeekBar sbVideo, @NonNull StatusBarView sbvBar,
      @NonNull TextView tvCarType, @NonNull TextView tvOrderNow, @Nullable TextView tvProgress,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.headView = headView;
    this.rvDisplay = rvDisplay;
    this.sbVideo = sbVideo;
    this.sbvBar = sbvBar;
    this.tvCarType = tvCarType;
    this.tvOrderNow = tvOrderNow;
    this.tvProgress = tvProgress;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCarVideoPhotoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCarVideoPhotoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a given parent supply layout params, and the return value stays the
    // layout's own root rather than the parent. Attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_car_video_photo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCarVideoPhotoPlayerBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break out of the labelled block
    // it names the first missing view.
    int id;
    missingId: {
      // The root is cast directly instead of being looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.head_view;
      HeadTitleView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.rv_display;
      RecyclerView rvDisplay = rootView.findViewById(id);
      if (rvDisplay == null) {
        break missingId;
      }

      id = R.id.sb_video;
      SeekBar sbVideo = rootView.findViewById(id);
      if (sbVideo == null) {
        break missingId;
      }

      id = R.id.sbv_bar;
      StatusBarView sbvBar = rootView.findViewById(id);
      if (sbvBar == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_order_now;
      TextView tvOrderNow = rootView.findViewById(id);
      if (tvOrderNow == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants
      id = R.id.tv_progress;
      // With no null check, an absent tv_progress never reaches the throw below, and null is
      // passed straight to the constructor.
      TextView tvProgress = rootView.findViewById(id);

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      return new ActCarVideoPhotoPlayerBinding((ConstraintLayout) rootView, clRoot, headView,
          rvDisplay, sbVideo, sbvBar, tvCarType, tvOrderNow, tvProgress, vBottom);
    }
    // This line is reached only through a break. getResourceName returns the package:type/entry
    // form, so a layout that has head_view but lacks rv_display fails with a message ending in
    // id/rv_display.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
