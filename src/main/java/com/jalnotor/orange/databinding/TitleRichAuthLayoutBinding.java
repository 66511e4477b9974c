/*
 * Binds the title_rich_auth_layout layout, a RelativeLayout root holding one ImageView bound as
 * returnId. inflate creates the tree and hands it to bind. bind finds that ImageView by id and
 * wraps it with the root, or throws a NullPointerException naming the id when it is missing.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class TitleRichAuthLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView returnId;

  private TitleRichAuthLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView returnId) {
    this.rootView = rootView;
    this.returnId = returnId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRichAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRichAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params type without attaching. The root is added by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.title_rich_auth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRichAuthLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.returnId;
      ImageView returnId = rootView.findViewById(id);
      if (returnId == null) {
        break missingId;
      }

      // The RelativeLayout cast follows the lookup, so the root type is checked only once the
      // ImageView has been found.
      return new TitleRichAuthLayoutBinding((RelativeLayout) rootView, returnId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
