/*
 * Binds the brief-info editing layout: a save button, a name field, a personal-info field, a head
 * view, four TextViews and a divider under a ConstraintLayout root. Both inflate overloads build
 * the tree and call bind. bind searches for the nine IDs one by one and constructs the binding
 * only after all are found. The first failed lookup ends bind with a NullPointerException whose
 * message gives that ID's resource name, so callers get either a fully populated binding or an
 * exception.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.widget.HeadTitleView;
import com.obridor.baselib.widget.edittext.CustomEditText;

public final class ActBriefInfoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * etName and etPersonalBriefInfo have different declared types, so each ID must point at a view
   * of the matching class, or the lookup's implicit cast fails.
   */
  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final AppCompatEditText etPersonalBriefInfo;

  @NonNull
  public final HeadTitleView headView;

  @NonNull
  public final TextView tvEditTip;

  @NonNull
  public final TextView tvIntroTip;

  @NonNull
  public final TextView tvNameLimitDesc;

  @NonNull
  public final TextView tvWordNum;

  /**
   * Declared as plain View, so any view class placed under v_divider satisfies bind without a
   * narrowing cast.
   */
  @NonNull
  public final View vDivider;

  private ActBriefInfoEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull CustomEditText etName, @NonNull AppCompatEditText etPersonalBriefInfo,
      @NonNull HeadTitleView headView, @NonNull TextView tvEditTip, @NonNull TextView tvIntroTip,
      @NonNull TextView tvNameLimitDesc, @NonNull TextView tvWordNum, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etName = etName;
    this.etPersonalBriefInfo = etPersonalBriefInfo;
    this.headView = headView;
    this.tvEditTip = tvEditTip;
    this.tvIntroTip = tvIntroTip;
    this.tvNameLimitDesc = tvNameLimitDesc;
    this.tvWordNum = tvWordNum;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBriefInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBriefInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. The addView below attaches the root when
    // asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.act_brief_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBriefInfoEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The nine lookups run from btn_save to v_divider. If only tv_word_num and v_divider were
    // absent, seven lookups succeed, the eighth breaks, and the message names tv_word_num.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      // findViewById returns its generic type cast to CustomEditText here, so a plain EditText
      // under et_name raises ClassCastException instead of reaching the null check.
      CustomEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_personal_brief_info;
      AppCompatEditText etPersonalBriefInfo = rootView.findViewById(id);
      if (etPersonalBriefInfo == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadTitleView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tv_edit_tip;
      TextView tvEditTip = rootView.findViewById(id);
      if (tvEditTip == null) {
        break missingId;
      }

      id = R.id.tv_intro_tip;
      TextView tvIntroTip = rootView.findViewById(id);
      if (tvIntroTip == null) {
        break missingId;
      }

      id = R.id.tv_name_limit_desc;
      TextView tvNameLimitDesc = rootView.findViewById(id);
      if (tvNameLimitDesc == null) {
        break missingId;
      }

      id = R.id.tv_word_num;
      TextView tvWordNum = rootView.findViewById(id);
      if (tvWordNum == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which keeps the @NonNull field contract;
      // the cast requires a ConstraintLayout root.
      return new ActBriefInfoEditBinding((ConstraintLayout) rootView, btnSave, etName,
          etPersonalBriefInfo, headView, tvEditTip, tvIntroTip, tvNameLimitDesc, tvWordNum,
          vDivider);
    }
    // Only reachable through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
