/*
 * Wraps a list item module with a ConstraintLayout root holding a RecyclerView, a count label, a
 * collection label and a divider view, in typed fields. inflate builds the tree and hands it to
 * bind, which takes the root as clOfficialPost and resolves the four children by ID in order; the
 * first one absent aborts with its resource name.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class ListItemFindOfficalPostModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills it from the root rather than from an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clOfficialPost;

  @NonNull
  public final RecyclerView rvOfficialPost;

  @NonNull
  public final TextView tvOfficialCount;

  @NonNull
  public final TextView tvPostCollection;

  @NonNull
  public final View vDividerOfficialList;

  private ListItemFindOfficalPostModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOfficialPost, @NonNull RecyclerView rvOfficialPost,
      @NonNull TextView tvOfficialCount, @NonNull TextView tvPostCollection,
      @NonNull View vDividerOfficialList) {
    this.rootView = rootView;
    this.clOfficialPost = clOfficialPost;
    this.rvOfficialPost = rvOfficialPost;
    this.tvOfficialCount = tvOfficialCount;
    this.tvPostCollection = tvPostCollection;
    this.vDividerOfficialList = vDividerOfficialList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFindOfficalPostModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFindOfficalPostModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_find_offical_post_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFindOfficalPostModuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Cast first and unchecked: a root that is not a ConstraintLayout throws ClassCastException
      // before any child is looked up; id is still unassigned here, which compiles because every
      // break follows an assignment.
      ConstraintLayout clOfficialPost = (ConstraintLayout) rootView;

      id = R.id.rv_official_post;
      RecyclerView rvOfficialPost = rootView.findViewById(id);
      if (rvOfficialPost == null) {
        break missingId;
      }

      id = R.id.tv_official_count;
      TextView tvOfficialCount = rootView.findViewById(id);
      if (tvOfficialCount == null) {
        break missingId;
      }

      id = R.id.tv_post_collection;
      TextView tvPostCollection = rootView.findViewById(id);
      if (tvPostCollection == null) {
        break missingId;
      }

      id = R.id.v_divider_official_list;
      // Declared as plain View, so any widget class at v_divider_official_list is accepted; only
      // its absence aborts bind.
      View vDividerOfficialList = rootView.findViewById(id);
      if (vDividerOfficialList == null) {
        break missingId;
      }

      return new ListItemFindOfficalPostModuleBinding((ConstraintLayout) rootView, clOfficialPost,
          rvOfficialPost, tvOfficialCount, tvPostCollection, vDividerOfficialList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
