/*
 * Gives typed access to the avatar image, header, Flow helper and eight CommonItem rows of the
 * act_userinfo layout. inflate builds the tree and defers to bind. bind looks up all eleven
 * children in field order and passes them to the private constructor only if every one is found.
 * The first missing ID ends the search with an exception naming it.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.widget.HeadTitleView;

public final class ActUserinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Flow helper is looked up like the visible views, so it must also exist in the layout or
   * bind throws.
   */
  @NonNull
  public final Flow flowItems;

  @NonNull
  public final HeadTitleView headView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final CommonItem itemAgeLevel;

  @NonNull
  public final CommonItem itemGender;

  @NonNull
  public final CommonItem itemHobby;

  @NonNull
  public final CommonItem itemNickname;

  @NonNull
  public final CommonItem itemProfession;

  @NonNull
  public final CommonItem itemSimpleIntro;

  @NonNull
  public final CommonItem itemUseCity;

  @NonNull
  public final CommonItem itemWorkType;

  /**
   * The argument order must match the order used in bind. Eight neighbouring parameters share the
   * CommonItem type, so a swap would compile and silently bind the wrong rows.
   */
  private ActUserinfoBinding(@NonNull RelativeLayout rootView, @NonNull Flow flowItems,
      @NonNull HeadTitleView headView, @NonNull ImageView imgAvatar,
      @NonNull CommonItem itemAgeLevel, @NonNull CommonItem itemGender,
      @NonNull CommonItem itemHobby, @NonNull CommonItem itemNickname,
      @NonNull CommonItem itemProfession, @NonNull CommonItem itemSimpleIntro,
      @NonNull CommonItem itemUseCity, @NonNull CommonItem itemWorkType) {
    this.rootView = rootView;
    this.flowItems = flowItems;
    this.headView = headView;
    this.imgAvatar = imgAvatar;
    this.itemAgeLevel = itemAgeLevel;
    this.itemGender = itemGender;
    this.itemHobby = itemHobby;
    this.itemNickname = itemNickname;
    this.itemProfession = itemProfession;
    this.itemSimpleIntro = itemSimpleIntro;
    this.itemUseCity = itemUseCity;
    this.itemWorkType = itemWorkType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent lends only layout parameters. The explicit addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so the message after a break names the view that failed. For
    // instance, a missing item_hobby stops the search before the five items that follow it.
    missingId: {
      id = R.id.flow_items;
      Flow flowItems = rootView.findViewById(id);
      if (flowItems == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadTitleView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.item_age_level;
      CommonItem itemAgeLevel = rootView.findViewById(id);
      if (itemAgeLevel == null) {
        break missingId;
      }

      id = R.id.item_gender;
      CommonItem itemGender = rootView.findViewById(id);
      if (itemGender == null) {
        break missingId;
      }

      id = R.id.item_hobby;
      CommonItem itemHobby = rootView.findViewById(id);
      if (itemHobby == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      CommonItem itemNickname = rootView.findViewById(id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.item_profession;
      CommonItem itemProfession = rootView.findViewById(id);
      if (itemProfession == null) {
        break missingId;
      }

      id = R.id.item_simple_intro;
      CommonItem itemSimpleIntro = rootView.findViewById(id);
      if (itemSimpleIntro == null) {
        break missingId;
      }

      id = R.id.item_use_city;
      CommonItem itemUseCity = rootView.findViewById(id);
      if (itemUseCity == null) {
        break missingId;
      }

      id = R.id.item_work_type;
      CommonItem itemWorkType = rootView.findViewById(id);
      if (itemWorkType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActUserinfoBinding((RelativeLayout) rootView, flowItems, headView, imgAvatar,
          itemAgeLevel, itemGender, itemHobby, itemNickname, itemProfession, itemSimpleIntro,
          itemUseCity, itemWorkType);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
