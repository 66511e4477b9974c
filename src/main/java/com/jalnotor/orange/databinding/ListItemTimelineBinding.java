/*
 * Binds the list_item_timeline layout: a ConstraintLayout root holding a Space, a TimelineView,
 * date and time texts, and two transport texts. inflate builds the tree and hands it to bind. bind
 * looks up each child by id and builds a binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id. clContainer is not a child but the root
 * itself.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.vipulasri.timelineview.TimelineView;
import com.jalnotor.orange.R;

public final class ListItemTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransportDesc;

  @NonNull
  public final TextView tvTransportStatus;

  private ListItemTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull Space space,
      @NonNull TimelineView timeline, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView tvTransportDesc, @NonNull TextView tvTransportStatus) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.space = space;
    this.timeline = timeline;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTransportDesc = tvTransportDesc;
    this.tvTransportStatus = tvTransportStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params of its type without attaching. The root is added by hand
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimelineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // clContainer has no id lookup: it is the root cast to ConstraintLayout. This cast runs
      // before any id check, so a root of another type throws ClassCastException first.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null. If both tv_date and tv_time were
      // absent, the message would name only tv_date.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.timeline;
      TimelineView timeline = rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_transport_desc;
      TextView tvTransportDesc = rootView.findViewById(id);
      if (tvTransportDesc == null) {
        break missingId;
      }

      id = R.id.tv_transport_status;
      TextView tvTransportStatus = rootView.findViewById(id);
      if (tvTransportStatus == null) {
        break missingId;
      }

      return new ListItemTimelineBinding((ConstraintLayout) rootView, clContainer, space, timeline,
          tvDate, tvTime, tvTransportDesc, tvTransportStatus);
    }
    // getResourceName turns the numeric id of the failed lookup back into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
