/*
 * Holds typed references to the root LinearLayout of the item_post_main layout and its eleven
 * child views. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * every child by ID in a fixed order and hands them to the private constructor, so a returned
 * instance has no null field. If a lookup fails, the search stops and a NullPointerException names
 * the missing ID. Two of the fields use the app's own view classes rather than platform widgets.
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
import com.jalnotor.orange.util.MultiImageView;
import com.obridor.baselib.widget.TagTextView;

public final class ItemPostMainBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgVideo;

  /**
   * findViewById is generic, so bind assigns the found view straight to MultiImageView. A view of
   * another class under mult_img fails with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final MultiImageView multImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * As with multImg, a view under tv_title that is not a TagTextView fails the implicit cast in
   * bind.
   */
  @NonNull
  public final TagTextView tvTitle;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final TextView tvZan;

  /**
   * The constructor is private, so bind is the only path that creates instances, and every
   * argument has been null-checked there.
   */
  private ItemPostMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgVideo, @NonNull MultiImageView multImg, @NonNull TextView tvContent,
      @NonNull TextView tvNickname, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TagTextView tvTitle, @NonNull TextView tvViews, @NonNull TextView tvVote,
      @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgVideo = imgVideo;
    this.multImg = multImg;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.tvVote = tvVote;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root takes no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take the parent's layout parameters
    // without being added yet.
    View root = inflater.inflate(R.layout.item_post_main, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup, so id names the first view not found. For
    // example, if the first five lookups succeed but tv_state does not, id is R.id.tv_state and
    // the five remaining lookups are skipped.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.mult_img;
      MultiImageView multImg = rootView.findViewById(id);
      if (multImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TagTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = rootView.findViewById(id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.tv_vote;
      TextView tvVote = rootView.findViewById(id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all the
      // children have been found.
      return new ItemPostMainBinding((LinearLayout) rootView, imgAvatar, imgVideo, multImg,
          tvContent, tvNickname, tvState, tvTime, tvTitle, tvViews, tvVote, tvZan);
    }
    // Reached only by breaking out of the block above, it resolves id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
