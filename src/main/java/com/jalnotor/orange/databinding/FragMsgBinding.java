/*
 * Holds typed references to the views of the frag_msg layout, found once so that callers reach
 * them through public final fields instead of repeated lookups. A caller gets an instance either
 * through inflate, which builds the view tree from the layout and then delegates to bind, or by
 * calling bind directly on a tree that already exists. bind resolves every expected id under the
 * supplied root and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding has all its fields set. The root itself stays private and is handed out by
 * getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obridor.baselib.widget.HeadTitleView;

public final class FragMsgBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the incoming view to ConstraintLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadTitleView headView;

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

  /**
   * Typed as SmartRefreshLayout, so the view with id refresh must be that class or a subclass for
   * bind to succeed.
   */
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

  private FragMsgBinding(@NonNull ConstraintLayout rootView, @NonNull HeadTitleView headView,
      @NonNull ImageView img0, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlGuanzhu,
      @NonNull RelativeLayout rlNotice, @NonNull RelativeLayout rlSystem,
      @NonNull RelativeLayout rlZan, @NonNull TextView tvUnreadCountComment,
      @NonNull TextView tvUnreadCountGuanzhu, @NonNull TextView tvUnreadCountNotice,
      @NonNull TextView tvUnreadCountSys, @NonNull TextView tvUnreadCountZan) {
    this.rootView = rootView;
    this.headView = headView;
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
    this.tvUnreadCountComment = tvUnreadCountComment;
    this.tvUnreadCountGuanzhu = tvUnreadCountGuanzhu;
    this.tvUnreadCountNotice = tvUnreadCountNotice;
    this.tvUnreadCountSys = tvUnreadCountSys;
    this.tvUnreadCountZan = tvUnreadCountZan;
  }

  /**
   * Returns the root captured at construction, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout_ attributes get no parent
   * to build layout params from, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false so the parent can supply layout params,
   * then attaches through addView only when attachToParent is true; in that case parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static FragMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in the alphabetical order of their names, head_view first and
   * tv_unread_count_zan last, so when several views are absent the reported one is the earliest in
   * that order.
   */
  @NonNull
  public static FragMsgBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so after a break it still names the view that was
    // absent.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw below; the return inside runs only when all lookups succeed.
    missingId: {
      id = R.id.head_view;
      // findViewById is generic, so its result is cast to HeadTitleView on assignment; a view with
      // this id but an unrelated class throws ClassCastException here instead of yielding null.
      HeadTitleView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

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

      // Example: if img2 is missing, img0 and img1 pass, id becomes R.id.img2, this check breaks,
      // the message names img2's resource, and img3 onward are never looked up.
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

      // The root is cast to ConstraintLayout, which fails if the layout's top-level element is of
      // another type.
      return new FragMsgBinding((ConstraintLayout) rootView, headView, img0, img1, img2, img3, img4,
          refresh, rlComment, rlGuanzhu, rlNotice, rlSystem, rlZan, tvUnreadCountComment,
          tvUnreadCountGuanzhu, tvUnreadCountNotice, tvUnreadCountSys, tvUnreadCountZan);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows a readable
    // name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate overload catches this, so it reaches their callers unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
