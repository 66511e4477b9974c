/*
 * Binds the act_new_fans layout, giving typed access to its SmartRefreshLayout, RecyclerView and
 * HeadTitleView beneath a LinearLayout root. Instances come from inflate, which builds the tree,
 * or from bind on an existing tree; either way bind throws unless all three views are present.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obridor.baselib.widget.HeadTitleView;

public final class ActNewFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final HeadTitleView viewHead;

  private ActNewFansBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rv, @NonNull HeadTitleView viewHead) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewFansBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given; the attach step below requires the
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_new_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewFansBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If refresh itself is missing, the block exits before any other lookup with id still holding
    // R.id.refresh, which the message then reports.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.view_head;
      HeadTitleView viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else the cast throws ClassCastException.
      return new ActNewFansBinding((LinearLayout) rootView, refresh, rv, viewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
