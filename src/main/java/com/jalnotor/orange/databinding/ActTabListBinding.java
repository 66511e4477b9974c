/*
 * Gives typed access to the tab strip, the included common title and the view pager of the
 * act_tab_list layout. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up each required child by ID and builds the object through the private constructor. It
 * also accepts a tree inflated elsewhere.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalnotor.orange.R;
import com.obridor.baselib.databinding.LayoutCommonTitleBinding;

public final class ActTabListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final ViewPager vp;

  private ActTabListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab,
      @NonNull LayoutCommonTitleBinding title, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tab = tab;
    this.title = title;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. Attaching happens below,
    // so passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTabListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last ID tried, so a break reports the first missing view. If tab exists but
    // title does not, the message names title and vp is never searched.
    missingId: {
      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActTabListBinding((LinearLayout) rootView, tab, binding_title, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
