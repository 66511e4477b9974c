/*
 * Holds references to the views of act_publish, whose root is a RelativeLayout holding an
 * EditText, a RecyclerView, a HeadTitleView, two TextViews and two plain Views. inflate produces
 * the view tree, and bind resolves each id in a fixed order. It returns an instance only when all
 * seven are found and otherwise throws a NullPointerException for the first missing id.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.widget.HeadTitleView;

public final class ActPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final EditText edContent;

  /**
   * Like any RecyclerView, it shows nothing until the caller sets a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView gvPic;

  @NonNull
  public final HeadTitleView headView;

  @NonNull
  public final TextView tvNumContent;

  @NonNull
  public final View v1;

  @NonNull
  public final View vDivider;

  private ActPublishBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPublish,
      @NonNull EditText edContent, @NonNull RecyclerView gvPic, @NonNull HeadTitleView headView,
      @NonNull TextView tvNumContent, @NonNull View v1, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.edContent = edContent;
    this.gvPic = gvPic;
    this.headView = headView;
    this.tvNumContent = tvNumContent;
    this.v1 = v1;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false leaves the decision to add the root to the attachToParent check
    // below.
    View root = inflater.inflate(R.layout.act_publish, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Looks up ids in the listed order, so only the first missing view is reported even if several
    // are absent.
    missingId: {
      id = R.id.btn_publish;
      TextView btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.gv_pic;
      RecyclerView gvPic = rootView.findViewById(id);
      if (gvPic == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadTitleView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tv_num_content;
      TextView tvNumContent = rootView.findViewById(id);
      if (tvNumContent == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, which throws ClassCastException for any other
      // root type.
      return new ActPublishBinding((RelativeLayout) rootView, btnPublish, edContent, gvPic,
          headView, tvNumContent, v1, vDivider);
    }
    // Example: a missing ed_content gives a message ending in "com.jalnotor.orange:id/ed_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
