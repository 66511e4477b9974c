/*
 * Binds the act_invite layout, whose RelativeLayout root holds two included sub-layouts alongside
 * two TextViews and an XBanner. For each include, bind finds the include's root view by id and
 * passes it to that sub-layout's own binding class. The public ll and title fields are therefore
 * nested bindings rather than views. A missing top-level id raises a NullPointerException that
 * names it.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.jalnotor.orange.util.XBanner;
import com.obridor.baselib.databinding.LayoutCommonTitleBinding;

public final class ActInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding for the included banner layout. Its child views are reached through
   * ll's own fields, not through this class.
   */
  @NonNull
  public final LayoutInviteBannerBinding ll;

  /**
   * This is the same object as the root. No id lookup guards it.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final XBanner xBanner;

  private ActInviteBinding(@NonNull RelativeLayout rootView, @NonNull LayoutInviteBannerBinding ll,
      @NonNull RelativeLayout rl, @NonNull LayoutCommonTitleBinding title,
      @NonNull TextView tvInvite, @NonNull TextView tvTip, @NonNull XBanner xBanner) {
    this.rootView = rootView;
    this.ll = ll;
    this.rl = rl;
    this.title = title;
    this.tvInvite = tvInvite;
    this.tvTip = tvTip;
    this.xBanner = xBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      // This view is fetched as a plain View because only its presence is checked here. The nested
      // binding is given the view to read its children.
      View ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }
      // The nested bind call runs right after its own check, before the remaining ids in this
      // layout are looked up.
      LayoutInviteBannerBinding binding_ll = LayoutInviteBannerBinding.bind(ll);

      // The root cast sits between lookups, so a wrong root type throws ClassCastException only
      // after ll has been found.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The layout id must match this camel-case name exactly, unlike the snake_case ids around
      // it.
      id = R.id.xBanner;
      XBanner xBanner = rootView.findViewById(id);
      if (xBanner == null) {
        break missingId;
      }

      return new ActInviteBinding((RelativeLayout) rootView, binding_ll, rl, binding_title,
          tvInvite, tvTip, xBanner);
    }
    // The failure path is reached only through a break, with id holding the top-level id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
