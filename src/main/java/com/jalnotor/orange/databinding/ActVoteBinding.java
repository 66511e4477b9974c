/*
 * Gives typed access to the act_vote layout: the title input, two radio buttons and their group, a
 * header row, the list, the included common title, a count label and a divider. inflate creates
 * the tree and defers to bind. bind finds the nine required children by ID in field order and
 * constructs the object only once all are present. A missing view raises an exception naming it.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.databinding.LayoutCommonTitleBinding;

public final class ActVoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final RadioButton rbMore;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvNumTitle;

  @NonNull
  public final View v1;

  /**
   * Only bind invokes this, so every public field of an instance is non-null and fixed for the
   * instance's lifetime.
   */
  private ActVoteBinding(@NonNull RelativeLayout rootView, @NonNull EditText edTitle,
      @NonNull RadioButton rbMore, @NonNull RadioButton rbSingle, @NonNull RadioGroup rg,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvNumTitle, @NonNull View v1) {
    this.rootView = rootView;
    this.edTitle = edTitle;
    this.rbMore = rbMore;
    this.rbSingle = rbSingle;
    this.rg = rg;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.title = title;
    this.tvNumTitle = tvNumTitle;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only provides layout parameters. Passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the latest lookup, so after a break the message names the first absent view. If
    // rb_single is missing, for example, rg and the five IDs after it are never searched.
    missingId: {
      id = R.id.ed_title;
      EditText edTitle = rootView.findViewById(id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.rb_more;
      // The buttons and the group are separate lookups, each searched anywhere under the root.
      // bind does not require the buttons to sit inside the group.
      RadioButton rbMore = rootView.findViewById(id);
      if (rbMore == null) {
        break missingId;
      }

      id = R.id.rb_single;
      RadioButton rbSingle = rootView.findViewById(id);
      if (rbSingle == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The include's root is found as a plain View and wrapped in its own binding, which is what
      // the title field holds.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_num_title;
      TextView tvNumTitle = rootView.findViewById(id);
      if (tvNumTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActVoteBinding((RelativeLayout) rootView, edTitle, rbMore, rbSingle, rg, rlTitle,
          rv, binding_title, tvNumTitle, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
