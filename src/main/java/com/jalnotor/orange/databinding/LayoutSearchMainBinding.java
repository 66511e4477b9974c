/*
 * Wraps the search-bar layout, whose RelativeLayout root holds a message icon, a message count and
 * a search label, in typed fields. Both inflate overloads build the tree and pass it to bind,
 * which looks up each child by ID once; the final fields then keep those references for the
 * binding's life.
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
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class LayoutSearchMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvSearch;

  private LayoutSearchMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMsg,
      @NonNull RelativeLayout rlSearch, @NonNull TextView tvMsgNum, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.imgMsg = imgMsg;
    this.rlSearch = rlSearch;
    this.tvMsgNum = tvMsgNum;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; the view is added below,
    // and parent is dereferenced only in that case.
    View root = inflater.inflate(R.layout.layout_search_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the lookup in progress, so if tv_msg_num is absent the break leaves id at
    // R.id.tv_msg_num and the message names it.
    missingId: {
      id = R.id.img_msg;
      ImageView imgMsg = rootView.findViewById(id);
      if (imgMsg == null) {
        break missingId;
      }

      // rlSearch is the root itself, not a child, so a root that is not a RelativeLayout fails
      // here with ClassCastException instead of the missing-view message.
      RelativeLayout rlSearch = (RelativeLayout) rootView;

      id = R.id.tv_msg_num;
      TextView tvMsgNum = rootView.findViewById(id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new LayoutSearchMainBinding((RelativeLayout) rootView, imgMsg, rlSearch, tvMsgNum,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
