/*
 * Inflates the about-screen layout and looks up its nine child views once, keeping them in final
 * fields next to the LinearLayout root. Both inflate overloads go through bind. bind finds each
 * view by ID in a fixed order and calls the private constructor only after every lookup succeeds,
 * so a binding never exists with a null field. If the layout lacks any of the IDs, bind throws a
 * NullPointerException naming the first absent ID.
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
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.widget.HeadTitleView;

public final class ActAboutMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItem itemCooperate;

  @NonNull
  public final CommonItem itemOfficialWebsite;

  @NonNull
  public final CommonItem itemPhone;

  @NonNull
  public final CommonItem itemPrivacyClause;

  @NonNull
  public final CommonItem itemUserAgreement;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final HeadTitleView viewHead;

  private ActAboutMeBinding(@NonNull LinearLayout rootView, @NonNull CommonItem itemCooperate,
      @NonNull CommonItem itemOfficialWebsite, @NonNull CommonItem itemPhone,
      @NonNull CommonItem itemPrivacyClause, @NonNull CommonItem itemUserAgreement,
      @NonNull ImageView ivLogo, @NonNull TextView tvAppName, @NonNull TextView tvAppVersion,
      @NonNull HeadTitleView viewHead) {
    this.rootView = rootView;
    this.itemCooperate = itemCooperate;
    this.itemOfficialWebsite = itemOfficialWebsite;
    this.itemPhone = itemPhone;
    this.itemPrivacyClause = itemPrivacyClause;
    this.itemUserAgreement = itemUserAgreement;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot turn the root element's layout_ attributes into
    // layout params, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutMeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed. For
    // example, if item_cooperate is found but item_official_website is not, the block is left on
    // the second lookup and the seven later IDs are never checked.
    missingId: {
      id = R.id.item_cooperate;
      // findViewById searches rootView and its descendants. Its generic return is cast to
      // CommonItem here, so a view of another type under this ID raises ClassCastException rather
      // than breaking.
      CommonItem itemCooperate = rootView.findViewById(id);
      if (itemCooperate == null) {
        break missingId;
      }

      id = R.id.item_official_website;
      CommonItem itemOfficialWebsite = rootView.findViewById(id);
      if (itemOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.item_phone;
      CommonItem itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_privacy_clause;
      CommonItem itemPrivacyClause = rootView.findViewById(id);
      if (itemPrivacyClause == null) {
        break missingId;
      }

      id = R.id.item_user_agreement;
      CommonItem itemUserAgreement = rootView.findViewById(id);
      if (itemUserAgreement == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.view_head;
      HeadTitleView viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // raises ClassCastException here after all lookups succeed.
      return new ActAboutMeBinding((LinearLayout) rootView, itemCooperate, itemOfficialWebsite,
          itemPhone, itemPrivacyClause, itemUserAgreement, ivLogo, tvAppName, tvAppVersion,
          viewHead);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
