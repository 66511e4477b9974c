/*
 * Binds the common_popup_list_item layout: an ImageView and a TextView under a LinearLayout root.
 * Instances come from inflate, which inflates and then calls bind, or from bind on an existing
 * root. bind fails with a NullPointerException naming the first required id it does not find.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class CommonPopupListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonListpopSelectedFlag;

  @NonNull
  public final TextView tvCommonListpopTitle;

  /**
   * Only reachable from bind, so both view fields are non-null on every instance.
   */
  private CommonPopupListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonListpopSelectedFlag, @NonNull TextView tvCommonListpopTitle) {
    this.rootView = rootView;
    this.ivCommonListpopSelectedFlag = ivCommonListpopSelectedFlag;
    this.tvCommonListpopTitle = tvCommonListpopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the item root; addView then attaches it only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_popup_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupListItemBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first, so if both views are absent the message names
    // iv_common_listpop_selected_flag; id is reassigned before each lookup so the message matches
    // the view that failed.
    missingId: {
      id = R.id.iv_common_listpop_selected_flag;
      ImageView ivCommonListpopSelectedFlag = rootView.findViewById(id);
      if (ivCommonListpopSelectedFlag == null) {
        break missingId;
      }

      id = R.id.tv_common_listpop_title;
      TextView tvCommonListpopTitle = rootView.findViewById(id);
      if (tvCommonListpopTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new CommonPopupListItemBinding((LinearLayout) rootView, ivCommonListpopSelectedFlag,
          tvCommonListpopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
