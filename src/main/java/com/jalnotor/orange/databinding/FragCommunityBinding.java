/*
 * Binds the frag_community layout, whose root is a SmartRefreshLayout that also serves as
 * srlRefresh, and whose one required child, rv_post, is found by id. The inflate overloads build
 * the tree from the layout and pass its root to bind, which throws with the resource name of
 * rv_post when that view is absent.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragCommunityBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragCommunityBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvPost, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvPost = rvPost;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching,
    // when asked, is done by the next step.
    View root = inflater.inflate(R.layout.frag_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_post;
      RecyclerView rvPost = rootView.findViewById(id);
      if (rvPost == null) {
        break missingId;
      }

      // Cast only after rv_post is found; a root of another type raises a ClassCastException
      // rather than the missing-view exception.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      return new FragCommunityBinding((SmartRefreshLayout) rootView, rvPost, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
