/*
 * Holds typed references to the four child views of the item_huodong_main layout and to its
 * LinearLayout root. inflate creates the tree and hands it to bind. bind finds each child by id
 * and builds the holder only when none is missing; otherwise it throws with the missing id's
 * resource name. All fields are set once and never change.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

/**
 * 首页活动
 */
public final class ItemHuodongMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView tvImgContent;

  @NonNull
  public final TextView tvViews;

  private ItemHuodongMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgVideo, @NonNull TextView tvImgContent, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.img = img;
    this.imgVideo = imgVideo;
    this.tvImgContent = tvImgContent;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuodongMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuodongMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. Attaching is done separately so that the
    // returned view is the new root, not the parent.
    View root = inflater.inflate(R.layout.item_huodong_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuodongMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception below reports the first missing view in the
    // order img, img_video, tv_img_content, tv_views.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.tv_img_content;
      TextView tvImgContent = rootView.findViewById(id);
      if (tvImgContent == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = rootView.findViewById(id);
      if (tvViews == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemHuodongMainBinding((LinearLayout) rootView, img, imgVideo, tvImgContent,
          tvViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
