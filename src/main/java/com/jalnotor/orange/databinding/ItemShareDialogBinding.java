/*
 * Binds the item_share_dialog layout to typed fields: a RelativeLayout root, one ImageView and six
 * TextView fields. inflate builds the tree and forwards the root to bind. bind looks up all seven
 * children by ID in declaration order and passes them to the private constructor. If a child is
 * absent, the lookup stops and a NullPointerException names the missing ID, so a returned instance
 * never holds a null field.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class ItemShareDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shareClose;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareQqZone;

  @NonNull
  public final TextView shareSina;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final TextView shareWxPyq;

  /**
   * The constructor is private, so only bind creates instances, after checking all seven children.
   */
  private ItemShareDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView shareClose,
      @NonNull TextView shareQq, @NonNull TextView shareQqZone, @NonNull TextView shareSina,
      @NonNull TextView shareTitle, @NonNull TextView shareWx, @NonNull TextView shareWxPyq) {
    this.rootView = rootView;
    this.shareClose = shareClose;
    this.shareQq = shareQq;
    this.shareQqZone = shareQqZone;
    this.shareSina = shareSina;
    this.shareTitle = shareTitle;
    this.shareWx = shareWx;
    this.shareWxPyq = shareWxPyq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters here; the root is added to it only below.
    View root = inflater.inflate(R.layout.item_share_dialog, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id first. If share_close, share_qq and share_qq_zone are found
    // but share_sina is not, id is R.id.share_sina and the three later lookups never run.
    missingId: {
      id = R.id.share_close;
      ImageView shareClose = rootView.findViewById(id);
      if (shareClose == null) {
        break missingId;
      }

      id = R.id.share_qq;
      TextView shareQq = rootView.findViewById(id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_qq_zone;
      TextView shareQqZone = rootView.findViewById(id);
      if (shareQqZone == null) {
        break missingId;
      }

      id = R.id.share_sina;
      TextView shareSina = rootView.findViewById(id);
      if (shareSina == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = rootView.findViewById(id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.share_wx;
      TextView shareWx = rootView.findViewById(id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.share_wx_pyq;
      TextView shareWxPyq = rootView.findViewById(id);
      if (shareWxPyq == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout, even when every
      // child exists.
      return new ItemShareDialogBinding((RelativeLayout) rootView, shareClose, shareQq, shareQqZone,
          shareSina, shareTitle, shareWx, shareWxPyq);
    }
    // Reached only by a break; the ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
