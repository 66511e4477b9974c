/*
 * Holds the three required views of the frag_ai_car_album layout, whose root is a
 * ConstraintLayout: two TextViews and an ImageView. Every inflate overload goes through bind,
 * which returns a binding only when each id resolves. Otherwise bind throws NullPointerException
 * naming the first missing id.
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

public final class FragAiCarAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view with id btn_order_now must be a TextView or a subclass of it,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnOrderNow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvToDetail;

  private FragAiCarAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOrderNow,
      @NonNull ImageView ivBg, @NonNull TextView tvToDetail) {
    this.rootView = rootView;
    this.btnOrderNow = btnOrderNow;
    this.ivBg = ivBg;
    this.tvToDetail = tvToDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAiCarAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAiCarAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_ai_car_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAiCarAlbumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_order_now;
      TextView btnOrderNow = (TextView) rootView.findViewById(id);
      if (btnOrderNow == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_to_detail;
      TextView tvToDetail = (TextView) rootView.findViewById(id);
      if (tvToDetail == null) {
        break missingId;
      }

      // Reached only after btn_order_now, iv_bg and tv_to_detail all resolved; the root cast is
      // the last check that can fail.
      return new FragAiCarAlbumBinding((ConstraintLayout) rootView, btnOrderNow, ivBg, tvToDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
