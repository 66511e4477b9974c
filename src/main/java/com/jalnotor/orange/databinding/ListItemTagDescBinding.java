/*
 * Binds the list_item_tag_desc tree, whose root is a single TextView exposed both as the root and
 * as tvTag. bind does no lookups, so it cannot fail on a missing child.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class ListItemTagDescBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private ListItemTagDescBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTagDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTagDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_tag_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTagDescBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message rootView instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTag is the root itself, the same object getRoot returns; a root that is not a TextView
    // throws ClassCastException here.
    TextView tvTag = (TextView) rootView;

    return new ListItemTagDescBinding((TextView) rootView, tvTag);
  }
}
