/*
 * Binds the dialog_publish layout, under a RelativeLayout root, to five typed fields: an
 * ImageView, a LinearLayout and three TextViews. bind runs last in both inflate paths and creates
 * the binding only when all five ids resolve, so the fields need no null checks.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class DialogPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvImageText;

  @NonNull
  public final TextView tvVideo;

  /**
   * Only bind calls this, passing the views it resolved in the same order.
   */
  private DialogPublishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout ll, @NonNull TextView tvArticle, @NonNull TextView tvImageText,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ll = ll;
    this.tvArticle = tvArticle;
    this.tvImageText = tvImageText;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from its layout_*
    // attributes without attaching it. addView then attaches it once, only when asked.
    View root = inflater.inflate(R.layout.dialog_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Ids are resolved in the order img_close, ll, tv_article, tv_image_text, tv_video. Because
    // the block exits on the first miss, a layout lacking both tv_article and tv_video reports
    // only tv_article.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_article;
      TextView tvArticle = (TextView) rootView.findViewById(id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_image_text;
      TextView tvImageText = (TextView) rootView.findViewById(id);
      if (tvImageText == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = (TextView) rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a wrongly typed root throws
      // ClassCastException, not the missing-view error.
      return new DialogPublishBinding((RelativeLayout) rootView, imgClose, ll, tvArticle, tvImageText,
          tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
