/*
 * Binds the item_msg_system_notice_follow layout, holding eight children beneath a RelativeLayout
 * root. bind looks each child up in sequence and stops at the first missing one with a
 * NullPointerException that carries its resource name. Otherwise it calls the private constructor.
 * Both inflate overloads lead into bind, so bind alone decides whether a holder is produced.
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

public final class ItemMsgSystemNoticeFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgReplay;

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
   * Only bind calls this, after confirming that each of the eight views exists.
   */
  private ItemMsgSystemNoticeFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fl, @NonNull ImageView imgAvatar, @NonNull ImageView imgReplay,
      @NonNull TextView tvChange, @NonNull TextView tvNickname, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.fl = fl;
    this.imgAvatar = imgAvatar;
    this.imgReplay = imgReplay;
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
  public static ItemMsgSystemNoticeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent. attachToParent is false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSystemNoticeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from the parent's type
    // while the call still returns the new view.
    View root = inflater.inflate(R.layout.item_msg_system_notice_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSystemNoticeFollowBinding bind(@NonNull View rootView) {
    int id;
    // The single id variable, updated before every lookup, lets one shared throw site report
    // whichever view was missing.
    missingId: {
      id = R.id.fl;
      RelativeLayout fl = rootView.findViewById(id);
      if (fl == null) {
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

      return new ItemMsgSystemNoticeFollowBinding((RelativeLayout) rootView, fl, imgAvatar,
          imgReplay, tvChange, tvNickname, tvState, tvTime, tvTip);
    }
    // The name is built only on failure, so the success path does no resource-name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
