/*
 * Binds the frag_pay_result layout, a LinearLayout root holding a TabLayout, a TextView and a
 * ViewPager2, to public final fields. inflate builds the tree and delegates to bind. bind looks up
 * tab, tv_open_box and vp_container in that order and throws a NullPointerException naming the
 * first absent id, so a returned binding has all three set.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalnotor.orange.R;

public final class FragPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvOpenBox;

  @NonNull
  public final ViewPager2 vpContainer;

  private FragPayResultBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab,
      @NonNull TextView tvOpenBox, @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.tab = tab;
    this.tvOpenBox = tvOpenBox;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build layout params during inflation, and addView runs only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPayResultBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id still set to the lookup that returned
    // null; for example, a missing vp_container leaves id as R.id.vp_container after tab and
    // tv_open_box were found.
    missingId: {
      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_open_box;
      TextView tvOpenBox = rootView.findViewById(id);
      if (tvOpenBox == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's
      // top-level element is another type.
      return new FragPayResultBinding((LinearLayout) rootView, tab, tvOpenBox, vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
