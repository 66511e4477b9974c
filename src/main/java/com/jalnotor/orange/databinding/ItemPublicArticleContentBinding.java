/*
 * Exposes the item_public_article_content layout through typed fields: a LinearLayout root, two
 * EditText fields, two ImageView fields and a nested RelativeLayout. inflate creates the tree and
 * calls bind, which can also wrap an existing tree. bind searches the five children in declaration
 * order and builds the instance only if all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first ID it could not find.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class ItemPublicArticleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edDesc;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgPic;

  /**
   * This child container is typed RelativeLayout, unlike the root, which is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlPic;

  /**
   * This constructor is private and reached only from bind once all five children are confirmed.
   */
  private ItemPublicArticleContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edContent, @NonNull EditText edDesc, @NonNull ImageView imgDel,
      @NonNull ImageView imgPic, @NonNull RelativeLayout rlPic) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.edDesc = edDesc;
    this.imgDel = imgDel;
    this.imgPic = imgPic;
    this.rlPic = rlPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicArticleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicArticleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below.
    View root = inflater.inflate(R.layout.item_public_article_content, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicArticleContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each search, a failure at img_del leaves id as R.id.img_del, so
    // img_pic and rl_pic are not searched.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ed_desc;
      EditText edDesc = rootView.findViewById(id);
      if (edDesc == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ItemPublicArticleContentBinding((LinearLayout) rootView, edContent, edDesc, imgDel,
          imgPic, rlPic);
    }
    // This resolves the failing ID to its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
