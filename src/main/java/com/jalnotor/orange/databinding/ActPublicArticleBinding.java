/*
 * Gives typed access to the views of act_public_article, whose root is a RelativeLayout. bind
 * looks up each id in turn and throws a NullPointerException naming the first missing one. For the
 * title it finds the view and wraps it in its own LayoutCommonTitleBinding, so the title's
 * children are reached through that object.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.databinding.LayoutCommonTitleBinding;

public final class ActPublicArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * A binding for the included title layout rather than a raw view, built from the view found
   * under R.id.title.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvTp;

  @NonNull
  public final View v;

  private ActPublicArticleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvContent,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvPic, @NonNull TextView tvTp,
      @NonNull View v) {
    this.rootView = rootView;
    this.rl = rl;
    this.rlBottom = rlBottom;
    this.rvContent = rvContent;
    this.title = title;
    this.tvPic = tvPic;
    this.tvTp = tvTp;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPublicArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPublicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; attaching is done separately below.
    View root = inflater.inflate(R.layout.act_public_article, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPublicArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The include is first looked up as a plain View, so a missing title takes the same
      // missing-id path as any other view.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only once title is known to be non-null; the title's child views are resolved by
      // LayoutCommonTitleBinding.bind against that found view, not against rootView.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_pic;
      TextView tvPic = rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_tp;
      TextView tvTp = rootView.findViewById(id);
      if (tvTp == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      return new ActPublicArticleBinding((RelativeLayout) rootView, rl, rlBottom, rvContent,
          binding_title, tvPic, tvTp, v);
    }
    // Example: if rv_content is absent, id holds R.id.rv_content and the message ends in
    // "com.jalnotor.orange:id/rv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
