/*
 * Binds common_dialog_loading, a RelativeLayout root holding one TextView and one
 * LottieAnimationView from the Lottie library, to typed fields. bind looks up both children and
 * returns a binding only if each is present, so holders of a binding can use both views without
 * null checks.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obridor.baselib.R;

public final class CommonDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commonLoadingDesc;

  @NonNull
  public final LottieAnimationView lavLoading;

  private CommonDialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commonLoadingDesc, @NonNull LottieAnimationView lavLoading) {
    this.rootView = rootView;
    this.commonLoadingDesc = commonLoadingDesc;
    this.lavLoading = lavLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the root is added to it only when
    // attachToParent is true, and a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.common_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLoadingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.common_loading_desc;
      TextView commonLoadingDesc = rootView.findViewById(id);
      if (commonLoadingDesc == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      // If lav_loading resolves to a view of another class, the inferred cast throws
      // ClassCastException before the null check.
      LottieAnimationView lavLoading = rootView.findViewById(id);
      if (lavLoading == null) {
        break missingId;
      }

      return new CommonDialogLoadingBinding((RelativeLayout) rootView, commonLoadingDesc,
          lavLoading);
    }
    // Reports whichever ID was tried last: common_loading_desc if it was missing, otherwise
    // lav_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
