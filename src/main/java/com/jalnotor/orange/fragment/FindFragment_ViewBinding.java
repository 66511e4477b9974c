/*
 * Binds FindFragment's views for ButterKnife. The constructor looks up each required view in
 * source by id and stores it in the fragment's fields. It also gives the five clickable views a
 * DebouncingOnClickListener that forwards to FindFragment.onClick. References to those clickable
 * views are kept here so that unbind can detach their listeners; unbind then nulls every field and
 * the target, and a second call throws IllegalStateException.
 */
package com.jalnotor.orange.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnotor.orange.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private FindFragment target;

  /**
   * These click targets are held only so that unbind can remove their listeners.
   */
  private View tvMsgNumView;

  private View searchView;

  private View tvSearchView;

  private View imgMsgView;

  private View tvMoreView;

  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvPost = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rvPost'", RecyclerView.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'xBanner'", XBanner.class);
    target.rvAdmin = Utils.findRequiredViewAsType(source, R.id.rv_huodong, "field 'rvAdmin'", RecyclerView.class);
    // tv_msg_num is both a bound field and a click target, so it is looked up once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_msg_num, "field 'tvMsgNum' and method 'onClick'");
    target.tvMsgNum = Utils.castView(view, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    tvMsgNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredView fails when a view id is absent from the layout instead of leaving the field
    // null.
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'vSearch' and method 'onClick'");
    target.vSearch = view;
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvActTitle = Utils.findRequiredViewAsType(source, R.id.tv_act_title, "field 'tvActTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.llAdmin = Utils.findRequiredView(source, R.id.ll_admin, "field 'llAdmin'");
    // tv_search, img_msg and tv_more have no field and are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_msg, "method 'onClick'");
    imgMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvPost = null;
    target.xBanner = null;
    target.rvAdmin = null;
    target.tvMsgNum = null;
    target.v = null;
    target.sv = null;
    target.vSearch = null;
    target.tvActTitle = null;
    target.tvSubTitle = null;
    target.llAdmin = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the fragment.
    tvMsgNumView.setOnClickListener(null);
    tvMsgNumView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgMsgView.setOnClickListener(null);
    imgMsgView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
