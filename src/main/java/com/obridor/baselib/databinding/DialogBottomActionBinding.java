/*
 * Binds the dialog_bottom_action layout under a ConstraintLayout root: a Button, a Flow helper,
 * three TextViews and three plain Views. inflate inflates the layout and hands the root to bind,
 * and bind can also wrap a root the caller inflated. bind finds each view by id in a fixed order;
 * the first id with no matching view aborts with a NullPointerException naming it, so every field
 * of a returned binding is non-null.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class DialogBottomActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Flow flowAction;

  @NonNull
  public final TextView tvActionOne;

  @NonNull
  public final TextView tvActionThree;

  @NonNull
  public final TextView tvActionTwo;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpaceOne;

  @NonNull
  public final View vSpaceTwo;

  /**
   * Private, so all eight view fields come from bind's checked lookups.
   */
  private DialogBottomActionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Flow flowAction, @NonNull TextView tvActionOne, @NonNull TextView tvActionThree,
      @NonNull TextView tvActionTwo, @NonNull View vSpace, @NonNull View vSpaceOne,
      @NonNull View vSpaceTwo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.flowAction = flowAction;
    this.tvActionOne = tvActionOne;
    this.tvActionThree = tvActionThree;
    this.tvActionTwo = tvActionTwo;
    this.vSpace = vSpace;
    this.vSpaceOne = vSpaceOne;
    this.vSpaceTwo = vSpaceTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root; attachToParent true then
    // adds it with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomActionBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each of the eight lookups, so after a break it names the failed one.
    // Example: btn_cancel, flow_action and tv_action_one are found and tv_action_three is not, so
    // the message names tv_action_three.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.flow_action;
      Flow flowAction = rootView.findViewById(id);
      if (flowAction == null) {
        break missingId;
      }

      id = R.id.tv_action_one;
      TextView tvActionOne = rootView.findViewById(id);
      if (tvActionOne == null) {
        break missingId;
      }

      id = R.id.tv_action_three;
      TextView tvActionThree = rootView.findViewById(id);
      if (tvActionThree == null) {
        break missingId;
      }

      id = R.id.tv_action_two;
      TextView tvActionTwo = rootView.findViewById(id);
      if (tvActionTwo == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.v_space_one;
      View vSpaceOne = rootView.findViewById(id);
      if (vSpaceOne == null) {
        break missingId;
      }

      id = R.id.v_space_two;
      View vSpaceTwo = rootView.findViewById(id);
      if (vSpaceTwo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all views were found.
      return new DialogBottomActionBinding((ConstraintLayout) rootView, btnCancel, flowAction,
          tvActionOne, tvActionThree, tvActionTwo, vSpace, vSpaceOne, vSpaceTwo);
    }
    // Reached only by a break, so id always refers to a view that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
