/*
 * Wraps the item_huodong_list layout in a holder that exposes its LinearLayout root and eleven
 * child views as fields. Both inflate overloads end in bind. bind looks up every child by id and
 * calls the private constructor only after all lookups succeed, so every public field is non-null
 * once an instance exists. Callers either inflate a fresh view tree or pass an already inflated
 * one to bind.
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

/**
 * 活动列表
 */
public final class ItemHuodongListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgIndex;

  @NonNull
  public final ImageView imgTvIndex;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout llContentOnly;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvImgContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView tvZan;

  /**
   * Private so that instances come only from bind, whose checks ensure every argument is non-null.
   */
  private ItemHuodongListBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgIndex, @NonNull ImageView imgTvIndex, @NonNull ImageView imgVideo,
      @NonNull LinearLayout llContentOnly, @NonNull RelativeLayout rlImg,
      @NonNull TextView tvContent, @NonNull TextView tvImgContent, @NonNull TextView tvTime,
      @NonNull TextView tvViews, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.img = img;
    this.imgIndex = imgIndex;
    this.imgTvIndex = imgTvIndex;
    this.imgVideo = imgVideo;
    this.llContentOnly = llContentOnly;
    this.rlImg = rlImg;
    this.tvContent = tvContent;
    this.tvImgContent = tvImgContent;
    this.tvTime = tvTime;
    this.tvViews = tvViews;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuodongListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so layout_*
    // attributes on the layout's root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuodongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attach stays
    // false so that inflate returns the new root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_huodong_list, parent, false);
    if (attachToParent) {
      // Attaching with attachToParent true and a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuodongListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing id
    // in this order. For example, if both img_index and tv_zan are absent, the error names
    // img_index.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_index;
      ImageView imgIndex = rootView.findViewById(id);
      if (imgIndex == null) {
        break missingId;
      }

      id = R.id.img_tv_index;
      ImageView imgTvIndex = rootView.findViewById(id);
      if (imgTvIndex == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.ll_content_only;
      LinearLayout llContentOnly = rootView.findViewById(id);
      if (llContentOnly == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_img_content;
      TextView tvImgContent = rootView.findViewById(id);
      if (tvImgContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = rootView.findViewById(id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemHuodongListBinding((LinearLayout) rootView, img, imgIndex, imgTvIndex,
          imgVideo, llContentOnly, rlImg, tvContent, tvImgContent, tvTime, tvViews, tvZan);
    }
    // getResourceName gives the id's full package:type/entry name, so the message shows a readable
    // name rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
