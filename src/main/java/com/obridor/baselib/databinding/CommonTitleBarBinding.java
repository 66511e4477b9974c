/*
 * Binds the common_title_bar layout under a ConstraintLayout root: three AlphaImageViews, three
 * TextViews and a plain View. llHeadBar is not looked up but is the root itself, so it and getRoot
 * return the same object. Callers use inflate, which inflates and then binds, or bind on a root
 * they already have. bind stops at the first view whose id is not found and throws a
 * NullPointerException carrying that id's resource name.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;
import com.obridor.baselib.widget.alpha.AlphaImageView;

public final class CommonTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlphaImageView flBack;

  @NonNull
  public final AlphaImageView ivRightOne;

  @NonNull
  public final AlphaImageView ivRightTwo;

  @NonNull
  public final ConstraintLayout llHeadBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so fields are set only from bind's checked lookups; rootView and llHeadBar receive
   * the same reference.
   */
  private CommonTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull AlphaImageView flBack,
      @NonNull AlphaImageView ivRightOne, @NonNull AlphaImageView ivRightTwo,
      @NonNull ConstraintLayout llHeadBar, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.ivRightOne = ivRightOne;
    this.ivRightTwo = ivRightTwo;
    this.llHeadBar = llHeadBar;
    this.tvTitle = tvTitle;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the title bar's own root; attaching afterwards with
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The three image views are checked first; a missing fl_back is reported before any other id
    // because id is overwritten before each lookup.
    missingId: {
      id = R.id.fl_back;
      AlphaImageView flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_right_one;
      AlphaImageView ivRightOne = rootView.findViewById(id);
      if (ivRightOne == null) {
        break missingId;
      }

      id = R.id.iv_right_two;
      AlphaImageView ivRightTwo = rootView.findViewById(id);
      if (ivRightTwo == null) {
        break missingId;
      }

      // The head bar is the root layout itself.
      ConstraintLayout llHeadBar = (ConstraintLayout) rootView;

      // The head bar step sets no id, so from here id again tracks each lookup. Example: if
      // tv_title_left is missing, id holds tv_title_left when the block is left and the message
      // names it. A root that is not a ConstraintLayout has already thrown ClassCastException at
      // the head bar cast, before these text view lookups.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = rootView.findViewById(id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same reference already cast for llHeadBar.
      return new CommonTitleBarBinding((ConstraintLayout) rootView, flBack, ivRightOne, ivRightTwo,
          llHeadBar, tvTitle, tvTitleLeft, tvTitleRight, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
