/*
 * Binds a LinearLayout row that embeds two other layouts: the view with ID container is wrapped in
 * an ItemSimpleArticleBinding and item_msg in an ItemMessageBinding, so the fields hold those
 * bindings instead of raw views. bind finds each nested root by ID, then hands it to that
 * binding's own bind to resolve the children.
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

public final class ItemCommentZanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemSimpleArticleBinding container;

  @NonNull
  public final ItemMessageBinding itemMsg;

  private ItemCommentZanBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSimpleArticleBinding container, @NonNull ItemMessageBinding itemMsg) {
    this.rootView = rootView;
    this.container = container;
    this.itemMsg = itemMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentZanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_zan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentZanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      // Looked up as a plain View because only the nested binding's bind needs its concrete type.
      View container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      // Runs before item_msg is looked up, so any exception thrown while binding the container's
      // children propagates first and the item_msg check never happens.
      ItemSimpleArticleBinding binding_container = ItemSimpleArticleBinding.bind(container);

      id = R.id.item_msg;
      View itemMsg = rootView.findViewById(id);
      if (itemMsg == null) {
        break missingId;
      }
      ItemMessageBinding binding_itemMsg = ItemMessageBinding.bind(itemMsg);

      // Reached only when both nested roots were found and both nested binds returned; the
      // LinearLayout cast fails with ClassCastException for any other root type.
      return new ItemCommentZanBinding((LinearLayout) rootView, binding_container, binding_itemMsg
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
