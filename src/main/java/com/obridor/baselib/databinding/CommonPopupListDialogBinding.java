/*
 * Binds the views of the common_popup_list_dialog layout (a ListView, two Buttons and two inner
 * LinearLayouts) under a LinearLayout root. Both inflate overloads end in bind, and bind also
 * accepts a root inflated elsewhere. bind looks up each view in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null field.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class CommonPopupListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llFangxiang;

  @NonNull
  public final LinearLayout llListpopBottom;

  /**
   * Private, so every instance comes through bind after each view has passed its null check.
   */
  private CommonPopupListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull ListView listView,
      @NonNull LinearLayout llFangxiang, @NonNull LinearLayout llListpopBottom) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.listView = listView;
    this.llFangxiang = llFangxiang;
    this.llListpopBottom = llListpopBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand makes inflate return the layout root rather than
    // the parent, while the parent still supplies layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.common_popup_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupListDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it on the missing view. Example:
    // cancel_button, confirm_button and listView are found but ll_fangxiang is not, so id stays on
    // ll_fangxiang, and the message names it even if ll_listpop_bottom is also absent.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_fangxiang;
      LinearLayout llFangxiang = rootView.findViewById(id);
      if (llFangxiang == null) {
        break missingId;
      }

      id = R.id.ll_listpop_bottom;
      LinearLayout llListpopBottom = rootView.findViewById(id);
      if (llListpopBottom == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, not the
      // missing-view message.
      return new CommonPopupListDialogBinding((LinearLayout) rootView, cancelButton, confirmButton,
          listView, llFangxiang, llListpopBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
