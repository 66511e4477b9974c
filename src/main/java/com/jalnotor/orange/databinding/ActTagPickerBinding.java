/*
 * Gives typed access to the save button, header, scroll container, tag list, two text views and
 * divider of the act_tag_picker layout. inflate creates the tree and defers to bind. bind searches
 * for the seven required children in field order and passes them to the private constructor, so an
 * instance holds non-null references to all of them.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.widget.HeadTitleView;

public final class ActTagPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final HeadTitleView headView;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvChooseDesc;

  @NonNull
  public final TextView tvTagTip;

  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private ActTagPickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull HeadTitleView headView, @NonNull NestedScrollView nsvContainer,
      @NonNull RecyclerView rvTag, @NonNull TextView tvChooseDesc, @NonNull TextView tvTagTip,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.headView = headView;
    this.nsvContainer = nsvContainer;
    this.rvTag = rvTag;
    this.tvChooseDesc = tvChooseDesc;
    this.tvTagTip = tvTagTip;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTagPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTagPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from adding the view to parent while still using parent for
    // layout parameters. The explicit addView below runs only when asked, and it throws on a null
    // parent.
    View root = inflater.inflate(R.layout.act_tag_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTagPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block with break skips construction and drops to the exception, with id still
    // holding the ID that failed. For example, a missing rv_tag stops the search before
    // tv_choose_desc, tv_tag_tip and v_divider are tried.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadTitleView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = rootView.findViewById(id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_choose_desc;
      TextView tvChooseDesc = rootView.findViewById(id);
      if (tvChooseDesc == null) {
        break missingId;
      }

      id = R.id.tv_tag_tip;
      TextView tvTagTip = rootView.findViewById(id);
      if (tvTagTip == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // The divider is held as a plain View, so any view class under this ID is accepted.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActTagPickerBinding((ConstraintLayout) rootView, btnSave, headView, nsvContainer,
          rvTag, tvChooseDesc, tvTagTip, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
