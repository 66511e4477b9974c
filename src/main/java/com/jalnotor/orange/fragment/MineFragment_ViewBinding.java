/*
 * Binds MineFragment to its inflated layout. The constructor finds each required view in source,
 * stores the typed views in the fragment's fields, and gives each of the fourteen clickable views
 * a DebouncingOnClickListener that forwards to target.onClick. Each clickable view is also kept in
 * a field here, so unbind can remove its listener. unbind clears the fragment's view fields and
 * these listeners, and may run only once after construction.
 */
package com.jalnotor.orange.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnotor.orange.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private MineFragment target;

  /**
   * Each view2131… field holds one clickable view, kept only so unbind can detach its listener.
   */
  private View view2131230841;

  private View view2131231524;

  private View view2131231075;

  private View view2131231137;

  private View view2131231071;

  private View view2131231131;

  private View view2131231066;

  private View view2131231070;

  private View view2131231130;

  private View view2131231127;

  private View view2131231021;

  private View view2131231068;

  private View view2131231069;

  private View view2131231080;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view is absent, with the description text in the message;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'imgLogin' and method 'onClick'");
    target.imgLogin = Utils.castView(view, R.id.btn_login, "field 'imgLogin'", ImageView.class);
    view2131230841 = view;
    // The debouncing listener filters rapid repeat taps before calling the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onClick'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view2131231524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvSign is not clickable, so it is found and cast in one call and no view field is kept for
    // it.
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClick'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    view2131231075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.imgGender = Utils.findRequiredViewAsType(source, R.id.img_gender, "field 'imgGender'", ImageView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.tvFriends = Utils.findRequiredViewAsType(source, R.id.tv_friends, "field 'tvFriends'", TextView.class);
    // From here on the views only carry click handling; the fragment has no field for them, so
    // just the listener and the kept reference are set.
    view = Utils.findRequiredView(source, R.id.ll_fan, "method 'onClick'");
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friend, "method 'onClick'");
    view2131231131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish, "method 'onClick'");
    view2131231130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow, "method 'onClick'");
    view2131231127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_setting, "method 'onClick'");
    view2131231021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_feedback, "method 'onClick'");
    view2131231068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_lottery, "method 'onClick'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_money_quan, "method 'onClick'");
    view2131231071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_history, "method 'onClick'");
    view2131231069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_visit, "method 'onClick'");
    view2131231080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last clickable view. All fourteen forward to the same onClick, which tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.item_invite, "method 'onClick'");
    view2131231066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken before the field is cleared, so the fragment's fields can still be
    // reset below.
    MineFragment target = this.target;
    // A second unbind call fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields keeps the fragment from holding on to views after unbinding.
    target.imgLogin = null;
    target.tvNickname = null;
    target.tvSign = null;
    target.imgAvatar = null;
    target.tvFollow = null;
    target.imgGender = null;
    target.tvFans = null;
    target.tvPublish = null;
    target.tvFriends = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous listener; the reference is then dropped.
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131231524.setOnClickListener(null);
    view2131231524 = null;
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131231131.setOnClickListener(null);
    view2131231131 = null;
    view2131231130.setOnClickListener(null);
    view2131231130 = null;
    view2131231127.setOnClickListener(null);
    view2131231127 = null;
    view2131231021.setOnClickListener(null);
    view2131231021 = null;
    view2131231068.setOnClickListener(null);
    view2131231068 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131231071.setOnClickListener(null);
    view2131231071 = null;
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
    view2131231066.setOnClickListener(null);
    view2131231066 = null;
  }
}
