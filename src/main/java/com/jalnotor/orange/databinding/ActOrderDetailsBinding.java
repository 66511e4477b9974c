/*
 * Binds the act_order_details layout, a LinearLayout root holding a FrameLayout container and a
 * HeadTitleView, to typed fields. inflate builds the tree and passes it to bind, which checks both
 * children and throws naming the first absent ID.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.widget.HeadTitleView;

public final class ActOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the FrameLayout itself is held; anything callers place inside it is not tracked by this
   * binding.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final HeadTitleView viewHead;

  private ActOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull HeadTitleView viewHead) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.act_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource ID can be reported.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.view_head;
      HeadTitleView viewHead = (HeadTitleView) rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // The root cast runs after both lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActOrderDetailsBinding((LinearLayout) rootView, fragmentContainer, viewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
