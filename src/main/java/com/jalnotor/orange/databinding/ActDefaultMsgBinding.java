/*
 * Binds the act_default_msg layout, whose only required child is the header view. inflate creates
 * the layout and delegates to bind. bind throws a NullPointerException naming view_head if that
 * child is absent, and otherwise wraps the root LinearLayout and the header in a holder.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.widget.HeadTitleView;

public final class ActDefaultMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadTitleView viewHead;

  /**
   * The constructor is private, so holders come only from bind, which has already checked
   * viewHead.
   */
  private ActDefaultMsgBinding(@NonNull LinearLayout rootView, @NonNull HeadTitleView viewHead) {
    this.rootView = rootView;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDefaultMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDefaultMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent below, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.act_default_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDefaultMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_head;
      HeadTitleView viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // The root's type is not checked before this point, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActDefaultMsgBinding((LinearLayout) rootView, viewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
