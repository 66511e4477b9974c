/*
 * Binds the common_dialog_2 layout, a ConstraintLayout root with two Flow helpers and four
 * TextViews, into final public fields. The static inflate overloads build the view tree and pass
 * its root to bind, which resolves each child by ID in a fixed order and only then calls the
 * private constructor, so every field of a returned binding is non-null. If any child is absent,
 * no binding is made, and a NullPointerException names that child's resource.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class CommonDialog2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowBottom;

  @NonNull
  public final Flow flowTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private CommonDialog2Binding(@NonNull ConstraintLayout rootView, @NonNull Flow flowBottom,
      @NonNull Flow flowTitle, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowBottom = flowBottom;
    this.flowTitle = flowTitle;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root instead of parent; attaching is
    // done below only when asked.
    View root = inflater.inflate(R.layout.common_dialog_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialog2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // With tv_sure and tv_title both missing, lookup stops at tv_sure, no later id is set, and the
    // message names tv_sure.
    missingId: {
      id = R.id.flow_bottom;
      // A matching ID on a view that is not a Flow makes this assignment throw ClassCastException.
      Flow flowBottom = rootView.findViewById(id);
      if (flowBottom == null) {
        break missingId;
      }

      id = R.id.flow_title;
      Flow flowTitle = rootView.findViewById(id);
      if (flowTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonDialog2Binding((ConstraintLayout) rootView, flowBottom, flowTitle, tvCancel,
          tvContent, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
