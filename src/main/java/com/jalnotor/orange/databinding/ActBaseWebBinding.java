/*
 * Binds the base web screen layout: a FrameLayout container, a HeadTitleView and a ProgressBar
 * under a LinearLayoutCompat root. Both inflate overloads end in bind. bind finds each of the
 * three views by ID and throws a NullPointerException with the resource name of the first one
 * absent; otherwise the private constructor stores them in final fields.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.widget.HeadTitleView;

public final class ActBaseWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final HeadTitleView headView;

  @NonNull
  public final ProgressBar progressBar;

  private ActBaseWebBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flWebContainer, @NonNull HeadTitleView headView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.flWebContainer = flWebContainer;
    this.headView = headView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the optional addView below is the only
    // place the root joins parent.
    View root = inflater.inflate(R.layout.act_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBaseWebBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The order is fl_web_container, head_view, progress_bar. A layout missing both head_view and
    // progress_bar therefore reports head_view.
    missingId: {
      id = R.id.fl_web_container;
      FrameLayout flWebContainer = rootView.findViewById(id);
      if (flWebContainer == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadTitleView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Raises ClassCastException if the root passed in is not a LinearLayoutCompat, even when all
      // three children were found.
      return new ActBaseWebBinding((LinearLayoutCompat) rootView, flWebContainer, headView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
