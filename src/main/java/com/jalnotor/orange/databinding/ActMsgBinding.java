/*
 * Binds the act_msg layout, holding five images, a SmartRefreshLayout, five RelativeLayout rows,
 * five unread-count text views and a nested binding for an included title layout. inflate builds
 * the tree and passes it to bind, which looks up all seventeen entries in field order and returns
 * a binding only when each is present. The title differs from the rest: it is found as a plain
 * View and wrapped by LayoutCommonTitleBinding.bind, so callers reach its inner views through that
 * object.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obridor.baselib.databinding.LayoutCommonTitleBinding;

public final class ActMsgBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; its type is why bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlGuanzhu;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlSystem;

  @NonNull
  public final RelativeLayout rlZan;

  /**
   * A binding for the included title layout rather than a view; its own views hang off this
   * object.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvUnreadCountComment;

  @NonNull
  public final TextView tvUnreadCountGuanzhu;

  @NonNull
  public final TextView tvUnreadCountNotice;

  @NonNull
  public final TextView tvUnreadCountSys;

  @NonNull
  public final TextView tvUnreadCountZan;

  /**
   * Private, so a binding exists only once bind has found every view.
   */
  private ActMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView img0,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlGuanzhu,
      @NonNull RelativeLayout rlNotice, @NonNull RelativeLayout rlSystem,
      @NonNull RelativeLayout rlZan, @NonNull LayoutCommonTitleBinding title,
      @NonNull TextView tvUnreadCountComment, @NonNull TextView tvUnreadCountGuanzhu,
      @NonNull TextView tvUnreadCountNotice, @NonNull TextView tvUnreadCountSys,
      @NonNull TextView tvUnreadCountZan) {
    this.rootView = rootView;
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.refresh = refresh;
    this.rlComment = rlComment;
    this.rlGuanzhu = rlGuanzhu;
    this.rlNotice = rlNotice;
    this.rlSystem = rlSystem;
    this.rlZan = rlZan;
    this.title = title;
    this.tvUnreadCountComment = tvUnreadCountComment;
    this.tvUnreadCountGuanzhu = tvUnreadCountGuanzhu;
    this.tvUnreadCountNotice = tvUnreadCountNotice;
    this.tvUnreadCountSys = tvUnreadCountSys;
    this.tvUnreadCountZan = tvUnreadCountZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand below instead of by the inflater, so attachToParent true requires
    // a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The first missing view ends the block with id still set to it; for example, if rl_notice is
    // absent, img0 through rl_guanzhu are found and dropped, the message names rl_notice, and
    // rl_system onward are never looked up.
    missingId: {
      id = R.id.img0;
      ImageView img0 = rootView.findViewById(id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_guanzhu;
      RelativeLayout rlGuanzhu = rootView.findViewById(id);
      if (rlGuanzhu == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = rootView.findViewById(id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rl_system;
      RelativeLayout rlSystem = rootView.findViewById(id);
      if (rlSystem == null) {
        break missingId;
      }

      id = R.id.rl_zan;
      RelativeLayout rlZan = rootView.findViewById(id);
      if (rlZan == null) {
        break missingId;
      }

      id = R.id.title;
      // Typed as View because only the include's root is needed here; its concrete type is left to
      // LayoutCommonTitleBinding.bind.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so it is made even when a later unread-count view
      // turns out to be missing and the whole bind throws.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_unread_count_comment;
      TextView tvUnreadCountComment = rootView.findViewById(id);
      if (tvUnreadCountComment == null) {
        break missingId;
      }

      id = R.id.tv_unread_count_guanzhu;
      TextView tvUnreadCountGuanzhu = rootView.findViewById(id);
      if (tvUnreadCountGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_unread_count_notice;
      TextView tvUnreadCountNotice = rootView.findViewById(id);
      if (tvUnreadCountNotice == null) {
        break missingId;
      }

      id = R.id.tv_unread_count_sys;
      TextView tvUnreadCountSys = rootView.findViewById(id);
      if (tvUnreadCountSys == null) {
        break missingId;
      }

      id = R.id.tv_unread_count_zan;
      TextView tvUnreadCountZan = rootView.findViewById(id);
      if (tvUnreadCountZan == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException; the nested title
      // binding is stored as it is.
      return new ActMsgBinding((LinearLayout) rootView, img0, img1, img2, img3, img4, refresh,
          rlComment, rlGuanzhu, rlNotice, rlSystem, rlZan, binding_title, tvUnreadCountComment,
          tvUnreadCountGuanzhu, tvUnreadCountNotice, tvUnreadCountSys, tvUnreadCountZan);
    }
    // Turns the failing numeric id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
