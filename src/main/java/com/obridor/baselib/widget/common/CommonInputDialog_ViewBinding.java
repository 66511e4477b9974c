/*
 * Looks up the dialog's left button in a view tree, stores it in the dialog's btnLeft field, and
 * clears that field on unbind.
 */
package com.obridor.baselib.widget.common;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obridor.baselib.R;

public class CommonInputDialog_ViewBinding implements Unbinder {
  private CommonInputDialog target;

  public CommonInputDialog_ViewBinding(CommonInputDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog needs a window when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommonInputDialog_ViewBinding(CommonInputDialog target, View source) {
    this.target = target;

    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", Button.class);
  }

  @Override
  public void unbind() {
    CommonInputDialog target = this.target;
    // Calling unbind a second time lands here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
  }
}
