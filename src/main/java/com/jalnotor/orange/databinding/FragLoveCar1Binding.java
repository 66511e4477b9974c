/*
 * Holds the views of the frag_love_car_1 layout, found once by ID so callers can use direct
 * fields. Both inflate overloads inflate the layout without attaching it, optionally add it to the
 * parent, then pass the root to bind. bind searches for seven required children in a fixed order,
 * casts the root to VerticalNestedView, and builds the holder. The first ID that is not found
 * stops the search and is reported in a NullPointerException.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnotor.orange.R;
import com.jalnotor.orange.widget.VerticalNestedView;

public final class FragLoveCar1Binding implements ViewBinding {
  @NonNull
  private final VerticalNestedView rootView_;

  @NonNull
  public final LinearLayout llActionMangDing;

  @NonNull
  public final RelativeLayout rlActionLeft;

  @NonNull
  public final RelativeLayout rlActionRight;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it equals getRoot().
   */
  @NonNull
  public final VerticalNestedView rootView;

  @NonNull
  public final TextView tvActionLeftTitle1;

  @NonNull
  public final TextView tvActionLeftTitle2;

  @NonNull
  public final TextView tvActionRightTitle1;

  @NonNull
  public final TextView tvActionRightTitle2;

  @NonNull
  public final ViewPager2 vp2;

  private FragLoveCar1Binding(@NonNull VerticalNestedView rootView_,
      @NonNull LinearLayout llActionMangDing, @NonNull RelativeLayout rlActionLeft,
      @NonNull RelativeLayout rlActionRight, @NonNull VerticalNestedView rootView,
      @NonNull TextView tvActionLeftTitle1, @NonNull TextView tvActionLeftTitle2,
      @NonNull TextView tvActionRightTitle1, @NonNull TextView tvActionRightTitle2,
      @NonNull ViewPager2 vp2) {
    this.rootView_ = rootView_;
    this.llActionMangDing = llActionMangDing;
    this.rlActionLeft = rlActionLeft;
    this.rlActionRight = rlActionRight;
    this.rootView = rootView;
    this.tvActionLeftTitle1 = tvActionLeftTitle1;
    this.tvActionLeftTitle2 = tvActionLeftTitle2;
    this.tvActionRightTitle1 = tvActionRightTitle1;
    this.tvActionRightTitle2 = tvActionRightTitle2;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public VerticalNestedView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragLoveCar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLoveCar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself rather
    // than the parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.frag_love_car_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLoveCar1Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ll_action_mang_ding;
      LinearLayout llActionMangDing = (LinearLayout) rootView.findViewById(id);
      if (llActionMangDing == null) {
        break missingId;
      }

      id = R.id.rl_action_left;
      RelativeLayout rlActionLeft = (RelativeLayout) rootView.findViewById(id);
      if (rlActionLeft == null) {
        break missingId;
      }

      id = R.id.rl_action_right;
      RelativeLayout rlActionRight = (RelativeLayout) rootView.findViewById(id);
      if (rlActionRight == null) {
        break missingId;
      }

      // This root cast sits between the lookups. A root of another type therefore throws
      // ClassCastException only after the first three IDs are found; if one of those three is
      // missing, the missing-ID error is thrown instead.
      VerticalNestedView rootView_ = (VerticalNestedView) rootView;

      id = R.id.tv_action_left_title1;
      TextView tvActionLeftTitle1 = (TextView) rootView.findViewById(id);
      if (tvActionLeftTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_action_left_title2;
      TextView tvActionLeftTitle2 = (TextView) rootView.findViewById(id);
      if (tvActionLeftTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_action_right_title1;
      TextView tvActionRightTitle1 = (TextView) rootView.findViewById(id);
      if (tvActionRightTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_action_right_title2;
      TextView tvActionRightTitle2 = (TextView) rootView.findViewById(id);
      if (tvActionRightTitle2 == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = (ViewPager2) rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // The same root object fills both the private field behind getRoot and the public rootView
      // field.
      return new FragLoveCar1Binding((VerticalNestedView) rootView, llActionMangDing, rlActionLeft,
          rlActionRight, rootView_, tvActionLeftTitle1, tvActionLeftTitle2, tvActionRightTitle1,
          tvActionRightTitle2, vp2);
    }
    // getResourceName yields the full package:type/entry name. For example, a missing
    // tv_action_left_title2 produces a message ending in id/tv_action_left_title2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
