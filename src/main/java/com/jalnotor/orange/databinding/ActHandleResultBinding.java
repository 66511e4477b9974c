/*
 * Holds the views of the act_handle_result layout under a ConstraintLayout root: a Button, a
 * HeadTitleView, an ImageView and a TextView. Both inflate overloads go through bind, which checks
 * the four ids in a fixed order. bind stops at the first id that is missing and names it in the
 * thrown exception. The binding only keeps references and sets no text, image or listener itself.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.widget.HeadTitleView;

public final class ActHandleResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final HeadTitleView headView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvResult;

  private ActHandleResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSure,
      @NonNull HeadTitleView headView, @NonNull ImageView ivResult, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.headView = headView;
    this.ivResult = ivResult;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHandleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's own layout attributes are not turned into layout
    // params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHandleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is done by hand below and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.act_handle_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHandleResultBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so on failure it names exactly the view that was absent.
    // For example, if btn_sure exists but head_view does not, the message reports head_view.
    int id;
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadTitleView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActHandleResultBinding((ConstraintLayout) rootView, btnSure, headView, ivResult,
          tvResult);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. The
    // failure surfaces as a NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
