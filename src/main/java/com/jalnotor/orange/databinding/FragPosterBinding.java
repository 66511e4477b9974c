/*
 * Binds the frag_poster layout, a LinearLayout root with a single ImageView, ivPoster. inflate
 * builds the tree and calls bind, which finds iv_poster or throws a NullPointerException carrying
 * its resource name, so a returned binding always has ivPoster set.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class FragPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  private FragPosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoster) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to build layout params, then attaches via addView when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static FragPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPosterBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block either returns the binding or, when iv_poster is
    // absent, breaks to the throw with id still holding R.id.iv_poster.
    missingId: {
      id = R.id.iv_poster;
      ImageView ivPoster = rootView.findViewById(id);
      if (ivPoster == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a top-level view of another type fails here with
      // ClassCastException.
      return new FragPosterBinding((LinearLayout) rootView, ivPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
