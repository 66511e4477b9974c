/*
 * Binds the list_item_video_play layout: a FrameLayout root holding one JzvdStdTikTok player.
 * inflate builds the tree and hands it to bind. bind finds the player by id and wraps it with the
 * root, or throws a NullPointerException naming the id when the player is absent.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.video.JzvdStdTikTok;

public final class ListItemVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JzvdStdTikTok videoPlayer;

  private ListItemVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull JzvdStdTikTok videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The root is added to it below when
    // attachToParent is true, and a null parent on that path throws.
    View root = inflater.inflate(R.layout.list_item_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.video_player;
      JzvdStdTikTok videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The FrameLayout cast happens after the player lookup, so a missing player is reported
      // before a wrong root type.
      return new ListItemVideoPlayBinding((FrameLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
