/*
 * Binds the frag_mine layout, giving each of its 28 required child views a typed final field. Both
 * inflate overloads inflate the layout and forward the tree to bind, which can also be called
 * directly on a tree inflated elsewhere. bind resolves the ids one by one in a fixed order and
 * constructs the object only after every lookup has succeeded. Otherwise it throws a
 * NullPointerException that names the first missing id. The fields are final and set once, and the
 * object keeps no other state.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.common.view.CommonItem;

public final class FragMineBinding implements ViewBinding {
  /**
   * Typed as ScrollView rather than View because bind casts the root to that type before
   * construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Flow flowCollection;

  @NonNull
  public final Flow flowDynamic;

  @NonNull
  public final Flow flowFans;

  /**
   * Like the other Flow helpers, this is looked up and required even though it only arranges other
   * views, so deleting it from the layout breaks bind.
   */
  @NonNull
  public final Flow flowPersonalRelated;

  @NonNull
  public final Flow flowSubscribe;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final CommonItem itemAboutEezi;

  @NonNull
  public final CommonItem itemContactLabor;

  @NonNull
  public final CommonItem itemMyOrder;

  @NonNull
  public final CommonItem itemSetting;

  @NonNull
  public final CommonItem itemShareApp;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvCollectionDesc;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvDynamicDesc;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvFansDesc;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSubscribeDesc;

  @NonNull
  public final TextView tvSubscribeNum;

  /**
   * Declared as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Assigns each argument to its field without any checks; validity depends entirely on bind
   * having confirmed each view beforehand.
   */
  private FragMineBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout clContainer,
      @NonNull Flow flowCollection, @NonNull Flow flowDynamic, @NonNull Flow flowFans,
      @NonNull Flow flowPersonalRelated, @NonNull Flow flowSubscribe, @NonNull ImageView imgAvatar,
      @NonNull CommonItem itemAboutEezi, @NonNull CommonItem itemContactLabor,
      @NonNull CommonItem itemMyOrder, @NonNull CommonItem itemSetting,
      @NonNull CommonItem itemShareApp, @NonNull ImageView ivCollection,
      @NonNull ImageView ivDynamic, @NonNull ImageView ivFans, @NonNull ImageView ivSubscribe,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvCollectionDesc,
      @NonNull TextView tvCollectionNum, @NonNull TextView tvDynamicDesc,
      @NonNull TextView tvDynamicNum, @NonNull TextView tvFansDesc, @NonNull TextView tvFansNum,
      @NonNull TextView tvNickname, @NonNull TextView tvSign, @NonNull TextView tvSubscribeDesc,
      @NonNull TextView tvSubscribeNum, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flowCollection = flowCollection;
    this.flowDynamic = flowDynamic;
    this.flowFans = flowFans;
    this.flowPersonalRelated = flowPersonalRelated;
    this.flowSubscribe = flowSubscribe;
    this.imgAvatar = imgAvatar;
    this.itemAboutEezi = itemAboutEezi;
    this.itemContactLabor = itemContactLabor;
    this.itemMyOrder = itemMyOrder;
    this.itemSetting = itemSetting;
    this.itemShareApp = itemShareApp;
    this.ivCollection = ivCollection;
    this.ivDynamic = ivDynamic;
    this.ivFans = ivFans;
    this.ivSubscribe = ivSubscribe;
    this.rlAvatar = rlAvatar;
    this.tvCollectionDesc = tvCollectionDesc;
    this.tvCollectionNum = tvCollectionNum;
    this.tvDynamicDesc = tvDynamicDesc;
    this.tvDynamicNum = tvDynamicNum;
    this.tvFansDesc = tvFansDesc;
    this.tvFansNum = tvFansNum;
    this.tvNickname = tvNickname;
    this.tvSign = tvSign;
    this.tvSubscribeDesc = tvSubscribeDesc;
    this.tvSubscribeNum = tvSubscribeNum;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Hands back the stored ScrollView itself, not a copy.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's XML layout_ attributes cannot be turned into LayoutParams
   * and are ignored.
   */
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the root's layout_ attributes be resolved; attachToParent true with a
   * null parent fails at addView.
   */
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view rather
    // than at the parent, which bind relies on for its ScrollView cast.
    View root = inflater.inflate(R.layout.frag_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through bind, so a layout lacking a required id fails here instead
    // of producing a partial binding.
    return bind(root);
  }

  /**
   * Works on any frag_mine tree, and each findViewById call returns the first matching view in
   * rootView's subtree, so duplicate ids resolve to whichever is found first.
   */
  @NonNull
  public static FragMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block through a break skips the return and lands on the error path, carrying
    // the failing id in the variable declared above.
    missingId: {
      // Lookups go in this sequence, so if both cl_container and view_status_bar were missing, the
      // error would report cl_container.
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.flow_collection;
      Flow flowCollection = rootView.findViewById(id);
      if (flowCollection == null) {
        break missingId;
      }

      id = R.id.flow_dynamic;
      Flow flowDynamic = rootView.findViewById(id);
      if (flowDynamic == null) {
        break missingId;
      }

      id = R.id.flow_fans;
      Flow flowFans = rootView.findViewById(id);
      if (flowFans == null) {
        break missingId;
      }

      id = R.id.flow_personal_related;
      Flow flowPersonalRelated = rootView.findViewById(id);
      if (flowPersonalRelated == null) {
        break missingId;
      }

      id = R.id.flow_subscribe;
      Flow flowSubscribe = rootView.findViewById(id);
      if (flowSubscribe == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.item_about_eezi;
      CommonItem itemAboutEezi = rootView.findViewById(id);
      if (itemAboutEezi == null) {
        break missingId;
      }

      id = R.id.item_contact_labor;
      CommonItem itemContactLabor = rootView.findViewById(id);
      if (itemContactLabor == null) {
        break missingId;
      }

      id = R.id.item_my_order;
      CommonItem itemMyOrder = rootView.findViewById(id);
      if (itemMyOrder == null) {
        break missingId;
      }

      id = R.id.item_setting;
      CommonItem itemSetting = rootView.findViewById(id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.item_share_app;
      CommonItem itemShareApp = rootView.findViewById(id);
      if (itemShareApp == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_dynamic;
      ImageView ivDynamic = rootView.findViewById(id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.iv_fans;
      ImageView ivFans = rootView.findViewById(id);
      if (ivFans == null) {
        break missingId;
      }

      id = R.id.iv_subscribe;
      ImageView ivSubscribe = rootView.findViewById(id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_collection_desc;
      TextView tvCollectionDesc = rootView.findViewById(id);
      if (tvCollectionDesc == null) {
        break missingId;
      }

      id = R.id.tv_collection_num;
      TextView tvCollectionNum = rootView.findViewById(id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_desc;
      TextView tvDynamicDesc = rootView.findViewById(id);
      if (tvDynamicDesc == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_num;
      TextView tvDynamicNum = rootView.findViewById(id);
      if (tvDynamicNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_desc;
      TextView tvFansDesc = rootView.findViewById(id);
      if (tvFansDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_desc;
      TextView tvSubscribeDesc = rootView.findViewById(id);
      if (tvSubscribeDesc == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_num;
      TextView tvSubscribeNum = rootView.findViewById(id);
      if (tvSubscribeNum == null) {
        break missingId;
      }

      // This is the last required lookup; passing it means all 28 ids were found.
      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here even after every child
      // lookup has passed.
      return new FragMineBinding((ScrollView) rootView, clContainer, flowCollection, flowDynamic,
          flowFans, flowPersonalRelated, flowSubscribe, imgAvatar, itemAboutEezi, itemContactLabor,
          itemMyOrder, itemSetting, itemShareApp, ivCollection, ivDynamic, ivFans, ivSubscribe,
          rlAvatar, tvCollectionDesc, tvCollectionNum, tvDynamicDesc, tvDynamicNum, tvFansDesc,
          tvFansNum, tvNickname, tvSign, tvSubscribeDesc, tvSubscribeNum, viewStatusBar);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a
    // package:type/entry string, for example one ending in id/tv_fans_num.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never see a binding that is
    // missing a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
