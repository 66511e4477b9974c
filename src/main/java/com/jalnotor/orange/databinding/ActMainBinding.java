/*
 * Binds the act_main layout: an image, a bottom LinearLayout, four text views and a FrameLayout
 * named vp, all under a RelativeLayout root. inflate builds the tree and passes it to bind, which
 * looks up the seven views in a fixed order and returns a binding only when all are found, so
 * callers can use every field without null checks.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class ActMainBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; its static type is why bind casts rootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPublish;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvAiche;

  @NonNull
  public final TextView tvFaxian;

  @NonNull
  public final TextView tvWode;

  @NonNull
  public final TextView tvYule;

  @NonNull
  public final FrameLayout vp;

  private ActMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPublish,
      @NonNull LinearLayout llBottom, @NonNull TextView tvAiche, @NonNull TextView tvFaxian,
      @NonNull TextView tvWode, @NonNull TextView tvYule, @NonNull FrameLayout vp) {
    this.rootView = rootView;
    this.imgPublish = imgPublish;
    this.llBottom = llBottom;
    this.tvAiche = tvAiche;
    this.tvFaxian = tvFaxian;
    this.tvWode = tvWode;
    this.tvYule = tvYule;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; adding the root to it is done by hand next, so
    // a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each failed lookup exits with id set to the view it was seeking; for example, if only vp is
    // missing, the six earlier views are found and thrown away and the message names vp.
    missingId: {
      id = R.id.img_publish;
      ImageView imgPublish = rootView.findViewById(id);
      if (imgPublish == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_aiche;
      TextView tvAiche = rootView.findViewById(id);
      if (tvAiche == null) {
        break missingId;
      }

      id = R.id.tv_faxian;
      TextView tvFaxian = rootView.findViewById(id);
      if (tvFaxian == null) {
        break missingId;
      }

      id = R.id.tv_wode;
      TextView tvWode = rootView.findViewById(id);
      if (tvWode == null) {
        break missingId;
      }

      id = R.id.tv_yule;
      TextView tvYule = rootView.findViewById(id);
      if (tvYule == null) {
        break missingId;
      }

      id = R.id.vp;
      FrameLayout vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a RelativeLayout.
      return new ActMainBinding((RelativeLayout) rootView, imgPublish, llBottom, tvAiche, tvFaxian,
          tvWode, tvYule, vp);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
