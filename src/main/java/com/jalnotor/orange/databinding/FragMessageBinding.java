/*
 * Binds the frag_message layout: a LinearLayout root holding three required CommonItem1 views,
 * which bind looks up by ID and keeps as final fields. inflate creates the tree detached, adds it
 * to the parent when asked, and delegates to bind, which throws a NullPointerException naming the
 * first absent ID.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.jalnotor.orange.widget.CommonItem1;

public final class FragMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItem1 itemBusinessMsg;

  @NonNull
  public final CommonItem1 itemCommunityMsg;

  @NonNull
  public final CommonItem1 itemSysMsg;

  /**
   * Private, so instances come only from bind, which checks that every argument was found.
   */
  private FragMessageBinding(@NonNull LinearLayout rootView, @NonNull CommonItem1 itemBusinessMsg,
      @NonNull CommonItem1 itemCommunityMsg, @NonNull CommonItem1 itemSysMsg) {
    this.rootView = rootView;
    this.itemBusinessMsg = itemBusinessMsg;
    this.itemCommunityMsg = itemCommunityMsg;
    this.itemSysMsg = itemSysMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.frag_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order item_business_msg, item_community_msg, item_sys_msg; if several are
    // absent, the earliest is reported.
    missingId: {
      id = R.id.item_business_msg;
      CommonItem1 itemBusinessMsg = (CommonItem1) rootView.findViewById(id);
      if (itemBusinessMsg == null) {
        break missingId;
      }

      id = R.id.item_community_msg;
      CommonItem1 itemCommunityMsg = (CommonItem1) rootView.findViewById(id);
      if (itemCommunityMsg == null) {
        break missingId;
      }

      id = R.id.item_sys_msg;
      CommonItem1 itemSysMsg = (CommonItem1) rootView.findViewById(id);
      if (itemSysMsg == null) {
        break missingId;
      }

      return new FragMessageBinding((LinearLayout) rootView, itemBusinessMsg, itemCommunityMsg,
          itemSysMsg);
    }
    // For instance, a layout lacking item_sys_msg yields a message ending in id/item_sys_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
