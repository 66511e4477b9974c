/*
 * Binds AiCarFragment's required XBanner from the source view onto the fragment, and unbind clears
 * it. A second unbind throws because the target is already null.
 */
package com.jalnotor.orange.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnotor.orange.R;
import com.stx.xhb.androidx.XBanner;

public class AiCarFragment_ViewBinding implements Unbinder {
  private AiCarFragment target;

  @UiThread
  public AiCarFragment_ViewBinding(AiCarFragment target, View source) {
    this.target = target;

    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
  }

  @Override
  public void unbind() {
    AiCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xBanner = null;
  }
}
