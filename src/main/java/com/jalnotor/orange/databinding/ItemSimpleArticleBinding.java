/*
 * Wraps the item_simple_article layout, exposing its LinearLayout root, one ImageView and four
 * TextView fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves iv_pic, tv_comment, tv_content, tv_publish_time and tv_zan in that order, then calls
 * the private constructor. If a lookup returns null, a NullPointerException is thrown with the
 * resource name of that ID.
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

public final class ItemSimpleArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvZan;

  /**
   * The constructor is private, so bind is the only source of instances, and every child passed in
   * is non-null.
   */
  private ItemSimpleArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvPublishTime,
      @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvPublishTime = tvPublishTime;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so its layout parameters apply but adding waits for
    // the check below.
    View root = inflater.inflate(R.layout.item_simple_article, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Since id is set before each search, a missing tv_content leaves id as R.id.tv_content, and
    // the two later lookups are skipped.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ItemSimpleArticleBinding((LinearLayout) rootView, ivPic, tvComment, tvContent,
          tvPublishTime, tvZan);
    }
    // This resolves the ID that failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
