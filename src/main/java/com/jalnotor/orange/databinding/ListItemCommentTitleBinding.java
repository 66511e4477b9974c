/*
 * Wraps a layout whose root is a single AppCompatTextView, exposing it both as the root and as
 * tvTitle. bind does no ID lookups; it only checks for null and casts.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class ListItemCommentTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ListItemCommentTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below when requested.
    View root = inflater.inflate(R.layout.list_item_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommentTitleBinding bind(@NonNull View rootView) {
    // An explicit null check gives a named NullPointerException; a non-null root of another type
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and rootView are the same object, so changes through either affect the one view.
    AppCompatTextView tvTitle = (AppCompatTextView) rootView;

    return new ListItemCommentTitleBinding((AppCompatTextView) rootView, tvTitle);
  }
}
