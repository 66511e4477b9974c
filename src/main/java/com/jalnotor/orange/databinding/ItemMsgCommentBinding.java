/*
 * Wraps the item_msg_comment layout in a holder of ten typed child references under a
 * RelativeLayout root. bind does the work: it resolves the children one by one and stops at the
 * first id that finds nothing, throwing with that id's name. Otherwise it passes all ten views to
 * the private constructor. The two inflate methods only produce a view tree for bind, optionally
 * adding it to a parent.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

/**
 * 消息——回复
 */
public final class ItemMsgCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgReplay;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the views exactly as bind found them. No checks happen here, so it must be called only
   * with non-null views.
   */
  private ItemMsgCommentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fl,
      @NonNull ImageView img, @NonNull ImageView imgAvatar, @NonNull ImageView imgReplay,
      @NonNull ImageView imgVideo, @NonNull TextView tvChange, @NonNull TextView tvNickname,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.fl = fl;
    this.img = img;
    this.imgAvatar = imgAvatar;
    this.imgReplay = imgReplay;
    this.imgVideo = imgVideo;
    this.tvChange = tvChange;
    this.tvNickname = tvNickname;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because it is dereferenced on attach.
    View root = inflater.inflate(R.layout.item_msg_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCommentBinding bind(@NonNull View rootView) {
    int id;
    // If the layout lacks, say, img_replay, the lookups for fl, img and img_avatar still succeed.
    // The break then skips the rest, and id holds img_replay for the message.
    missingId: {
      id = R.id.fl;
      RelativeLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_replay;
      ImageView imgReplay = rootView.findViewById(id);
      if (imgReplay == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ItemMsgCommentBinding((RelativeLayout) rootView, fl, img, imgAvatar, imgReplay,
          imgVideo, tvChange, tvNickname, tvState, tvTime, tvTip);
    }
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers that catch it must expect that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
