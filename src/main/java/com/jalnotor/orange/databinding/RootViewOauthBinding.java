/*
 * Binds the root_view_oauth layout: a ConstraintLayout root with an ImageView, three TextViews, a
 * VideoView and a StatusBarView. Both inflate overloads end in bind, which resolves the six
 * children by id in a fixed order and builds the binding only when all are found. The first
 * missing view aborts bind with a NullPointerException naming its id.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.widget.immersion.StatusBarView;

public final class RootViewOauthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cmccOuathNaviReturn;

  @NonNull
  public final TextView cmccOuathOtherWay;

  @NonNull
  public final TextView cmccOuathStateText;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final StatusBarView viewStatusBar;

  private RootViewOauthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cmccOuathNaviReturn, @NonNull TextView cmccOuathOtherWay,
      @NonNull TextView cmccOuathStateText, @NonNull TextView tvWelcome,
      @NonNull VideoView videoView, @NonNull StatusBarView viewStatusBar) {
    this.rootView = rootView;
    this.cmccOuathNaviReturn = cmccOuathNaviReturn;
    this.cmccOuathOtherWay = cmccOuathOtherWay;
    this.cmccOuathStateText = cmccOuathStateText;
    this.tvWelcome = tvWelcome;
    this.videoView = videoView;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootViewOauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootViewOauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater create layout params of the parent's
    // type. The root is attached explicitly only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.root_view_oauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootViewOauthBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each R.id constant must match an id inside this layout. An id that exists elsewhere in the
      // app but not here makes findViewById return null and ends bind at that step.
      id = R.id.cmcc_ouath_navi_return;
      ImageView cmccOuathNaviReturn = rootView.findViewById(id);
      if (cmccOuathNaviReturn == null) {
        break missingId;
      }

      id = R.id.cmcc_ouath_other_way;
      TextView cmccOuathOtherWay = rootView.findViewById(id);
      if (cmccOuathOtherWay == null) {
        break missingId;
      }

      id = R.id.cmcc_ouath_state_text;
      TextView cmccOuathStateText = rootView.findViewById(id);
      if (cmccOuathStateText == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.video_view;
      // findViewById's generic result is cast to VideoView on assignment. Another view type under
      // video_view throws ClassCastException, while only absence takes the null path.
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      StatusBarView viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new RootViewOauthBinding((ConstraintLayout) rootView, cmccOuathNaviReturn,
          cmccOuathOtherWay, cmccOuathStateText, tvWelcome, videoView, viewStatusBar);
    }
    // Reaching this line means a break fired, so id names the first view found missing. For
    // example, it is R.id.tv_welcome when the three lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
