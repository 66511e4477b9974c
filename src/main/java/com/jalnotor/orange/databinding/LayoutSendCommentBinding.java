/*
 * Wraps the comment input layout, a RelativeLayout with a text field and a send label, in typed
 * fields. inflate builds the tree and passes it to bind, which checks both children by ID before
 * the private constructor stores them.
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
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class LayoutSendCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edComment;

  /**
   * Same object as rootView: bind assigns the cast root here rather than a looked-up child.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvSend;

  private LayoutSendCommentBinding(@NonNull RelativeLayout rootView, @NonNull EditText edComment,
      @NonNull RelativeLayout rl, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edComment = edComment;
    this.rl = rl;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; the view joins parent below,
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_send_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ed_comment;
      EditText edComment = rootView.findViewById(id);
      if (edComment == null) {
        break missingId;
      }

      // The cast happens between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException after ed_comment is found but before tv_send is checked.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new LayoutSendCommentBinding((RelativeLayout) rootView, edComment, rl, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
