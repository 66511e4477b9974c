/*
 * Gives typed access to the views of the frag_surprise layout, whose root is a LinearLayout
 * holding image views, text views, nested layouts, a SmartRefreshLayout, a RecyclerView and an
 * included title layout. inflate builds the tree from the layout resource and passes it to bind,
 * and bind can also wrap a tree inflated elsewhere. bind looks up each required ID in a fixed
 * order and wraps the included title in its own binding. It constructs the object only once every
 * lookup has succeeded, so each view field refers to a view that was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obridor.baselib.databinding.LayoutCommonTitleBinding;

public final class FragSurpriseBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind and handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLogin;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RelativeLayout llNew;

  /**
   * A descendant found by R.id.refresh, not the root view.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvOthers;

  /**
   * Binding of an included layout rather than a view: bind finds the include's root by R.id.title
   * and wraps it, so its inner views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvBindId;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNewTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvQuan;

  @NonNull
  public final TextView tvQuanMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvToLottery;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private: instances come only from bind, after every lookup has returned a view.
   */
  private FragSurpriseBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLogin,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgIcon, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull RelativeLayout llNew,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvOthers,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAllMoney, @NonNull TextView tvBindId, @NonNull TextView tvInvite,
      @NonNull TextView tvNewTitle, @NonNull TextView tvNickname, @NonNull TextView tvNone,
      @NonNull TextView tvQuan, @NonNull TextView tvQuanMoney, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvToLottery, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imgAvatar = imgAvatar;
    this.imgIcon = imgIcon;
    this.ll = ll;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llNew = llNew;
    this.refresh = refresh;
    this.rvOthers = rvOthers;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAllMoney = tvAllMoney;
    this.tvBindId = tvBindId;
    this.tvInvite = tvInvite;
    this.tvNewTitle = tvNewTitle;
    this.tvNickname = tvNickname;
    this.tvNone = tvNone;
    this.tvQuan = tvQuan;
    this.tvQuanMoney = tvQuanMoney;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvToLottery = tvToLottery;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Returns the LinearLayout passed to the constructor; no lookup is repeated.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root are not turned into LayoutParams,
   * so the caller sets them when adding the view.
   */
  @NonNull
  public static FragSurpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSurpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout parameters are applied without
    // adding the view. Attaching is done separately below and throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.frag_surprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSurpriseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Leaving this block by break skips straight to the exception below; reaching its end means
    // all lookups succeeded and the return runs. Lookups run in this order and stop at the first
    // null, so if tv_tip and tv_withdraw were both missing only tv_tip would be reported.
    missingId: {
      id = R.id.btn_login;
      ImageView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_new;
      RelativeLayout llNew = rootView.findViewById(id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_others;
      RecyclerView rvOthers = rootView.findViewById(id);
      if (rvOthers == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View since it is the root of an included layout; the typed lookups
      // inside it are left to LayoutCommonTitleBinding.bind on the next line.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_bind_id;
      TextView tvBindId = rootView.findViewById(id);
      if (tvBindId == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_new_title;
      TextView tvNewTitle = rootView.findViewById(id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_quan;
      TextView tvQuan = rootView.findViewById(id);
      if (tvQuan == null) {
        break missingId;
      }

      id = R.id.tv_quan_money;
      TextView tvQuanMoney = rootView.findViewById(id);
      if (tvQuanMoney == null) {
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

      id = R.id.tv_to_lottery;
      TextView tvToLottery = rootView.findViewById(id);
      if (tvToLottery == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root is cast here, after all child lookups, so a root that is not a LinearLayout gives
      // ClassCastException rather than the missing-view error.
      return new FragSurpriseBinding((LinearLayout) rootView, btnLogin, imgAvatar, imgIcon, ll, ll1,
          ll2, llNew, refresh, rvOthers, binding_title, tv1, tv2, tvAllMoney, tvBindId, tvInvite,
          tvNewTitle, tvNickname, tvNone, tvQuan, tvQuanMoney, tvTime, tvTip, tvToLottery,
          tvWithdraw);
    }
    // For example, if R.id.tv_tip is absent the message reads "Missing required view with ID:
    // com.jalnotor.orange:id/tv_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
