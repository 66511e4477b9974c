/*
 * Binds common_normal_1 to final public fields: a ConstraintLayout root with thirteen children,
 * namely four Flow helpers, three ImageViews, a plain View, a Switch and four TextViews. Both
 * inflate overloads produce a root and pass it to bind, which resolves the children one by one in
 * the order the fields are declared and only then calls the private constructor. Callers therefore
 * get either a binding with every field set or a NullPointerException naming the first absent
 * child; no partial binding exists.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class CommonNormal1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowContainer;

  @NonNull
  public final Flow flowLeft;

  @NonNull
  public final Flow flowRight;

  @NonNull
  public final Flow flowTitle;

  @NonNull
  public final ImageView imgItemNext;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgLeft1;

  /**
   * Typed as plain View, so a view of any class carrying item_divider passes the lookup.
   */
  @NonNull
  public final View itemDivider;

  /**
   * This is android.widget.Switch, so a layout using another switch class under this ID fails the
   * cast in bind unless that class extends Switch.
   */
  @NonNull
  public final Switch switchItemNext;

  @NonNull
  public final TextView tvItemHint;

  @NonNull
  public final TextView tvItemNext;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Arguments are positional and must line up with the call at the end of bind, where each value
   * has already been checked non-null.
   */
  private CommonNormal1Binding(@NonNull ConstraintLayout rootView, @NonNull Flow flowContainer,
      @NonNull Flow flowLeft, @NonNull Flow flowRight, @NonNull Flow flowTitle,
      @NonNull ImageView imgItemNext, @NonNull ImageView imgLeft, @NonNull ImageView imgLeft1,
      @NonNull View itemDivider, @NonNull Switch switchItemNext, @NonNull TextView tvItemHint,
      @NonNull TextView tvItemNext, @NonNull TextView tvItemTitle, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.flowContainer = flowContainer;
    this.flowLeft = flowLeft;
    this.flowRight = flowRight;
    this.flowTitle = flowTitle;
    this.imgItemNext = imgItemNext;
    this.imgLeft = imgLeft;
    this.imgLeft1 = imgLeft1;
    this.itemDivider = itemDivider;
    this.switchItemNext = switchItemNext;
    this.tvItemHint = tvItemHint;
    this.tvItemNext = tvItemNext;
    this.tvItemTitle = tvItemTitle;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNormal1Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root, with no parent to build layout params from and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNormal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always the layout
    // root, which bind needs to cast.
    View root = inflater.inflate(R.layout.common_normal_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNormal1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Example: if img_left1 and tv_unread_count are both absent, the seventh lookup breaks out
    // first, id stays on img_left1, and the message names it.
    missingId: {
      id = R.id.flow_container;
      Flow flowContainer = rootView.findViewById(id);
      if (flowContainer == null) {
        break missingId;
      }

      id = R.id.flow_left;
      Flow flowLeft = rootView.findViewById(id);
      if (flowLeft == null) {
        break missingId;
      }

      id = R.id.flow_right;
      Flow flowRight = rootView.findViewById(id);
      if (flowRight == null) {
        break missingId;
      }

      id = R.id.flow_title;
      Flow flowTitle = rootView.findViewById(id);
      if (flowTitle == null) {
        break missingId;
      }

      id = R.id.img_item_next;
      ImageView imgItemNext = rootView.findViewById(id);
      if (imgItemNext == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_left1;
      ImageView imgLeft1 = rootView.findViewById(id);
      if (imgLeft1 == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = rootView.findViewById(id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.switch_item_next;
      // A view with this ID that is not a Switch makes this assignment throw ClassCastException
      // instead of reaching the null check.
      Switch switchItemNext = rootView.findViewById(id);
      if (switchItemNext == null) {
        break missingId;
      }

      id = R.id.tv_item_hint;
      TextView tvItemHint = rootView.findViewById(id);
      if (tvItemHint == null) {
        break missingId;
      }

      id = R.id.tv_item_next;
      TextView tvItemNext = rootView.findViewById(id);
      if (tvItemNext == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout root; a different root type fails here
      // after all thirteen lookups succeeded.
      return new CommonNormal1Binding((ConstraintLayout) rootView, flowContainer, flowLeft,
          flowRight, flowTitle, imgItemNext, imgLeft, imgLeft1, itemDivider, switchItemNext,
          tvItemHint, tvItemNext, tvItemTitle, tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
