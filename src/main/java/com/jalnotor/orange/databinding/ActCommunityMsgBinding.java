/*
 * Binds the act_community_msg layout, a LinearLayout holding a HeadTitleView and three CommonItem1
 * views, to typed fields. bind checks the four children in the order comment, fan, zan, head, and
 * throws naming the first one that is absent. Both inflate overloads end in bind, so a binding
 * exists only when all four children were found.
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
import com.obridor.baselib.widget.HeadTitleView;

/**
 * 社区消息通知列表
 */
public final class ActCommunityMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItem1 itemNewComment;

  @NonNull
  public final CommonItem1 itemNewFan;

  @NonNull
  public final CommonItem1 itemNewZan;

  @NonNull
  public final HeadTitleView viewHead;

  private ActCommunityMsgBinding(@NonNull LinearLayout rootView,
      @NonNull CommonItem1 itemNewComment, @NonNull CommonItem1 itemNewFan,
      @NonNull CommonItem1 itemNewZan, @NonNull HeadTitleView viewHead) {
    this.rootView = rootView;
    this.itemNewComment = itemNewComment;
    this.itemNewFan = itemNewFan;
    this.itemNewZan = itemNewZan;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCommunityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommunityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root itself. The root is added by hand
    // afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_community_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCommunityMsgBinding bind(@NonNull View rootView) {
    // This is updated before each lookup so the throw after the block can name whichever ID
    // failed.
    int id;
    missingId: {
      id = R.id.item_new_comment;
      CommonItem1 itemNewComment = rootView.findViewById(id);
      if (itemNewComment == null) {
        break missingId;
      }

      id = R.id.item_new_fan;
      CommonItem1 itemNewFan = rootView.findViewById(id);
      if (itemNewFan == null) {
        break missingId;
      }

      id = R.id.item_new_zan;
      CommonItem1 itemNewZan = rootView.findViewById(id);
      if (itemNewZan == null) {
        break missingId;
      }

      id = R.id.view_head;
      HeadTitleView viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails with
      // ClassCastException even after every child was found.
      return new ActCommunityMsgBinding((LinearLayout) rootView, itemNewComment, itemNewFan,
          itemNewZan, viewHead);
    }
    // This is reached only via break missingId. For example, a layout missing item_new_fan reports
    // that ID even if item_new_zan is missing too, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
